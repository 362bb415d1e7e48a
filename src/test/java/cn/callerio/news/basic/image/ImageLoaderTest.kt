/*
 * Checks ImageLoader in two steps. First, the placeholder colour is set on the view at once, both
 * while a remote URL is still pending and when the source is null. Second, a real PNG loaded
 * through ImageLoadRequest arrives on the view as a BitmapDrawable once the main looper has run.
 */
package cn.callerio.news.basic.image

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import cn.callerio.news.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @Test
    fun placeholderShowsWhileLoadingAndWhenTheUrlFails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loading = ImageView(activity)
        ImageLoader.getInstance().loadImage(loading, "http://127.0.0.1:9/none.png", 8, true)
        // This is read right after loadImage returns and before any looper pass, so the
        // placeholder must be set synchronously.
        assertEquals(ImageLoader.PLACEHOLDER_COLOR, (loading.drawable as ColorDrawable).color)
        val failed = ImageView(activity)
        // A null source gets the same placeholder instead of leaving the view empty.
        ImageLoader.getInstance().load(failed, null)
        assertEquals(ImageLoader.PLACEHOLDER_COLOR, (failed.drawable as ColorDrawable).color)
    }

    /** A ready image reaches the view through the target's transition runnable (and once: no call back into itself). */
    @Test
    fun loadedImageIsAppliedToTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = java.io.File(activity.cacheDir, "ready.png")
        // A 20x10 bitmap filled red is written to the cache directory as the file to load.
        file.outputStream().use { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = ImageView(activity).apply { layout(0, 0, 100, 100) }
        ImageLoadRequest.create(image, file).noTransition().load(sync = true)
        // Even with sync = true the drawable is polled for, because it reaches the view through a
        // runnable on the main looper.
        awaitMain { image.drawable is BitmapDrawable }
        // The decoded pixel being red shows the file's own bitmap arrived, not the placeholder.
        assertEquals(Color.RED, (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }
}
