package cn.callerio.news.basic.image

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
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
        assertEquals(ImageLoader.PLACEHOLDER_COLOR, (loading.drawable as ColorDrawable).color)
        val failed = ImageView(activity)
        ImageLoader.getInstance().load(failed, null)
        assertEquals(ImageLoader.PLACEHOLDER_COLOR, (failed.drawable as ColorDrawable).color)
    }
}
