package cn.callerio.news.extensions

import java.math.BigDecimal

/** An amount as shown: "1.50" -> "1.5", "10.0" -> "10"; text that is not a number as it is, null as "0". */
fun formatScore(score: String?): CharSequence {
    val value = score?.trim()?.toBigDecimalOrNull() ?: return score ?: "0"
    return if (value.signum() == 0) "0" else value.stripTrailingZeros().toPlainString()
}

private fun String.toBigDecimalOrNull(): BigDecimal? = try { BigDecimal(this) } catch (e: NumberFormatException) { null }
