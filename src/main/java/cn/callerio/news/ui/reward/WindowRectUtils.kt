/*
 * Returns the activity's display size as a Rect, choosing how to measure it by SDK level.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build

fun Activity.getDisplayRect(): Rect {
    val result = Rect()
    when {
        // With insets available, the cutout's top and bottom safe insets are added to the bottom:
        // a bottom of 2200 with a top inset of 80 and a bottom inset of 0 becomes 2280. Without
        // insets, the real display size is used.
        Build.VERSION.SDK_INT >= 28 -> {
            window.decorView.rootWindowInsets?.let {
                val displayCutout = it.displayCutout
                windowManager.defaultDisplay.getRectSize(result)
                result.bottom += (displayCutout?.safeInsetTop ?: 0) + (displayCutout?.safeInsetBottom ?: 0)
            } ?: Point().apply {
                windowManager.defaultDisplay.getRealSize(this)
            }.let {
                result.set(0, 0, it.x, it.y)
            }
        }
        // Below API 28 both branches use getRectSize alone, with no cutout added.
        Build.VERSION.SDK_INT >= 26 -> {
            windowManager.defaultDisplay.getRectSize(result)
        }
        else -> {
            windowManager.defaultDisplay.getRectSize(result)
        }
    }
    return result
}
