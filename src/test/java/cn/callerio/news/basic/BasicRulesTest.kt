/*
 * Holds three separate checks: Logger writes only when its debug tag is loggable,
 * CircleClipDrawable clips its child to a circle centred in its bounds, and the activity's display
 * rect spans the screen width.
 */
package cn.callerio.news.basic

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import cn.callerio.news.basic.image.CircleClipDrawable
import cn.callerio.news.basic.utils.log.Logger
import cn.callerio.news.ui.reward.getDisplayRect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BasicRulesTest {

    @Test
    fun loggerWritesOnlyWhileTheDebugTagIsLoggable() {
        // ShadowLog keeps entries from earlier calls, so it is cleared before the first check.
        ShadowLog.clear()
        Logger.debug("Feed", "hidden")
        assertTrue(ShadowLog.getLogsForTag("YouthLogger-Feed").isEmpty())

        // Making "YouthLogger" loggable turns output on. debug writes under "YouthLogger-" plus
        // its tag, and logError writes under its third argument, a dash, then its tag.
        ShadowLog.setLoggable("YouthLogger", Log.DEBUG)
        Logger.debug("Feed", "shown")
        Logger.logError("Net", "failed", "Api")
        assertEquals("shown", ShadowLog.getLogsForTag("YouthLogger-Feed").single().msg)
        assertEquals("failed", ShadowLog.getLogsForTag("Api-Net").single().msg)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun circleClipDrawableDrawsOnlyInsideTheCentredCircle() {
        // The bounds are 200x120, so the circle is centred at (100, 60). Red at x=45 (55 from the
        // centre) and clear at x=35 (65 away) put the radius between 55 and 65, which fits half
        // the shorter side, 60.
        val circle = CircleClipDrawable(ColorDrawable(Color.RED))
        circle.setBounds(0, 0, 200, 120)
        val bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888)
        circle.draw(Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(100, 60))
        assertEquals(Color.RED, bitmap.getPixel(45, 60))
        assertEquals(0, bitmap.getPixel(35, 60))
        // A corner pixel lies outside the circle even though it is inside the bounds.
        assertEquals(0, bitmap.getPixel(5, 5))
    }

    @Test
    fun displayRectCoversTheScreen() {
        // Only the width is pinned to the screen, and the height is only required to be positive.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rect = activity.getDisplayRect()
        assertEquals(activity.resources.displayMetrics.widthPixels, rect.width())
        assertTrue(rect.height() > 0)
    }
}
