/*
 * Covers three shared helpers. NClick keeps per-view and global repeat-tap guards that both reset
 * after INTERVAL of the system clock. EventBus delivers to lifecycle-bound observers and replays
 * the last event of a type to sticky observers. SpannableBuilder applies a style only to the
 * segment it is attached to. The clock is moved with ShadowSystemClock, and a hand-built
 * LifecycleOwner drives the observers' lifecycle.
 */
package cn.callerio.news.basic

import android.graphics.Color
import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.utils.NClick
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {

    @Test
    fun nClickDropsRepeatsWithinHalfASecondPerViewAndGlobally() {
        // The sequence shows the per-view guard: a's second tap at the same clock time is fast,
        // but b's first tap is not. It also shows the global guard is separate: it passes once,
        // then blocks.
        val a = View(RuntimeEnvironment.getApplication())
        val b = View(RuntimeEnvironment.getApplication())
        assertFalse(NClick.isFastClick(a))
        assertTrue(NClick.isFastClick(a))
        assertFalse(NClick.isFastClick(b))
        assertTrue(NClick.isNotFastClick())
        assertFalse(NClick.isNotFastClick())
        // Moving the clock by exactly INTERVAL ends both windows, so a gap equal to the interval
        // counts as a new tap.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NClick.INTERVAL))
        assertFalse(NClick.isFastClick(a))
        assertTrue(NClick.isNotFastClick())
    }

    private class Owner : LifecycleOwner {
        /**
         * The registry starts RESUMED, so observers are active as soon as they register.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private class Ping(val n: Int)

    @Test
    fun eventBusReplaysTheLastEventToStickyObserversAndStopsAtDestroy() {
        val bus = EventBus.getDefault()
        /**
         * Pings 1 and 2 are posted before anyone observes. The plain observer never sees them, and
         * the sticky one gets only the last, 2, when it registers. Ping 3 reaches both, and Ping
         * 4, posted after DESTROYED, reaches neither.
         */
        bus.post(Ping(1))
        bus.post(Ping(2))
        val owner = Owner()
        val plain = ArrayList<Int>()
        val sticky = ArrayList<Int>()
        bus.observe(owner.lifecycle, Ping::class.java) { plain.add(it.n) }
        bus.observeSticky(owner.lifecycle, Ping::class.java) { sticky.add(it.n) }
        bus.post(Ping(3))
        owner.registry.currentState = Lifecycle.State.DESTROYED
        bus.post(Ping(4))
        assertEquals(listOf(3), plain)
        assertEquals(listOf(2, 3), sticky)
    }

    @Test
    fun spannableBuilderColoursOnlyItsStyledSegment() {
        val text = SpannableBuilder.build {
            append("已存")
            append("3.5") { colored(Color.RED) }
            append("元")
        }
        // "已存" is two characters, so the coloured "3.5" spans indexes 2 to 5, and the unstyled
        // parts carry no span.
        assertEquals("已存3.5元", text.toString())
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(1, spans.size)
        assertArrayEquals(intArrayOf(2, 5, Color.RED),
            intArrayOf(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0]), spans[0].foregroundColor))
    }
}
