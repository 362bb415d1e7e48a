package cn.callerio.news.utils

/** Null-safe collection checks. */
object ListUtils {

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}
