/*
 * Builds every page as a vertical LinearLayout: a TitleBar at its natural height, then the
 * subclass's content filling the rest. Subclasses implement the four-argument onCreateView, and
 * the standard one is final so the bar is always added.
 */
package cn.callerio.news.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.callerio.news.basic.widget.TitleBar
import com.component.common.base.BaseFragment

/** A fragment page with a title bar over the content that [onCreateView] (with a context) makes. */
abstract class TitleBarFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var titleBar: TitleBar
        private set

    abstract fun onCreateView(context: Context, inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        titleBar = TitleBar(context)
        page.addView(titleBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val content = onCreateView(context, inflater, page, savedInstanceState)
        // A height of 0 with weight 1 gives the content all the space left below the bar.
        page.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return page
    }
}
