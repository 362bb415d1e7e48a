package cn.callerio.news

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A finger's tap on [view] as the screen hands it on: the view shows and is finger-sized (40dp or more each way),
 * and the touch goes to its window at the view's middle, so whatever lies on top there takes it.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    val min = 40 * view.resources.displayMetrics.density
    val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)
    assertTrue("$name shows", view.isShown)
    assertTrue("$name is ${view.width}x${view.height}", view.width >= min && view.height >= min)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Draws the window that holds [view] to target/screens/[name].png (a test's look at a dialog or page). */
fun drawWindow(view: View, name: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val root = view.rootView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val out = File("target/screens").apply { mkdirs() }
    File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
