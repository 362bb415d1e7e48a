package cn.callerio.news.utils

/** Small object helpers. */
object ObjectUtils {

    /** The value as text; "" for null. */
    @JvmStatic
    fun nullStrToEmpty(value: Any?): String = value?.toString() ?: ""
}
