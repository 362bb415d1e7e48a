/*
 * Runs a search screen: it shows a hint taken from the launching intent, a hot-search list copied
 * from HotSearchHelper and a stored search history, and turns a typed or tapped word into a search
 * URL opened through NavHelper. History is read into historyList in the background by loadHistory
 * and drawn by updateHistoryView. historyList always holds every record, while the adapter shows
 * either all of them or only the first maxHistoryCount, depending on whether tvExpandHistory is
 * selected. Each search opened through openSearchPage is also added to SearchHistoryHelper, and an
 * UpdateSearchHistoryEvent reloads the history list.
 */
package cn.callerio.news.ui.homearticle

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible

import cn.callerio.news.R
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.databinding.ActivitySearchBinding
import cn.callerio.news.model.SearchHistory
import cn.callerio.news.model.event.UpdateSearchHistoryEvent
import cn.callerio.news.model.home.HotSearchInfo
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsPageListener
import cn.callerio.news.ui.homearticle.dialog.ConfirmDialog
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelper
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.SearchView
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

import io.reactivex.Single

import java.net.URLEncoder

class SearchActivity : SwipeBackActivity(), SensorsPageListener {
    
    companion object {
        @JvmStatic
        fun start(context: Context, hotText: String?) {
            // A null or empty hotText makes the screen fall back to defaultHint as its hint.
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("hot_text", hotText)
            context.startActivity(intent)
        }
    }
    
    private val binding by lazy { ActivitySearchBinding.inflate(layoutInflater) }
    
    /**
     * The history count shown while collapsed; with 5 records, only the first 2 appear and the
     * expand toggle is visible.
     */
    private val maxHistoryCount = 2
    private val historyList = ArrayList<SearchHistory>()
    private val hotSearchList = ArrayList<HotSearchInfo>()
    
    private val historyAdapter by lazy { HistoryAdater() }
    private val hotSearchAdapter by lazy { HotsearchAdapter() }
    
