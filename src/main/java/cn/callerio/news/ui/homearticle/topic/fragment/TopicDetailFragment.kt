/*
 * Loads a topic's description when the view is created and flattens it into one shared list: the
 * description first, then for each module the module entry followed by a bottom-state row. After
 * that it requests each module's first page. Every page reply is spliced in just before its
 * module's bottom-state row, which is found again with indexOf, so replies for different modules
 * can arrive in any order. The inner adapter reads the same list and maps each item's class to one
 * of four holder kinds. Clicks from those holders come back through this fragment's listener
 * methods.
 */
package cn.callerio.news.ui.homearticle.topic.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.databinding.FragmentTopicLayoutBinding
import cn.callerio.news.databinding.ItemListTopicActionItemLayoutBinding
import cn.callerio.news.databinding.ItemListTopicBottomLayoutBinding
import cn.callerio.news.databinding.ItemListTopicHearderBinding
import cn.callerio.news.databinding.ItemListTopicTitleLayoutBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.model.TopicContentData
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailTaskData
import cn.callerio.news.model.TopicTitleData
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.dialog.ShareSuccessDialog
import cn.callerio.news.ui.homearticle.topic.adapter.TopicBottomMoreListener
import cn.callerio.news.ui.homearticle.topic.adapter.TopicHeaderListener
import cn.callerio.news.ui.homearticle.topic.adapter.TopicItemBottomMoreHolder
import cn.callerio.news.ui.homearticle.topic.adapter.TopicItemEventActionHolder
import cn.callerio.news.ui.homearticle.topic.adapter.TopicItemHeaderViewHolder
import cn.callerio.news.ui.homearticle.topic.adapter.TopicItemTitleHolder
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.adapter.ArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.component.common.base.BaseFragment

/**
 * A topic (v17/topic/info.json): its header, then each section's title, timeline items
 * (v17/topic/content.json, a page at a time) and a "load more" row while more follow.
 */
