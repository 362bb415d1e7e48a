/*
 * Shows the task center: a pull-to-refresh list of task items under a header view (extractView)
 * that shows coins and withdraw entries. Task data is fetched through MixedMediaHolder, which
 * publishes the list to LiveData; the observer in onViewCreated pushes it into the adapter and the
 * header. EventBus events reload the list, claim rewards after ads, or show one-time highlight
 * guides over the header or a list row. A tapped item is either claimed, navigated to, or run
 * through an install or trial flow that ends in a reward request and a reward dialog. Shared state
 * ties these paths together: pendingItem links a tap to a later video-ad event, guideShown holds
 * back the install offer, and taskDisposable with isLoadingTaskData cancels an earlier load.
 */
package cn.callerio.news.ui.newtask

import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.apppkg.InstallSession
import cn.callerio.news.apppkg.InstallSessionManager
import cn.callerio.news.apppkg.PackageHelper
import cn.callerio.news.apppkg.PackageInstallMonitor
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.ext.fadeIn
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.databinding.FragmentTaskCenterNewBinding
import cn.callerio.news.extensions.DimenUtils
import cn.callerio.news.extensions.toJsonString
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.helper.ModulePackageInstallHelper
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.CoinExchangeDialogDismissEvent
import cn.callerio.news.model.event.CommonRewardDialogDismissEvent
import cn.callerio.news.model.event.TaskCenterCheckAmountGuideShowEvent
import cn.callerio.news.model.event.TaskCenterCheckRedPacketGuideShowEvent
import cn.callerio.news.model.event.TaskCenterEcpmCommonNoLimitEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.event.TaskCenterVideoAdFinishEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.isYuanbaoTask
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.ErrorResponse
import cn.callerio.news.network.request.RequestExecutor
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.PointHelper
import cn.callerio.news.service.point.sensors.SensorsTaskTracker
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.ui.channel.adapter.ChannelAdapter
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.newtask.reward.NewTaskLaunchState
import cn.callerio.news.ui.newtask.reward.RewardDialog
import cn.callerio.news.ui.newtask.reward.TaskLoginDialog
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.taskcenter.holder.MixedMediaHolder
import cn.callerio.news.ui.taskcenter.dialog.BrowseRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.DialogTrackParams
import cn.callerio.news.ui.taskcenter.dialog.MaterialInstallDialog
import cn.callerio.news.ui.taskcenter.dialog.MaterialTrialDialog
import cn.callerio.news.ui.taskcenter.dialog.RewardDialogHelper
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.YouthPermissionUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager

import com.component.common.utils.YouthStatusBarUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.youth.mob.basic.helper.formatParams
import com.youth.mob.basic.helper.runMainThreadDelay

import io.reactivex.disposables.Disposable

import org.json.JSONObject

/**
 * Acts as a ChannelAdapter.ChannelClickListener, but onChannelClick has an empty body, so channel
 * clicks have no effect here.
 */
class TaskCenterNewFragment : HomeBaseFragment(), ChannelAdapter.ChannelClickListener {

    /**
     * Assigned in onCreateView. Any use before that throws, because the property is lateinit.
     */
    internal lateinit var binding: FragmentTaskCenterNewBinding
    /**
     * Built in setupRecyclerView and released in onDestroy. The ?. calls elsewhere tolerate it
     * being null before the view exists.
     */
    private var adapter: TaskCenterNewAdapter? = null
    /**
     * Kept so that the trial completion callback can dismiss the dialog if it is still showing.
     */
    private var taskDialog: MaterialTrialDialog? = null
    /**
     * Kept so that onYuanbaoInstallSuccess can dismiss the install offer once the package is
     * installed.
     */
    private var installDialog: MaterialInstallDialog? = null

    /**
     * At most one trial session is held. startYuanbaoTrial stops and unregisters the old one,
     * keyed by its hashCode string, before it registers a new one.
     */
    private var trialTask: InstallSession? = null
    /**
     * Set on every selected item. onVideoAdFinished reads its click_param and clears it, so a
     * later ad event without a new tap is ignored.
     */
    private var pendingItem: TaskCenterItemInfo? = null
    /**
     * True only when the arguments carry "from" equal to "home". newInstance puts nothing in the
     * bundle, so it leaves this false.
     */
    private var isFromHome = false
    /**
     * Set as soon as a guide is scheduled, even before the delayed drawing runs. onVisible skips
     * the install-task offer while it is true.
     */
    internal var guideShown = false
    /**
     * requestTrialTask does nothing until onResume has set this.
     */
    private var isResumed = false
    /** The main screen's intent, handed on by HomeActivity (its browseEarnReward: the browse reward to show). */
    internal var intent: Intent? = null
    /**
     * True from the start of a load until its success or failure callback runs. fetchTaskList uses
     * it to decide whether the previous request must be disposed.
     */
    @Volatile
    private var isLoadingTaskData = false
    /**
     * Handle of the last load started. It is disposed only while isLoadingTaskData is still true.
     */
    private var taskDisposable: Disposable? = null
    /**
     * Header row added to the adapter. It also supplies the coin and withdraw anchors that the
     * guides highlight.
     */
    private var extractView: TaskCenterExtractNewView? = null
    /**
     * Start of the current 3-minute window in onVisible. It begins at 0, so the first visibility
     * always passes the check.
     */
    private var lastVisibleTime: Long = 0

