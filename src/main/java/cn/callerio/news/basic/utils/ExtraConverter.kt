package cn.callerio.news.basic.utils

import com.google.gson.Gson

/** Request extras (ad extras, report params) to the JSON strings the server takes. */
object ExtraConverter {

    private val gson = Gson()

    /** JSON of [value]; null gives null. A String is taken as JSON already. */
    @JvmStatic
    fun toJson(value: Any?): String? = when (value) {
        null -> null
        is String -> value
        else -> gson.toJson(value)
    }

    @JvmStatic
    fun toJsonString(value: Any?): String = toJson(value) ?: ""

    @JvmStatic
    fun convert(value: Any?): String = toJson(value) ?: ""
}
