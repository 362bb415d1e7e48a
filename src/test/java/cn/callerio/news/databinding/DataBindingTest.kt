/*
 * Checks the generated data binding classes and DataBinderMapperImpl. The cases are inflating a
 * layout with an include, inflating into a parent, a merge layout that adds to its parent, bind on
 * an already inflated root, and the mapper's handling of bad tags and unknown ids. Pending
 * bindings run only when the main looper is idled, which the first test checks.
 */
package cn.callerio.news.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.callerio.news.DataBinderMapperImpl
import cn.callerio.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun firstCommitBindingInflatesWithItsIncludeAndRebindsOnTheLooper() {
        val binding = DialogTaskCenterDoubleRewardBinding.inflate(inflater)
        assertTrue(binding is DialogTaskCenterDoubleRewardBindingImpl)
        // The binding is registered on its root view, so looking it up from the root returns the
        // same instance.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        assertEquals(R.id.actionBtn, binding.actionBtn.id)
        val loading = binding.layoutCenterLoading
        // The included layout gets its own binding, whose root is a direct child of the outer
        // root.
        assertSame(binding.root, loading.root.parent)
        // Both bindings stay pending until the main looper runs, and one idle pass clears the
        // outer binding and the included one together.
        assertTrue(binding.hasPendingBindings() && loading.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.hasPendingBindings() || loading.hasPendingBindings())
    }

    @Test
    fun generatedBindingInflatesIntoItsParent() {
        val parent = FrameLayout(context)
        // With attachToParent true, the root is added to the parent as its only child, at index 0.
        val binding = ActivityMarketBinding.inflate(inflater, parent, true)
        assertTrue(binding is ActivityMarketBindingImpl)
        assertSame(parent.getChildAt(0), binding.root)
    }

    @Test
    fun mergeLayoutBindsTheViewsItAddsToTheParent() {
        // The parent already holds one view, so the merge layout's views are added after it, and
        // the binding's root is the view at index 1.
        val parent = FrameLayout(context).apply { addView(View(context)) }
        val binding = FrameLayoutBinding.inflate(inflater, parent, true)
        assertTrue(binding is FrameLayoutBindingImpl)
        assertSame(parent.getChildAt(1), binding.root)
        assertSame(binding, DataBindingUtil.getBinding(parent.getChildAt(1)))
    }

    @Test
    fun bindFindsTheLayoutByTheRootTagOnce() {
        // The view is inflated without DataBindingUtil, so bind has to find the layout from the
        // root's tag.
        val root = inflater.inflate(R.layout.dialog_log_out_cancel, null)
        val binding = DataBindingUtil.bind<DialogLogOutCancelBinding>(root)!!
        assertTrue(binding is DialogLogOutCancelBindingImpl)
        // A second bind on the same root returns the existing binding rather than a new one.
        assertSame(binding, DataBindingUtil.bind<DialogLogOutCancelBinding>(root))
    }

    @Test
    fun mapperRejectsWrongAndMissingTagsAndUnknownIds() {
        val mapper = DataBinderMapperImpl()
        // The tag names a different layout from the id passed in, which is the mismatch the mapper
        // rejects.
        val wrong = View(context).apply { tag = "layout/dialog_little_product_0" }
        val e = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, wrong, R.layout.dialog_log_out_cancel)
        }
        assertEquals("The tag for dialog_log_out_cancel is invalid. Received: layout/dialog_little_product_0", e.message)
        val untagged = assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, View(context), R.layout.dialog_log_out_cancel)
        }
        assertEquals("view must have a tag", untagged.message)
        // An id that is not a mapped layout gives null, even for a view with no tag, instead of an
        // error.
        assertNull(mapper.getDataBinder(null, View(context), R.id.dataBinding))
        // The array overload returns null for this layout even when the tag matches it.
        assertNull(mapper.getDataBinder(null, arrayOf(wrong), R.layout.dialog_little_product))
        // An unknown layout tag maps to 0, and BR id 0 is "_all".
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("_all", mapper.convertBrIdToString(0))
        // The mapper reports exactly two dependency mappers.
        assertEquals(2, mapper.collectDependencies().size)
    }
}
