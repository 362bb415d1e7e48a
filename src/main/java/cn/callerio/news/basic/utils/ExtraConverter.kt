package cn.callerio.news.basic.utils

import com.google.gson.Gson

/** Request extras to JSON. */
object ExtraConverter {

    private val gson = Gson()

    /** The JSON of [value]; null for null. */
    @JvmStatic
    fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }
}
