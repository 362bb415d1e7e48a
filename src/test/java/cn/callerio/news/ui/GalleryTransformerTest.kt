/*
 * Applies GalleryTransformer.transformPage to fresh views at set positions and checks the alpha
 * and scale it gives each one.
 */
package cn.callerio.news.ui

import android.view.View
import org.robolectric.RuntimeEnvironment
import cn.callerio.news.ui.market.widget.GalleryTransformer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryTransformerTest {

    /**
     * Each call uses a new View, so no value from an earlier transform carries over.
     */
    private fun pageAt(position: Float): View =
        View(RuntimeEnvironment.getApplication()).also { GalleryTransformer().transformPage(it, position) }

    @Test
    fun pagesFadeAndShrinkAwayFromTheCentre() {
        val centre = pageAt(0f)
        assertEquals(1f, centre.alpha, 0.001f)
        assertEquals(1f, centre.scaleX, 0.001f)

        // Half a page to either side gives alpha 0.85 and scale 0.95. At two pages alpha falls to
        // 0.7 while scale stays at 0.95.
        val left = pageAt(-0.5f)
        assertEquals(0.85f, left.alpha, 0.001f)
        assertEquals(0.95f, left.scaleY, 0.001f)

        val right = pageAt(0.5f)
        assertEquals(0.85f, right.alpha, 0.001f)
        assertEquals(0.95f, right.scaleX, 0.001f)

        val offScreen = pageAt(2f)
        assertEquals(0.7f, offScreen.alpha, 0.001f)
        assertEquals(0.95f, offScreen.scaleX, 0.001f)
    }
}
