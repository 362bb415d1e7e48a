package com.component.common.utils

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment

/** The status bar of a page: its colour and whether its icons are dark. */
object YouthStatusBarUtils {

    @JvmStatic
    fun setStatusBar(fragment: Fragment, color: Int, fullScreen: Boolean, darkIcons: Boolean) {
        val window = fragment.activity?.window ?: return
        window.statusBarColor = if (fullScreen) Color.TRANSPARENT else color
        val decor = window.decorView
        decor.systemUiVisibility = if (darkIcons) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