    /**
     * Called by the base class. onResume sets the status bar again with the third flag false.
     */
    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, true, true)
    }

    override fun getFragmentName(): String = ColorUtils.getString(R.string.main_tab_task)

    companion object {
        // Log tag shared with helper classes in the package, since it is internal.
        internal val TAG = TaskCenterNewFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): TaskCenterNewFragment {
            val args = Bundle()
            val fragment = TaskCenterNewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs once per fragment instance. The entry tracking and the IS_VISIT_TASK flag are therefore
     * not repeated on each tab switch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val from = it.getString("from")
            // A missing, empty or different value leaves isFromHome false.
            if (!TextUtils.isEmpty(from) && from == "home") {
                isFromHome = true
            }
        }
        PointHelper.trackTaskCenterEnter()
        YouthSpUtils.IS_VISIT_TASK.value = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTaskCenterNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comes before the LiveData observer so the adapter exists if the observer delivers a
        // cached list at once. Otherwise setTaskList's adapter?.setList would be skipped.
        setupRecyclerView()
        LogHelper.debug(TAG, "onViewCreated")
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and start again
        // on a recreated view. This observer is the only path that feeds the list into the UI.
        MixedMediaHolder.taskListLiveData().observe(viewLifecycleOwner) { list ->
            LogHelper.debug(TAG, "taskListLiveDataNew data got")
            setTaskList(list)
        }
        updateBackButtonVisibility()
    }

    /**
     * Depends on isFromHome, which is fixed in onCreate, so the visibility is set once per view.
     */
    private fun updateBackButtonVisibility() {
        if (isFromHome) {
            binding.newTaskBack.visibility = View.VISIBLE
            binding.newTaskBack.setOnClickListener { finish() }
        } else {
            binding.newTaskBack.visibility = View.GONE
        }
    }

    /**
     * All observers are bound to lifecycle. Account changes and reward-refresh events force a
     * reload. Video-finish and eCPM events claim a reward. A common reward dialog closing asks for
     * a trial task. The last three events each show one guide at most once.
     */
    override fun onRegisterEvent() {
        EventBus.get().observe(lifecycle, AccountEvent::class.java) {
            loadTaskList(true)
        }
        EventBus.get().observe(lifecycle, LoginEvent::class.java) {
            onEventCallback(it)
        }
        EventBus.get().observeSticky(lifecycle, TaskCenterRewardRefreshEvent::class.java) {
            loadTaskList(true)
        }
        EventBus.get().observe(lifecycle, TaskCenterVideoAdFinishEvent::class.java) {
            onVideoAdFinished(it)
        }
        EventBus.get().observe(lifecycle, TaskCenterEcpmCommonNoLimitEvent::class.java) {
            onEcpmRewardEvent(it)
        }
        EventBus.get().observe(lifecycle, CommonRewardDialogDismissEvent::class.java) {
            // requestTrialTask returns at once unless onResume has already run.
            requestTrialTask()
        }
        EventBus.get().observe(lifecycle, TaskCenterCheckAmountGuideShowEvent::class.java) {
            showCoinGuide()
        }
        EventBus.get().observe(lifecycle, TaskCenterCheckRedPacketGuideShowEvent::class.java) {
            showRedPacketGuide()
        }
        EventBus.get().observeSticky(lifecycle, CoinExchangeDialogDismissEvent::class.java) {
            showWithdrawGuide()
        }
    }

    /**
     * Claims the reward for the item that was tapped before the ad. Both keys in click_param must
     * be non-empty. For example, {"reward_action":"a","send_reward_action":"b"} calls
     * requestTaskReward("a", "", …) with param set to the map {reward_action: b} serialized by
     * toJsonString. The event supplies only the media extra.
     */
    private fun onVideoAdFinished(event: TaskCenterVideoAdFinishEvent) {
        // If no item was tapped, or the item was already consumed, the event is ignored.
        val item = pendingItem ?: return
        if (!TextUtils.isEmpty(item.click_param)) {
            try {
                // Malformed JSON throws here. The catch only logs, so pendingItem stays set for a
                // later event.
                val json = JSONObject(item.click_param ?: "")
                // optString returns an empty string for a missing key, so a missing key skips the
                // request instead of throwing.
                val action = json.optString("reward_action")
                val send_reward_action = json.optString("send_reward_action")

                val data = mapOf(
                    "reward_action" to send_reward_action
                )
                val param = data.toJsonString()
                val mediaExtra = event.youthMediaExtra
                LogHelper.debug(TAG, "action :$action rewardAction :$send_reward_action")
                if (action.isNotEmpty() && send_reward_action.isNotEmpty()) {
                    requestTaskReward(action, "", param, "", "", mediaExtra, "task_reward_action")
                }
                // Cleared even when the request was skipped because a key was empty.
                pendingItem = null
            } catch (e: Exception) {
                LogHelper.error(TAG, e.message.toString())
            }
        }
    }

    /**
     * Unlike onVideoAdFinished, this path does not use pendingItem. The event carries its own
     * action and ready-made param, and both must be non-empty.
     */
    private fun onEcpmRewardEvent(event: TaskCenterEcpmCommonNoLimitEvent) {
        val action = event.action
        val param = event.param
        val mediaExtra = event.youthMediaExtra
        LogHelper.debug(TAG, "action :$action params :$param")
        if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(param)) {
            requestTaskReward(action, "", param, "", "", mediaExtra, "task_reward_action")
        }
    }

    /**
     * Pull-to-refresh always forces a network load. The adapter starts from MixedMediaHolder's
     * cache, which can be null before the first load, and the header is added last.
     */
    private fun setupRecyclerView() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener { loadTaskList(true) }
        extractView = TaskCenterExtractNewView(requireActivity())
        adapter = TaskCenterNewAdapter(MixedMediaHolder.cachedTaskList())
        adapter?.clickListener = TaskActionListener { item -> onTaskItemClicked(item) }
        binding.taskRecycler.layoutManager = WrapContentLinearLayoutManager(activity)
        binding.taskRecycler.adapter = adapter
        binding.taskRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The list state is re-evaluated only when scrolling settles, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshListState()
                }
            }
        })
        // The !! cannot fail here, because extractView was assigned a few lines above.
        adapter?.addHeaderView(extractView!!)
    }

    /**
     * Filters taps before selection. Non-task objects and items with status 2 are dropped. Fast
     * repeated taps are dropped by NClick. Items that need login go through the login dialog,
     * which calls onTaskItemSelected after it.
     */
    private fun onTaskItemClicked(item: Any?) {
        if (item !is TaskCenterItemInfo) return

        if (item.status == 2) return

        // Maps item_type to a placement label passed to the login check. For example, item_type 5
        // gives the third label, and any type other than 2, 4, 5 or 6 gives an empty string.
        val walId: String = when (item.item_type) {
            2 -> "任务金刚区"
            4 -> "每日任务位"
            5 -> "进阶任务位"
            6 -> "任务其余位置"
            else -> ""
        }
        if (NClick.isNotFastClick()) {
            if (item.needLogin()) {
                UserUtil.checkLoginDialogGoTaskCenter(
                    activity,
                    { onTaskItemSelected(item) },
                    "task_feed",
                    walId
                )
            } else {
                onTaskItemSelected(item)
            }
        }
    }

    /**
     * Every caller that passes true also refreshes the login state and the header. A call with
     * false only fetches, and only when no cached list exists.
     */
    internal fun loadTaskList(from_refresh: Boolean) {
        fetchTaskList(from_refresh)
        // A reload follows a claim, an exchange or a withdraw (or a resume): the header's coins come with the user.
        if (from_refresh) LoginStateHelper.refreshLoginState { extractView?.onResume() }
    }

    /**
     * With isFromRefresh false and a cached list present, no request starts. For example,
     * notifyNetChange with a cache does nothing except possibly cancel a load still running.
     */
    private fun fetchTaskList(isFromRefresh: Boolean) {
        LogHelper.debug(
            TAG, "initTaskListData-> isLoadTaskData: $isLoadingTaskData; isFromRefresh: $isFromRefresh"
        )
        // Cancels the earlier in-flight load before taskDisposable is replaced. Without this, two
        // loads could run at once.
        if (taskDisposable != null && isLoadingTaskData) {
            taskDisposable?.dispose()
        }
        if (isFromRefresh || MixedMediaHolder.cachedTaskList() == null) {
            isLoadingTaskData = true
            // These callbacks only clear the loading flag and stop the spinner. The loaded list
            // reaches the screen through the LiveData observer.
            taskDisposable = MixedMediaHolder.loadTasks({
                onTaskLoadSuccess()
            }) {
                onTaskLoadFailed()
            }
        }
    }

    /**
     * finishRefresh is called only if the spinner is showing, because onResume and events also
     * start loads without a pull gesture.
     */
    private fun onTaskLoadSuccess() {
        isLoadingTaskData = false
        if (binding.refreshLayout.state === RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Handled the same way as success. On failure, the list keeps whatever it showed before.
     */
    private fun onTaskLoadFailed() {
        isLoadingTaskData = false
        if (binding.refreshLayout.state === RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * The header takes MixedMediaHolder.mixedList(), not the list passed in, so its data comes
     * from the holder's current state.
     */
    private fun setTaskList(list: List<TaskCenterItemInfo>) {
        adapter?.setList(list)
        extractView?.setData(MixedMediaHolder.mixedList())
        refreshListState()
    }

    /**
     * Sends the claim through ZqModel. The success handler receives fromAction and action, with
     * nulls turned into empty strings, and the error handler receives action.
     */
    private fun requestTaskReward(
        action: String?,
        send_reward_action: String?,
        param: String?,
        param2: String?,
        param3: String?,
        mediaExtra: YouthMediaExtra?,
        fromAction: String?,
    ) {
        // Only param is forwarded. fromAction and action go to the success handler.
        ZqModel.loadRewardRequestModel().requestTaskCenterReward(
            activity, action, send_reward_action, param, mediaExtra,
            TaskCenterNewFragmentRewardSuccess(fromAction.orEmpty(), action.orEmpty(), this),
            TaskCenterNewFragmentErrorHandler(action.orEmpty())
        )
    }

    /**
     * Shows the browse reward from the handed intent once, then reloads everything. The intent is
     * cleared right after, so a later resume does not show the dialog again.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        if (intent != null) {
            // The default is 0f, so a missing extra shows nothing. A value of 0.5 shows the dialog
            // with the text "0.5".
            val browseEarnReward = intent!!.getFloatExtra("browseEarnReward", 0f)
            if (browseEarnReward > 0.0f) {
                BrowseRewardDialog(
                    requireContext(), "0", browseEarnReward.toString() + "",
                    isLogin = MyApp.isLogin(), firstPop = false, isLoginReward = MyApp.isLogin()
                ).show()
            }
        }
        adapter?.refreshRewardTask()
        intent = null

        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, false, true)

        // Each resume forces a full reload, including a login-state refresh that updates the
        // header.
        loadTaskList(true)
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward")
        extractView?.onResume()
    }

    /**
     * Lets other code mark a guide as shown, which also stops onVisible from offering the install
     * task.
     */
    fun setGuideShown(shown: Boolean) {
        this.guideShown = shown
    }

    /**
     * Shows the coin guide while the stored counter is below 1. The counter goes from 0 to 1
     * before the 100 ms delay. If the anchor is missing when the delay ends, the guide is skipped
     * and never offered again.
     */
    private fun showCoinGuide() {
        if (YouthSpUtils.taskCenterCoinGuideCount.value < 1) {
            YouthSpUtils.taskCenterCoinGuideCount.value = YouthSpUtils.taskCenterCoinGuideCount.value + 1
            guideShown = true
            runMainThreadDelay(100L) {
                // A missing header or anchor ends the delayed block, and no mask is shown.
                val anchorView = extractView?.getCoinAnchor() ?: return@runMainThreadDelay
                val location = Rect()
                // The visible bounds are reused for the mask hole, the guideline and both margins,
                // so all of these share one coordinate space.
                anchorView.getGlobalVisibleRect(location)

                // 设置镂空区域
                binding.coinGuideMask.setHighlightRect(RectF(location))

                // 设置左上角提示文字内容
                binding.coinGuidePrompt.text = SpannableBuilder.build(TaskCenterNewFragmentCoinBuilder)

                // 将提示文字放在镂空区域的左下方
                val coinGuideline = binding.coinGuideline
                val coinGuidelineParams = coinGuideline.layoutParams as ConstraintLayout.LayoutParams
                // Puts the guideline at the anchor's bottom y, so the prompt sits under the
                // highlighted hole (the balance is at the top of the page: above it is no room).
                coinGuidelineParams.guideBegin = location.bottom
                coinGuideline.layoutParams = coinGuidelineParams

                val guidePrompt: View = binding.coinGuidePrompt
                val guidePromptParams = guidePrompt.layoutParams as ConstraintLayout.LayoutParams
                // From the anchor's left edge, clear of the hand at its right end.
                guidePromptParams.marginStart = location.left
                guidePrompt.layoutParams = guidePromptParams

                // 设置点击回调
                binding.coinGuideMask.setClickCallback(TaskCenterNewFragmentCoinHideAction(this))
                binding.coinGuideMask.visibility = View.VISIBLE

                // 显示并设置小手位置
                val guideHand = binding.guideHand
                val guideHandParams = guideHand.layoutParams as ConstraintLayout.LayoutParams
                // With the anchor at top 200 px and right 900 px, and 1 dp equal to 3 px, the hand
                // gets topMargin 200 + 192 = 392 and marginStart 900 − 126 = 774.
                guideHandParams.topMargin = location.top + DimenUtils.dpToPx(64)
                guideHandParams.marginStart = location.right - DimenUtils.dpToPx(42)
                guideHand.layoutParams = guideHandParams
                binding.guideHand.fadeIn(8f)
                binding.guideHand.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Works like showCoinGuide, with its own stored counter and the withdraw anchor. It is
     * triggered by the exchange-dialog dismiss event, and the guideline sits at the anchor's top
     * instead of its bottom.
     */
    private fun showWithdrawGuide() {
        if (YouthSpUtils.taskCenterWithdrawGuideCount.value < 1) {
            YouthSpUtils.taskCenterWithdrawGuideCount.value = YouthSpUtils.taskCenterWithdrawGuideCount.value + 1
            guideShown = true
            runMainThreadDelay(100L) {
                val anchorView = extractView?.getWithdrawAnchor() ?: return@runMainThreadDelay
                val location = Rect()
                anchorView.getGlobalVisibleRect(location)

                // 设置镂空区域
                binding.withdrawGuideMask.setHighlightRect(RectF(location))

                // 设置左上角提示文字内容
                binding.withdrawGuidePrompt.text = SpannableBuilder.build(TaskCenterNewFragmentCashBuilder)

                // 将提示文字放在镂空区域的左上角
                val withdrawGuideline = binding.withdrawGuideline
                val withdrawGuidelineParams = withdrawGuideline.layoutParams as ConstraintLayout.LayoutParams
                // Same alignment as the coin guide, from the anchor's left edge. The layout ends the
                // prompt at the screen's right edge (the anchor sits there), so this margin has no hold.
                withdrawGuidelineParams.guideBegin = location.top
                withdrawGuideline.layoutParams = withdrawGuidelineParams

                val guidePrompt: View = binding.withdrawGuidePrompt
                val guidePromptParams = guidePrompt.layoutParams as ConstraintLayout.LayoutParams
                guidePromptParams.marginStart = location.left
                guidePrompt.layoutParams = guidePromptParams

                // 设置点击回调
                binding.withdrawGuideMask.setClickCallback(TaskCenterNewFragmentCashHideAction(this))
                binding.withdrawGuideMask.visibility = View.VISIBLE

                // 显示并设置小手位置
                val guideHand = binding.guideHand
                val guideHandParams = guideHand.layoutParams as ConstraintLayout.LayoutParams
                guideHandParams.topMargin = location.top + DimenUtils.dpToPx(64)
                guideHandParams.marginStart = location.right - DimenUtils.dpToPx(42)
                guideHand.layoutParams = guideHandParams
                binding.guideHand.fadeIn(8f)
                binding.guideHand.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Highlights the read-chapter row from the adapter, not a header anchor. It uses its own
     * counter and different hand offsets (38 dp and 60 dp), and the mask hides itself after 5 s.
     */
    private fun showRedPacketGuide() {
        if (YouthSpUtils.taskCenterRedPacketGuideCount.value < 1) {
            YouthSpUtils.taskCenterRedPacketGuideCount.value = YouthSpUtils.taskCenterRedPacketGuideCount.value + 1
            guideShown = true
            runMainThreadDelay(100L) {
                // This local binding shadows the fragment's property. For that reason, the
                // fragment's views are reached through this.binding below.
                val binding = adapter?.getReadChapterBinding() ?: return@runMainThreadDelay
                if(binding.root != null) {
                    val location = Rect()
                    binding.root.getGlobalVisibleRect(location)

                    // 设置镂空区域
                    this.binding.redPacketGuideMask.setHighlightRect(RectF(location))

                    val redPacketLine = this.binding.redPacketLine
                    val redPacketLineParams = redPacketLine.layoutParams as ConstraintLayout.LayoutParams
                    redPacketLineParams.guideBegin = location.top
                    redPacketLine.layoutParams = redPacketLineParams

                    // 设置点击回调
                    this.binding.redPacketGuideMask.setClickCallback(
                        TaskCenterNewFragmentReadChapterAction(
                            this,
                            binding
                        )
                    )
                    // Hides only the mask, 5000 ms after it appears, even if it is never tapped.
                    this.binding.redPacketGuideMask.postDelayed({ this.binding.redPacketGuideMask.visibility = View.GONE }, 5000)
                    this.binding.redPacketGuideMask.visibility = View.VISIBLE

                    // 显示并设置小手位置
                    val guideHand = this.binding.guideHand
                    val guideHandParams = guideHand.layoutParams as ConstraintLayout.LayoutParams
                    guideHandParams.topMargin = location.top + DimenUtils.dpToPx(38)
                    guideHandParams.marginStart = location.right - DimenUtils.dpToPx(60)
                    guideHand.layoutParams = guideHandParams
                    this.binding.guideHand.fadeIn(8f)
                    this.binding.guideHand.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns early when detached. A logged-out user gets the task login dialog on first launch,
     * or the general login check otherwise. A logged-in user triggers the header icon's own click
     * listener.
     */
    fun clickFirstHeaderIcon() {
        if (context == null || activity == null) {
            return
        }
        if (!MyApp.isLogin()) {
            if (SplashHelper.isFirstLaunch) {
                TaskLoginDialog.open(requireActivity())
                return
            }
            UserUtil.checkIsLogin { onLoginCallback() }
            return
        }
        // performClick runs whatever listener the header view set, so the action itself lives in
        // the header.
        extractView?.binding?.firstHeaderIcon?.performClick()
    }

    private fun onLoginCallback() {
    }

    /**
     * Same flow as clickFirstHeaderIcon, applied to the second header icon.
     */
    fun clickSecondHeaderIcon() {
        if (context == null || activity == null) {
            return
        }
        if (!MyApp.isLogin()) {
            if (SplashHelper.isFirstLaunch) {
                TaskLoginDialog.open(requireActivity())
                return
            }
            UserUtil.checkIsLogin { onLoginCallback() }
            return
        }
        extractView?.binding?.secondHeaderIcon?.performClick()
    }

    /**
     * Releases the adapter when the fragment is destroyed, not when its view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter?.release()
    }

    /**
     * Runs on each tab visibility. It clears the splash launch callback at most every 3 minutes,
     * runs a one-shot launch or the coin guide, and then, if logged in with no guide shown, asks
     * for an install task to offer.
     */
    override fun onVisible() {
        super.onVisible()
        // 3 × 60 × 1000 = 180000 ms. Because lastVisibleTime starts at 0, the first call always
        // clears the callback.
        if (System.currentTimeMillis() - lastVisibleTime > 3 * 60 * 1000) {
            SplashHelper.setLaunchCallback(null)
            lastVisibleTime = System.currentTimeMillis()
        }
        // The flag is cleared before launch, so the launch runs only once per time it is set.
        if (NewTaskLaunchState.shouldLaunch) {
            NewTaskLaunchState.shouldLaunch = false
            NewTaskLaunchState.launch(mAct, false, true)
        } else {
            showCoinGuide()
        }
        // On a first visit, showCoinGuide sets guideShown synchronously, so the install offer is
        // skipped on that same call.
        if (MyApp.isLogin() && !guideShown) {
            ModulePackageInstallHelper.requestMaterialTask("Install") { item ->
                if (item != null) {
                    val param = item.param
                    // The material's param is parsed into a map. Its package_name must be a
                    // non-empty string, and its action must be "install_yuanbao_task".
                    val params = param.formatParams()
                    val packageName = params["package_name"] as String?
                    if (!packageName.isNullOrEmpty() && item.action == "install_yuanbao_task") {
                        LogHelper.error(TAG, "请求任务中心应用安装任务成功: RewardAction=${item.reward_action}")
                        // Stores the package so that installLocalTaskApp and the install monitor
                        // have a key.
                        item.localTaskPackage = packageName
                        showAmountDialog(item)
                    }
                }
            }
        }
    }

    /**
     * Forwards the pause to the header view.
     */
    override fun onPause() {
        super.onPause()
        extractView?.onPause()
        isResumed = true
    }

    /**
     * Tracks a page view and refreshes list state only when the tab actually changes and the
     * adapter already holds data.
     */
    override fun onTabClick(curPos: HomeActivity.TabId, newTab: HomeActivity.TabId?) {
        super.onTabClick(curPos, newTab)
        if (adapter != null && curPos != newTab && !ListUtils.isEmpty(adapter!!.data)) {
            SensorsTaskTracker.SensorsPageTracker.trackPageView()
            refreshListState()
        }
    }

    private fun refreshListState() {
    }

    /**
     * Routes a selected item. Status 1 claims the reward, except for the "to_task_drink_water"
     * action. item_type 14 opens RewardDialog, and any other type calls requestTaskReward.
     * Everything else installs, runs a trial, or navigates.
     */
    private fun onTaskItemSelected(info: Any?) {
        if (info !is TaskCenterItemInfo) return

        // Recorded before any branch so that a following video-ad finish can read this item's
        // click_param.
        pendingItem = info

        if (!TextUtils.isEmpty(info.event)) {
            val page = this.sensorsPageName
            // With status 3 and elementStatus -1, "3" is sent. With elementStatus 5, "5" is sent.
            // When both are -1, an empty string is sent.
            val type = if (info.status != -1) info.status.toString() else ""
            val status = if (info.elementStatus != -1) info.elementStatus.toString() else type
            SensorsTracker.trackEvent(page, info.event, info.title, status)
        }

        if (info.reward_action == "red_read_withdraw") {
            // Tapping the red-packet withdraw item removes the guide hand left by the red-packet
            // guide.
            binding.guideHand.visibility = View.GONE
        }

        if (info.status == 1 && info.action != "to_task_drink_water") {
            if (info.item_type == 14) {
                RewardDialog(requireActivity(), info).show()
            } else {
                // 领取奖励
                val action = info.reward_action ?: ""
                val send_reward_action = info.send_reward_action ?: ""
                val param = info.param ?: ""
                requestTaskReward(action, send_reward_action, param, "", "", null, "task_reward_action")
            }
        } else {
            // "install_score_application" first asks for storage permission. Navigation happens
            // only in the permission callback.
            if (!TextUtils.isEmpty(info.action) && info.action == "install_score_application") {
                YouthPermissionUtils.requestStorage { onTaskItemNavigate(info) }
            } else if (isYuanbaoTask(info)) {
                if (info.localTaskPackage.length > 0) {
                    if (info.action == "install_yuanbao_task") {
                        installLocalTaskApp(info)
                    } else {
                        startYuanbaoTrial(info)
                    }
                } else {
                    NavHelper.navigate(activity, info)
                }
            } else {
                NavHelper.navigate(activity, info)
            }
        }
    }

    /**
     * The cast is unchecked. The only caller passes an item already checked as TaskCenterItemInfo.
     */
    private fun onTaskItemNavigate(info: Any?) {
        val act = activity
        val item = info as TaskCenterItemInfo
        NavHelper.navigate(act, NavInfo.getInfo(item.jumpType, item.action, item.url, item.title, "", item.param, item.mediaSceneConfig))
    }

    /**
     * Shows the install offer only if an activity exists and is not finishing. Confirming starts
     * the market install.
     */
    private fun showAmountDialog(item: TaskCenterItemInfo) {
        if (activity != null && (activity == null || !activity!!.isFinishing)) {
            installDialog = MaterialInstallDialog.create(activity, item) { installLocalTaskApp(item) }
            installDialog?.show()
        }
    }

    /**
     * Shows the trial offer under the same activity check. Confirming starts the trial session.
     */
    private fun showTaskDialog(item: TaskCenterItemInfo) {
        if (activity != null && (activity == null || !activity!!.isFinishing)) {
            taskDialog = MaterialTrialDialog.create(activity, item) { startYuanbaoTrial(item) }
            taskDialog?.show()
        }
    }

    /**
     * An empty package shows an error toast and stops. Otherwise the market opens, and the install
     * callback is registered under the package name.
     */
    private fun installLocalTaskApp(item: TaskCenterItemInfo) {
        if (item.localTaskPackage.isEmpty()) {
            ToastUtils.showToast("任务配置异常，请您稍后再试～")
            return
        }
        PackageHelper.openInMarket(requireActivity(), item.localTaskPackage)
        watchPackageInstall(item)
    }

    /**
     * Keyed by package name. onYuanbaoInstallSuccess removes the same key once the reward request
     * starts.
     */
    private fun watchPackageInstall(item: TaskCenterItemInfo) {
        PackageInstallMonitor.registerCallback(item.localTaskPackage, TaskCenterNewFragmentPackageListener(item, this))
    }

    /**
     * Starts a timed trial for the package. The previous session is stopped and unregistered
     * first. The session starts before the app is launched, and when its completion block runs,
     * the trial dialog closes and the reward is requested.
     */
    private fun startYuanbaoTrial(item: TaskCenterItemInfo) {
        if (item.localTaskPackage.isEmpty()) {
            ToastUtils.showToast("任务配置异常，请您稍后再试～")
            return
        }
        if (trialTask != null) {
            // The key is built the same way as in register, hashCode().toString(), so the old
            // session's entry is the one removed.
            InstallSessionManager.unregister((trialTask?.hashCode() ?: 0).toString())
            trialTask?.stop()
            trialTask = null
        }
        trialTask = InstallSession()
        InstallSessionManager.register(trialTask.hashCode().toString(), trialTask)
        LogHelper.info(TAG, "开始试玩腾讯元宝任务～")
        // item.trial_time is handed to the session. The block runs the reward request through
        // toGetReward2 with the item's reward_action.
        trialTask?.start(item.trial_time) {
            if (taskDialog != null && taskDialog!!.isShowing) {
                taskDialog!!.dismiss()
            }
            LogHelper.info(TAG, "任务试玩成功，请求任务奖励接口～")
            val rewardObservable = ApiService.getService().toGetReward2(item.reward_action)
            RequestExecutor.execute(
                rewardObservable,
                success = { res -> onRewardResponse(res) },
                error = { this.onRewardRequestFailed(it) }
            )
        }
        PackageHelper.launchApp(requireActivity(), item.localTaskPackage)
    }

    /**
     * Internal, so that code outside this class can report the install. It closes the offer, drops
     * the monitor callback, and then requests the reward once.
     */
    internal fun onYuanbaoInstallSuccess(item: TaskCenterItemInfo) {
        if (installDialog != null && installDialog!!.isShowing) {
            installDialog!!.dismiss()
        }
        PackageInstallMonitor.unregisterCallback(item.localTaskPackage)
        LogHelper.info(TAG, "腾讯元宝安装成功，请求任务奖励接口～")
        val rewardObservable = ApiService.getService().toGetReward2(item.reward_action)
        RequestExecutor.execute(
            rewardObservable,
            success = { res -> onRewardResponse(res) },
            error = { this.onRewardRequestFailed(it) }
        )
    }

    /**
     * Shows the same toast for every failure. The contents of the ErrorResponse are not used.
     */
    private fun onRewardRequestFailed(reError: ErrorResponse) {
        ToastUtils.showToast("奖励领取失败，请稍后再试~")
    }

    /**
     * Builds tracking names from the dialog type. For example, dialogType "x" gives
     * "x_reward_pop". The dialog is then shown with an empty close callback.
     */
    private fun onRewardResponse(res: cn.callerio.news.basic.network.bean.YouthResponse<HttpDialogRewardInfo?>) {
        val info = res.items
        val track = DialogTrackParams(
            "${info?.dialogType}_reward_pop",
            "公共奖励弹窗",
            actionElementName = "common_reward_btn"
        )
        // A reply without items shows nothing.
        RewardDialogHelper.show(activity, track, info ?: return) { }
    }

    /**
     * Offers a trial task only after onResume has run. It accepts only "start_yuanbao_task"
     * materials that carry a package_name, and stores that package before showing the trial
     * dialog.
     */
    fun requestTrialTask() {
        if (isResumed) {
            LogHelper.error(TAG, "开始请求任务中心腾讯元宝试玩任务～")
            ModulePackageInstallHelper.requestMaterialTask("Trial") { item ->
                if (item != null) {
                    val param = item.param
                    val params = param.formatParams()
                    val packageName = params["package_name"] as String?
                    if (!packageName.isNullOrEmpty() && item.action == "start_yuanbao_task") {
                        LogHelper.error(TAG, "请求任务中心应用试玩任务成功: RewardAction=${item.reward_action}")
                        item.localTaskPackage = packageName
                        showTaskDialog(item)
                    }
                }
            }
        }
    }

    private fun onEventCallback(it: LoginEvent?) {
    }

    /**
     * Always true for this fragment.
     */
    override fun isHomeFragment(): Boolean {
        return true
    }

    override fun onChannelClick(position: Int, channel: ChannelItem) {
    }

    /**
     * Passes false, so a network change starts a load only when no cached list exists, and it does
     * not refresh the login state.
     */
    override fun notifyNetChange() {
        loadTaskList(false)
    }
}