    private val hotText: String? by lazy { intent.getStringExtra("hot_text") }
    private val defaultHint by lazy { UiUtil.getString(R.string.search_like) }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initHintText()
        initHotSearch()
        initHistory()
        initListeners()
    }
    
    override fun onRegisterEvent() {
        EventBus.getInstance().subscribe(lifecycle, UpdateSearchHistoryEvent::class.java) {
            loadHistory()
        }
    }
    
    private fun initHintText() {
        // An empty extra is treated the same as a missing one.
        val texts = hotText?.takeIf { it.isNotEmpty() }
        binding.svSearchView.setHintText(texts ?: defaultHint)
    }
    
    private fun initHotSearch() {
        binding.recyclerHotsearch.adapter = hotSearchAdapter
        hotSearchList.addAll(HotSearchHelper.instance.hotSearchList)
        binding.clHotsearch.isVisible = true
        binding.tvHotSearch.isVisible = true
        binding.ivHotMore.isVisible = true
        binding.recyclerHotsearch.isVisible = true
        binding.tabLayout.isVisible = false
        binding.viewPager.isVisible = false
        // This overrides the visibility set above, so the "more" icon shows only when
        // HotSearchHelper reports more items.
        binding.ivHotMore.isVisible = HotSearchHelper.instance.hasMore()
        hotSearchAdapter.setNewData(hotSearchList)
        hotSearchAdapter.setOnItemClickListener { _, view, position ->
            if (!NClick.isFastClick(view)) {
                val hotSearchInfo = hotSearchAdapter.getItem(position)
                // Topic items open their own url and never pass through openSearchPage, so they
                // are not added to history.
                if (hotSearchInfo.isTopic()) {
                    // 话题打开url
                    NavHelper.openUrl(this, hotSearchInfo.url)
                } else {
                    // 打开搜索页
                    openSearchPage(hotSearchInfo.word, true)
                }
            }
        }
        binding.ivHotMore.setOnClickListener {
            NavHelper.openUrl(this, HotSearchHelper.instance.moreUrl)
        }
    }
    
    private fun initHistory() {
        binding.recyclerHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { _, view, position ->
            if (!NClick.isFastClick(view)) {
                val item = historyAdapter.getItem(position)
                openSearchPage(item.word, true)
            }
        }
        // Removes the record from historyList first, then redraws with isReplace false because
        // historyList is already the edited list, and finally deletes it from storage by word.
        historyAdapter.setOnItemChildClickListener { _, childView, position ->
            if (childView.id == R.id.iv_history_clear) {
                val remove = historyAdapter.getItem(position)
                historyList.remove(remove)
                updateHistoryView(historyList, false)
                SearchHistoryHelper.remove(remove.word)
            }
        }
        binding.tvExpandHistory.setOnClickListener {
            // The selected state means "expanded"; updateHistoryView reads it, so later reloads
            // keep the mode the user chose.
            binding.tvExpandHistory.isSelected = !binding.tvExpandHistory.isSelected
            if (binding.tvExpandHistory.isSelected) {
                binding.tvExpandHistory.text = "收起历史搜索记录"
                // 展开
                historyAdapter.setList(historyList)
            } else {
                binding.tvExpandHistory.text = "展开历史搜索记录"
                historyAdapter.setList(historyList.take(maxHistoryCount).toMutableList())
            }
        }
        loadHistory()
    }
    
    private fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvHotRank.setOnClickListener {
            // Passes the hidden viewPager's current page index to HotRankActivity.
            HotRankActivity.start(this, HotRankFromType.SEARCH, binding.viewPager.currentItem)
        }
        binding.svSearchView.setOnSearchListener(object : SearchView.OnSearchListener {
            override fun onTextChanged(s: CharSequence) {
            
            }
            
            override fun onSearch(content: CharSequence) {
                search(content)
            }
        })
        binding.ivClearHistory.setOnClickListener {
            // The history is cleared, both in memory and in storage, only after the dialog's ok
            // button.
            confirmClearHistory {
                historyList.clear()
                updateHistoryView(historyList, false)
                SearchHistoryHelper.clearAll(0)
            }
        }
    }
    
    private fun confirmClearHistory(callback: () -> Unit) {
        ConfirmDialog.instance.create(this)
            .setMessage("确定删除所有历史搜索记录？")
            .build()
            .setListener(object : ConfirmDialog.ConfirmListener {
                override fun ok() {
                    callback.invoke()
                }
            }).show()
    }
    
    /**
     * Trims the input and falls back to the hint when it is blank: typing only spaces under a
     * hot-text hint "abc" searches "abc", while under defaultHint it shows a toast and stops.
     */
    private fun search(content: CharSequence) {
        var key = content.toString().trim()
        if (key.isEmpty()) {
            key = binding.svSearchView.getHintText()
            if (key.isEmpty() || key == defaultHint) {
                ToastUtils.showToast("请输入搜索内容")
                return
            }
        }
        // If the key equals a hot-search name, its word is searched instead; otherwise the key is
        // used as is.
        val word = hotSearchList.find { it.name == key }?.word ?: key
        binding.svSearchView.setEditText("")
        openSearchPage(word, false)
    }
    
    fun openSearchPage(word: String, isHotSearch: Boolean) {
        // URLEncoder.encode turns spaces and non-ASCII characters into escapes so the keyword fits
        // in the query string.
        val url: String = "https://so.toutiao.com/search?dvpf=m&source=input&keyword=" + URLEncoder.encode(word)
        NavHelper.openUrl(this, url)
        SearchHistoryHelper.add(word)
        // Passing zero for both animations switches off the transition animation.
        overridePendingTransition(0, 0)
    }
    
    private fun loadHistory() {
        // SearchHistoryHelper.load runs inside the Single; threading is left to
        // RxTransformers.applySchedulers, and the subscription is added to compositeDisposable.
        Single.create<ArrayList<SearchHistory>> {
            it.onSuccess(SearchHistoryHelper.load())
        }
            .toObservable()
            .compose(RxTransformers.applySchedulers())
            .doOnSubscribe {
                compositeDisposable.add(it)
            }
            .subscribe { records ->
                updateHistoryView(records, true)
            }
    }
    
    /**
     * With isReplace true, historyList becomes a copy of the list; with false, the caller passes
     * historyList itself. Example: 3 records, collapsed → the section is visible, the toggle is
     * visible (3 > 2) and the first 2 are shown.
     */
    private fun updateHistoryView(list: List<SearchHistory>, isReplace: Boolean) {
        if (isReplace) {
            historyList.clear()
            historyList.addAll(list)
        }
        binding.clSearchHository.isVisible = list.isNotEmpty()
        binding.tvExpandHistory.isVisible = list.size > maxHistoryCount
        if (binding.tvExpandHistory.isSelected) {
            historyAdapter.setList(list)
        } else {
            historyAdapter.setList(list.take(maxHistoryCount).toMutableList())
        }
    }
    
    /**
     * The page name and title reported through SensorsPageListener.
     */
    override fun getSensorsPageName(): String {
        return "home_search_page"
    }
    
    override fun getSensorsPageTitle(): String {
        return "搜索热榜"
    }
    
}
