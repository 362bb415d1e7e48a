/*
 * Shows the combined search results for one query: a strip of matching users above a paged article
 * list, inside one scrolling layout. The query and the tracking flags come from the parent
 * fragment's arguments, and the first search starts from the lazy-load callback. Later searches
 * come through search(). The view model publishes article and user results as LiveData, and the
 * observers update the two adapters. The status view's current state decides whether an article
 * result replaces the list or is appended as a new page. Empty, error and "all users" actions are
 * passed to the parent SearchResultFragment.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.callerio.news.R
import cn.callerio.news.apppkg.FontSettings
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.databinding.FragmentSearchCompositeBinding
import cn.callerio.news.extensions.isGone
import cn.callerio.news.extensions.setGone
import cn.callerio.news.extensions.toPx
import cn.callerio.news.model.Article
import cn.callerio.news.model.SearchUser
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam
import cn.callerio.news.service.point.sensors.bean.content.SensorSearchParam
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.homearticle.adapter.SearchArticleAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.search.SearchLoadable
import cn.callerio.news.ui.homearticle.model.SearchResultState
import cn.callerio.news.ui.homearticle.model.SearchResultViewModel
import cn.callerio.news.ui.homearticle.model.UserListState
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.adapter.QuickViewHolder
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import com.blankj.utilcode.util.SpanUtils
import com.component.common.base.BaseFragment
import kotlin.properties.Delegates

class SearchCompositeFragment : BaseFragment(), SearchLoadable, FragmentLazyLoadProxy.IFragmentLazyLoad {

    /**
     * Set in onCreateView; every use goes through a safe call, so any view work done while it is
     * null is silently skipped.
     */
    private var binding: FragmentSearchCompositeBinding? = null

    private val lazyLoadProxy by lazy { FragmentLazyLoadProxy() }

    private val viewModel: SearchResultViewModel by viewModels()
    
    /**
     * Throws if read before its first assignment in onViewCreated, so lazyLoad, search and the
     * observers depend on that assignment having happened.
     */
    private var searchKey by Delegates.notNull<String>()

    /**
     * Read once from the parent's arguments; false when there is no parent, no arguments or no
     * such key. Used only for search tracking.
     */
    private val isLocal: Boolean by lazy { 
        parentFragment?.arguments?.getBoolean("is_local") ?: false 
    }
    
    private val isHot: Boolean by lazy { 
        parentFragment?.arguments?.getBoolean("is_hot") ?: false 
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSearchCompositeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the lazy-load callback before searchKey is assigned below, so the key must be
        // set before lazyLoad first reads it.
        lazyLoadProxy.with(this)
        searchKey = parentFragment?.arguments?.getString("search_text").orEmpty()
        articleAdapter.setSearchKey(searchKey)
        
        // 设置文章列表适配器
        binding?.articleRecyclerView?.setAdapter(articleAdapter)

        // 设置用户列表适配器
        if (mAllUserView.parent == null) {
            userAdapter.addFooterView(mAllUserView, 0, 0)
        }
        binding?.userRecyclerView?.addItemDecoration(DividerListItemDecoration(12.toPx(), 11.toPx(), 11.toPx()))
        binding?.userRecyclerView?.setAdapter(userAdapter)
        
        bindListeners()
        observeViewModel()
    }

    override fun lazyLoad() {
        viewModel.search(searchKey)
    }

    override fun onRegisterEvent() {
        EventBus.instance().register(lifecycle, FontSizeChangeEvent::class.java) { event ->
            this.onFontSizeChanged(event)
        }
    }

    /**
     * 响应字体大小变化事件，刷新文章列表字体大小
     */
    fun onFontSizeChanged(event: FontSizeChangeEvent?) {
        // Reads the current level from FontSettings and does not use the event's own data.
        val fontSizeLevel = FontSettings.instance().fontSizeLevel()
        articleAdapter.setFontSize(fontSizeLevel)
    }

    override fun search(searchKey: String, forceSearch: Boolean) {
        // Before the view exists searchKey may not be set yet; the first search then comes from
        // lazyLoad.
        if (view == null) {
            return
        }

        // For example, the same key with forceSearch false does nothing; a new key or a forced
        // search starts a fresh query.
        if (forceSearch || (this.searchKey != searchKey)) {
            this.searchKey = searchKey
            // Leaving the content state here is what makes the next Success replace the list
            // instead of appending to it.
            binding?.statusView?.showLoading()
            articleAdapter.setList(null)
            binding?.articleRecyclerView?.stopScroll()
            // Hands scrolling back to the user list, so the outer layout starts from the top for
            // the new results.
            binding?.scrollerLayout?.setScrollTarget(binding?.userRecyclerView)
            viewModel.search(searchKey)
        }
    }

    private fun bindListeners() {
        // 文章列表点击
        articleAdapter.setOnItemClickListener { _, _, position ->
            val article = articleAdapter.getItem(position)
            // Tags the article as opened from search before the detail screen receives it.
            article.scene_id = "search"
            article.catname =  "搜索"
            article.a = "-1"
            article.is_read = true
            ContentCommonActivity.start(mAct, article)
        }

        // 设置文章操作监听
        articleAdapter.setArticleActionListener(object : SearchArticleAdapter.ArticleActionListener {
            override fun onNotInterested(
                adapter: SearchArticleAdapter,
                position: Int,
                type: Int,
                subType: Int,
                scene_id: String?,
                scene_name: String?
            ) {
                // The item is read before removeAt, because afterwards the position points at a
                // different article or is past the end.
                val article = articleAdapter.getItem(position)
                ToastUtils.toast(R.string.dismiss_info)
                articleAdapter.removeAt(position)
                SensorsTracker.track(SensorNotInterestedParam(article, scene_id, scene_name))
                viewModel.reportNotInterested(article.id, type, subType)
                // Checks the list after the removal, so dismissing the last article switches the
                // page to the empty state.
                if(adapter.data.isEmpty()){
                    binding?.statusView?.showEmpty()
                }
            }
        })

        // 用户列表点击
        userAdapter.setOnItemClickListener { _, _, position ->
            val item = userAdapter.getItem(position)
            val user = item as SearchUser
            UserHomeActivity.start(mAct, user.id, user.sourceType)
        }

        // 查看所有用户
        mAllUserView.setOnClickListener {
             // Has no effect when the parent is not a SearchResultFragment; otherwise asks it to
             // select tab index 3.
             val searchResultFragment = parentFragment as? SearchResultFragment
             searchResultFragment?.selectTab(3)
        }

        // 错误重试
        binding?.statusView?.setOnErrorClickListener {
            viewModel.search(searchKey)
        }

        // 加载更多文章
        articleAdapter.loadMoreModule.setOnLoadMoreListener {
            // The offset is the number of articles shown.
            viewModel.loadMore(articleAdapter.data.size, searchKey, false)
        }

        // 滚动停止时上报可见文章
        binding?.scrollerLayout?.setOnScrollListener { _, _, _, scrollState ->
            if (scrollState == 0) {
                reportVisibleArticles()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.searchResult.observe(viewLifecycleOwner) { results ->
            when (results) {
                is SearchResultState.Success -> {
                    // Called for every successful result, including load-more pages, so each page
                    // produces a tracking event.
                    trackSearch(true)
                    // The status view's current state decides the path: until it shows content (a
                    // new search), a Success replaces the list and the status view is updated;
                    // once content is shown, the page is appended and drives the load-more footer.
                    if (binding?.statusView?.isContent() != true) {
                        // Copies the articles into a new ArrayList before passing them to
                        // ArticleUtils.initArticleType.
                        val articles = ArticleUtils.initArticleType(ArrayList(results.articles))
                        articleAdapter.setList(articles)
                        // The page counts as empty only when the user layout is hidden and no
                        // articles came back; if users arrived earlier, the user strip is shown as
                        // content.
                        if (binding?.userLayout.isGone() && results.articles.isEmpty()) {
                            binding?.statusView?.showEmpty()
                            (parentFragment as? SearchResultFragment)?.onSearchEmpty()
                        } else {
                            binding?.statusView?.showContent()
                        }
                    } else {
                        val articles = ArticleUtils.initArticleType(ArrayList(results.articles))
                        articleAdapter.addData(articles)
                        // An empty page ends paging; a non-empty page lets the footer request the
                        // next offset.
                        if (results.articles.isEmpty()) {
                            articleAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            articleAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                is SearchResultState.Failure -> {
                    // Failures are tracked like successes, with the flag false.
                    trackSearch(false)
                    // In the content state, a failure only changes the load-more footer,
                    // keeping the articles already shown.
                    if (binding?.statusView?.isContent() != true) {
                        binding?.statusView?.showError()
                        (parentFragment as? SearchResultFragment)?.onSearchError()
                    } else {
                        articleAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }

        viewModel.userList.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UserListState.Success -> {
                    // Builds the title from the query text, shown in the highlight colour,
                    // followed by a fixed suffix.
                    val spanUtils = SpanUtils.with(binding?.userTitle)
                    spanUtils.append(searchKey)
                    spanUtils.setForegroundColor(UiUtil.getColor(R.color.color_FA5151))
                    spanUtils.append("-示例应用号")
                    spanUtils.create()
                    userAdapter.setList(state.users)
                    // The whole user section is hidden when no users match.
                    binding?.userLayout.setGone(state.users.isEmpty())
                    // The "all users" footer is shown only when at least 20 users came back: 19
                    // hides it, 20 shows it.
                    mAllUserView.setGone(state.users.size < 20)
                }
                is UserListState.Failure -> {
                }
            }
        }
    }

    companion object {
        @JvmStatic
         fun newInstance(): SearchCompositeFragment {
            // Gives the fragment an empty argument bundle; the query and flags are read from the
            // parent fragment's arguments instead.
            val args = Bundle()
            val fragment = SearchCompositeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun trackSearch(success: Boolean) {
        // Sends a new empty Article along with the query, the result flag and the two parent
        // flags.
        SensorsTracker.track(SensorSearchParam(Article(), searchKey, success, isLocal, isHot))
    }

    private fun reportVisibleArticles() {
        // Stops here if the view is gone or the list has no LinearLayoutManager.
        val layoutManager = binding?.articleRecyclerView?.layoutManager as LinearLayoutManager? ?: return
        // Only completely visible rows are reported; partly visible rows at the edges are skipped.
        val first  =  layoutManager.findFirstCompletelyVisibleItemPosition()
        val end = layoutManager.findLastCompletelyVisibleItemPosition()
        for (i in first..end) {
            // Positions with no article in the adapter give null and are skipped.
            val article = articleAdapter.getItemOrNull(i)
            if (article != null) {
                // Only articles with an empty positionId are tagged with the search scene and
                // reported.
                if (TextUtils.isEmpty(article.positionId)) {
                    article.scene_id = "search"
                    SensorsTracker.trackExposure(article)
                }
            }
        }
    }

    /**
     * The adapter belongs to the fragment, not the view, so it keeps its data when the view is
     * recreated.
     */
    private val articleAdapter by lazy { SearchArticleAdapter() }

    /**
     * Created with the fragment, so it keeps its data and its footer view between view
     * recreations.
     */
    private val userAdapter = object : BaseQuickAdapter<SearchUser, BaseViewHolder>(R.layout.item_search_user_header) {
        override fun convert(holder: BaseViewHolder, item: SearchUser) {
            (holder as QuickViewHolder).loadImage(R.id.iv_avatar, item.avatar)
            // The name is parsed as HTML, so markup in it is rendered rather than shown as text.
            holder.setText(R.id.tv_name, Html.fromHtml(item.name))
        }
    }

    private val mAllUserView: View by lazy {
        // Inflated once, on first use in onViewCreated; the user list is passed only to supply
        // layout params and does not attach the view.
        LayoutInflater.from(context).inflate(R.layout.item_search_user_all_user, binding?.userRecyclerView, false)
    }
}
