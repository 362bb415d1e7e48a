package cn.callerio.news.ui.homearticle.articledetail

import com.component.common.base.BaseFragment

/** The base of the content pages (feeds, details): a BaseFragment whose status bar a page may set up. */
open class BaseDetailFragment : BaseFragment() {
    open fun initStatusBar() {}
}
