package cn.callerio.news.apppkg

/**
 * Amounts the server sends as text: money in yuan ("0.30", "1.5元"), coins and progress as whole
 * numbers. Text that is empty or not a number reads as 0.
 */
object MoneyUtils {

    /** Yuan as a number: "1.50" is 1.5, "2元" is 2. */
    @JvmStatic
    fun parseMoney(text: String?): Float = text?.trim()?.removeSuffix("元")?.replace(",", "")?.toFloatOrNull() ?: 0f

    /** A whole number; a fraction is dropped ("35.5" is 35). */
    @JvmStatic
    fun toInt(text: String?): Int = text?.trim()?.replace(",", "")?.toDoubleOrNull()?.toInt() ?: 0

    /** Yuan in cents: "3.00" is 300. */
    @JvmStatic
    fun toCents(text: String?): Int = Math.round(parseMoney(text) * 100.0).toInt()

    @JvmStatic
    fun parseLong(text: String?): Long = text?.trim()?.toLongOrNull() ?: toInt(text).toLong()
}

/** MoneyUtils.parseMoney as a top-level function. */
fun parseMoney(text: String?): Float = MoneyUtils.parseMoney(text)
