/*
 * Shows the current user's uploaded videos as a paged list with pull-to-refresh, load more and
 * per-item deletion. onViewCreated wires the title bar, refresh layout, status view and adapter;
 * the first request comes only through lazyLoad. Every load goes through requestList, which reads
 * the shared page counter. refresh and lazyLoad reset it to 1 and replace the list, while load
 * more increments it and appends. A confirmed delete calls the delete API and, on success, reloads
 * from page 1.
 */
package cn.callerio.news.ui.littlevideo.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.news.R
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.databinding.FragmentMyUploadLittleVideoBinding
import cn.callerio.news.extensions.isNotEmpty
import cn.callerio.news.model.MyUGCLittleVideo
import cn.callerio.news.network.NetworkUtils
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.PromptUtils
import cn.callerio.news.utils.ToastUtils

import kotlin.properties.Delegates

/**
 * 描述： 我的投稿视频
 */
class MyUploadLittleVideoFragment : TitleBarFragment(), FragmentLazyLoadProxy.IFragmentLazyLoad {

    private val lazyLoadProxy: FragmentLazyLoadProxy by lazy { FragmentLazyLoadProxy() }

    /**
     * Assigned in onCreateView; any read before that throws IllegalStateException from
     * Delegates.notNull.
     */
    private var binding: FragmentMyUploadLittleVideoBinding by Delegates.notNull()

    /**
     * Built on first use, which happens in onViewCreated, so requireContext finds the fragment
     * attached.
     */
    private val adapter: MyUploadLittleVideoAdapter by lazy { MyUploadLittleVideoAdapter(requireContext()) }

    /**
     * Page of the most recent request, starting at 1; refresh resets it and loadNextPage advances
     * it before requesting.
     */
    private var page = 1

    override fun onCreateView(context: Context, inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentMyUploadLittleVideoBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadProxy.with(this)
        titleBar.setTitle("我的视频")
        titleBar.setBackListener {
            finish()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadNextPage()
        }
        // init recyclerview
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // init listener
        initListeners()
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.statusView.setOnNoNetworkClickListener {
            refresh()
        }
        binding.statusView.setOnEmptyClickListener {
            refresh()
        }
        // Only the delete icon is handled; the item is cast to MyUGCLittleVideo, so the adapter
        // must hold only that type.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.deleteIcon -> {
                    val video = adapter.getItem(position) as MyUGCLittleVideo
                    showDeleteDialog(video)
                }
            }
        }
    }

    override fun lazyLoad() {
        refresh()
    }

    private fun refresh() {
        page = 1
        requestList()
    }

    private fun loadNextPage() {
        page++
        requestList()
    }

    private fun requestList() {
        // Captured so the success handler chooses replace or append, and which spinner to stop,
        // for the page this request asked for, even if page changes before the response.
        val requestPage = page
        ApiService.getService()
            .getVideoList(page = requestPage)
            .compose(RxTransformers.applySchedulers())
            .doOnSubscribe { disposable ->
                compositeDisposable.add(disposable)
            }
            .subscribe({ model ->
                val items = model?.items.orEmpty()
                // An empty page 2 or later leaves the list and status view unchanged and only
                // stops the load-more spinner.
                if (items.isNotEmpty()) {
                    binding.statusView.showContent()
                    // A refresh (page 1) replaces the old list; a further page adds to it.
                    if (requestPage == 1) adapter.setList(items) else adapter.addData(items)
                } else if (requestPage == 1) {
                    // Clearing the adapter on an empty first page removes rows left from an
                    // earlier refresh.
                    adapter.setList(null)
                    // 显示空布局
                    binding.statusView.showEmpty()
                }
                if (requestPage == 1) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }, { throwable ->
                // The failed page is asked for again by the next load more.
                if (page > 1) page--
                if (adapter.data.isEmpty()) {
                    // 网络问题
                    val error = NetworkUtils.isNetworkError(throwable)
                    // The status view only switches when no rows are shown, so a failed load more
                    // keeps the list on screen. A network error shows the error view, and any
                    // other failure shows the empty view.
                    if (error) {
                        binding.statusView.showError()
                    } else {
                        binding.statusView.showEmpty()
                    }
                }
                // Both spinners are stopped because the failure handler does not check which kind
                // of load was running.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    private fun showDeleteDialog(video: MyUGCLittleVideo) {
        PromptUtils.showMessage(requireContext(), R.string.delete_video_hint, R.string.cancel, R.string.ok, DialogInterface.OnClickListener { di, i ->
            ApiService.getService()
                    .deleteVideo(video.id)
                    .compose(RxTransformers.applySchedulers())
                    .doOnSubscribe { disposable ->
                        compositeDisposable.add(disposable)
                    }
                    .subscribe({
                        ToastUtils.toast("删除成功")
                        // The row is not removed locally; the whole list is reloaded from page 1,
                        // which also resets paging.
                        refresh()
                    }, {
                        // A failed delete only shows a toast and leaves the list as it is.
                        ToastUtils.toast("服务器异常，删除失败")
                    })
        })
    }

    companion object
}
