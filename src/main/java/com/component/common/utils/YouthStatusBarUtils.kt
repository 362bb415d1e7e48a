/*
 * Sets a window's status bar by editing its system UI flags and keeping the flags it does not
 * touch. The fragment form passes on the fragment's activity, and a null activity does nothing.
 */
package com.component.common.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The status bar of a screen: its colour, dark or light icons, and whether the page runs beneath it. */
object YouthStatusBarUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBar(activity: Activity?, colorRes: Int, darkIcons: Boolean, underStatusBar: Boolean) {
        val window = activity?.window ?: return
        // The window must draw the system bar backgrounds for statusBarColor to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        var flags = window.decorView.systemUiVisibility
        val under = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Both layout flags are set together or cleared together.
        flags = if (underStatusBar) flags or under else flags and under.inv()
        // The light status bar flag exists only from Android 6.0, so below that darkIcons has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = if (darkIcons) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    }

    /** The same for the activity of [fragment]. */
    @JvmStatic
    fun setStatusBar(fragment: Fragment, colorRes: Int, darkIcons: Boolean, underStatusBar: Boolean) =
        setStatusBar(fragment.activity, colorRes, darkIcons, underStatusBar)
}
