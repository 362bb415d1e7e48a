package cn.callerio.news.extensions

import cn.callerio.news.basic.utils.DensityUtils

/** Plain (non-extension) dp to pixels, for views that pass numbers. */
fun dp2px(value: Int): Int = DensityUtils.dpToPx(value)
