package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import cn.callerio.news.R
import com.component.common.base.BaseFragment

/**
 * The search result page: its tabs search the key of its arguments ("search_text", with the
 * "is_local" and "is_hot" flags), which they read from it. The composite tab (0) is the one it has.
 */
class SearchResultFragment : BaseFragment() {

    private val tabs by lazy { listOf(SearchCompositeFragment.newInstance()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.search_result_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) selectTab(0)
    }

    /** Shows tab [index]; a tab the page lacks leaves the shown one. */
    fun selectTab(index: Int) {
        val tab = tabs.getOrNull(index) ?: return
        childFragmentManager.beginTransaction().replace(R.id.search_result_container, tab).commitAllowingStateLoss()
    }

    /** The tab found nothing; it shows its own empty view, the page adds nothing. */
    fun onSearchEmpty() {}

    /** The tab's search failed; it shows its own error view (tap to retry), the page adds nothing. */
    fun onSearchError() {}

    companion object {
        @JvmStatic
        fun args(searchText: String, isLocal: Boolean, isHot: Boolean): Bundle =
            bundleOf("search_text" to searchText, "is_local" to isLocal, "is_hot" to isHot)
    }
}
