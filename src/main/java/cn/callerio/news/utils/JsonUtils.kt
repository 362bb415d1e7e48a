package cn.callerio.news.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

/** JSON to and from the app's objects. */
object JsonUtils {

    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    /** An object of [type] from [json]; null when it is missing or does not parse. */
    fun <T> getObject(json: String?, type: Class<T>): T? =
        if (json.isNullOrEmpty()) null else try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }

    /**
     * The top-level fields of a server reply as text: a plain value as itself ("success" -> "true"),
     * an object or list as its JSON (for getObject). Empty when the reply is no JSON object.
     */
    fun getResponseParams(json: String?): Map<String, String> {
        val root = try {
            JsonParser.parseString(json ?: return emptyMap()).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        } ?: return emptyMap()
        val params = LinkedHashMap<String, String>()
        for ((key, value) in root.entrySet()) {
            if (value.isJsonNull) continue
            params[key] = if (value.isJsonPrimitive) value.asString else value.toString()
        }
        return params
    }
}