class TopicDetailFragment : BaseFragment(), TopicHeaderListener, TopicBottomMoreListener, ArticleClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so each use goes through ?. and does
     * nothing while no view exists.
     */
    private var binding: FragmentTopicLayoutBinding? = null
    /**
     * The one list that both the adapter and loadPage work on; each change to it is paired with a
     * matching notify call so RecyclerView positions stay in step.
     */
    private val items = ArrayList<Article>()
    private val adapter = TopicDetailAdapter()
    /**
     * Kept from the info reply; onShare reads its info and share_config and does nothing until it
     * is set.
     */
    private var topic: TopicDetailTaskData? = null
    /**
     * Read from the arguments on each use; with no argument it is an empty string, and the
     * requests are still sent with it.
     */
    private val topicId get() = arguments?.getString(KEY_ID) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTopicLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(mAct)
        binding?.recyclerView?.adapter = adapter
        // The request joins compositeDisposable, so it goes away with the fragment; a failure only
        // shows its message.
        compositeDisposable.add(ApiService.getService().getTopicInfo(topicId).execute(onSuccess = { showTopic(it.items) },
            onError = { ToastUtils.showToast(it.message) }))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * A null reply leaves the list and topic as they were. The list is rebuilt in full, hence
     * notifyDataSetChanged, and the pages are requested only after that, so each bottom row is
     * already in the list when its reply looks for it.
     */
    private fun showTopic(data: TopicDetailTaskData?) {
        topic = data ?: return
        items.clear()
        data.info?.let { items += it }
        val bottoms = data.modules.orEmpty().map { module ->
            items += module
            // Each section starts at page 1 in loading state 1; loadPage sets it back to 0 when
            // the reply or the error arrives.
            TopicBottomStateData(module.module_id, 1).also { it.setLoadingState(1); items += it }
        }
        adapter.notifyDataSetChanged()
        bottoms.forEach { loadPage(it) }
    }

    /** The next page of a section, put in before its "load more" row; the row goes when nothing follows. */
    private fun loadPage(state: TopicBottomStateData) {
        // Example: with the header at 0, a module at 1 and its bottom row at 2, a page of 3 items
        // goes in at 2..4, the row moves to 5, and page becomes 2 for the next request. An item
        // just before the row that is a content item loses its isLast mark, since more follow it
        // now. A reply whose row is no longer in the list is dropped. On failure the page number
        // is not advanced, so tapping the row again asks for the same page.
        compositeDisposable.add(ApiService.getService().getTopicContent(topicId, state.module_id, state.page, 0).execute(onSuccess = { reply ->
            val page = reply.items.orEmpty().filterNotNull()
            var at = items.indexOf(state)
            if (at < 0) return@execute
            (items[at - 1] as? TopicContentData)?.let { it.isLast = false; adapter.notifyItemChanged(at - 1) }
            items.addAll(at, page)
            adapter.notifyItemRangeInserted(at, page.size)
            at += page.size
            state.page++
            state.setLoadingState(0)
            if (page.lastOrNull()?.hasNext() == true) {
                // The page's last item says more follow, so the row stays at its new position and
                // is redrawn out of its loading state.
                adapter.notifyItemChanged(at)
            } else {
                // No more pages: the row leaves the list, so this section can't ask for another
                // page.
                items.removeAt(at)
                adapter.notifyItemRemoved(at)
            }
        }, onError = {
            state.setLoadingState(0)
            items.indexOf(state).takeIf { it >= 0 }?.let { adapter.notifyItemChanged(it) }
            ToastUtils.showToast(it.message)
        }))
    }

    /**
     * The header's back action closes the host activity.
     */
    override fun onHeaderClick() {
        mAct.finish()
    }

    override fun onDetailClick(data: Article) {
        // Opens the description's url with its title in a web view page hosted by MoreActivity.
        MoreActivity.start(mAct, X5WebViewFragment::class.java, X5WebViewFragment.args(data.url, data.title))
    }

    /** The share sheet (a friend or Moments), after a WeChat sign-in when needed; with [needCash] it tells the reward. */
    override fun onShare(needCash: Boolean) {
        // Nothing happens until the topic info has arrived.
        val desc = topic?.info ?: return
        // Built from the topic's description, not from any single timeline item.
        val info = ShareInfo().apply {
            id = desc.id
            title = desc.title
            description = desc.description
            thumb = desc.thumb
            url = desc.url
            // The share's id (now, in ms): its link carries it, and the share is recorded under it.
            shareId = System.currentTimeMillis().toString()
        }
        ShareSuccessDialog(mAct).apply {
            shareType = 2
            // The reward config goes to the dialog only when needCash is set.
            shareConfig = if (needCash) topic?.share_config else null
        }.setShareInfo(info).setArticle(desc).shareAfterLogin()
    }

    override fun onLoadMore(data: Article, position: Int) {
        // The cast expects a bottom-state row, the only kind of item that carries a module id and
        // a page.
        loadPage(data as TopicBottomStateData)
    }

    override fun onArticleClick(view: View, article: Article, position: Int) {
        // Timeline item clicks open the common content page for that article.
        ContentCommonActivity.start(mAct, article)
    }

    override fun delete(view: View, position: Int, article: Article, type: Int, subtype: Int, ctype: String?, trackInfo: String?) {}

    private inner class TopicDetailAdapter : RecyclerView.Adapter<QuickViewHolder>() {

        override fun getItemCount() = items.size

        /**
         * Local type numbers shared with onCreateViewHolder: 0 description, 1 title, 3 bottom row,
         * and 2 for every other item, the timeline entries.
         */
        override fun getItemViewType(position: Int) = when (items[position]) {
            is TopicDescData -> 0
            is TopicTitleData -> 1
            is TopicBottomStateData -> 3
            else -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                // The header, bottom and timeline holders get the fragment as their listener; the
                // title holder gets none.
                0 -> TopicItemHeaderViewHolder(ItemListTopicHearderBinding.inflate(inflater, parent, false)).also { it.listener = this@TopicDetailFragment }
                1 -> TopicItemTitleHolder(ItemListTopicTitleLayoutBinding.inflate(inflater, parent, false))
                3 -> TopicItemBottomMoreHolder(ItemListTopicBottomLayoutBinding.inflate(inflater, parent, false)).also { it.listener = this@TopicDetailFragment }
                else -> TopicItemEventActionHolder(ItemListTopicActionItemLayoutBinding.inflate(inflater, parent, false)).also { it.listener = this@TopicDetailFragment }
            }
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int) {
            val item = items[position]
            // Dispatches on the holder class, which was picked from the item's view type, so each
            // cast matches the item at that position.
            when (holder) {
                is TopicItemHeaderViewHolder -> holder.bind(item as TopicDescData, position, FONT_SIZE)
                is TopicItemTitleHolder -> holder.bind(item as TopicTitleData, position)
                is TopicItemBottomMoreHolder -> holder.bind(item as TopicBottomStateData, position)
                is TopicItemEventActionHolder -> holder.bind(item, FONT_SIZE, position)
            }
        }
    }

    companion object {
        const val KEY_ID = "topic_id"
        const val KEY_SCENE = "scene_id"
        /**
         * Text size handed to the header and timeline holders.
         */
        private const val FONT_SIZE = 18

        /** The topic page, in MoreActivity. */
        @JvmStatic
        fun startActivity(context: Context, id: String, sceneId: String?) {
            // When the context is not an Activity, null is passed on.
            MoreActivity.start(context as? Activity, TopicDetailFragment::class.java, Bundle().apply {
                putString(KEY_ID, id)
                putString(KEY_SCENE, sceneId)
            })
        }
    }
}
