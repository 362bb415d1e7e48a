package cn.callerio.news.utils

import android.graphics.Typeface

/** Typeface of reward amounts; the JD number font is not shipped here, so the bold system face stands for it. */
object FontsUtils {

    @JvmStatic
    fun getJDTypeface(): Typeface = Typeface.DEFAULT_BOLD
}
