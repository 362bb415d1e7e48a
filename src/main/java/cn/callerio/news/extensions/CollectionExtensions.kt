/*
 * Null-safe emptiness checks: each returns a Boolean for a null receiver instead of throwing,
 * counting null as empty.
 */
package cn.callerio.news.extensions

object CollectionExtensions {

    @JvmStatic
    fun isNotEmpty(list: List<*>?): Boolean = !list.isNullOrEmpty()
}

fun List<*>?.isNotEmptyList(): Boolean = !isNullOrEmpty()

fun CharSequence?.isNotEmptyText(): Boolean = !isNullOrEmpty()

fun String?.isEmptyOrNull(): Boolean = isNullOrEmpty()

fun String?.isNotEmptyOrNull(): Boolean = !isNullOrEmpty()
