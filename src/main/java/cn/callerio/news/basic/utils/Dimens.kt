package cn.callerio.news.basic.utils

/** Plain (non-extension) dp/sp helpers, for views and code that pass numbers. */
fun dp(value: Int): Int = DensityUtils.dpToPx(value)

fun dpToPx(value: Int): Int = DensityUtils.dpToPx(value)

fun spToPx(value: Int): Int = DensityUtils.spToPx(value.toFloat())

fun dp2px(value: Int): Int = DensityUtils.dpToPx(value)
