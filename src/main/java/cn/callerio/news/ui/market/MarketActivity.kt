/*
 * Shows a horizontally paged gallery of reward tasks that the user downloads, installs, opens for
 * a trial and then claims coins for. Tasks arrive through MarketViewModel's LiveData and are
 * appended to taskList, which MarketTaskAdapter renders; the adapter's state listener sends each
 * button event back into the download, install, trial, report and reward methods here. Trial time
 * is measured between onPause and onResume using trialState and trialStartTime. A trial that meets
 * the bar leads to reportTask and then requestTaskReward, which set the task status and play the
 * coin animations. A countdown fed by the view model's limit opens a refresh dialog when it ends,
 * and that dialog either clears and reloads the list or closes the page.
 */
package cn.callerio.news.ui.market

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.immersive.BaseDialog
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.utils.HandlerUtils
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.basic.utils.PackageHelper
import cn.callerio.news.basic.utils.TaskUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.dp
import cn.callerio.news.databinding.ActivityMarketBinding
import cn.callerio.news.extensions.onClick
import cn.callerio.news.mob.helper.ModulePackageInstallHelper
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.service.point.sensors.SensorsPageListener
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.point.sensors.bean.base.SensorMarketRequestParam
import cn.callerio.news.ui.market.adapter.MarketTaskAdapter
import cn.callerio.news.ui.market.model.MarketInfo
import cn.callerio.news.ui.market.model.MarketTask
import cn.callerio.news.ui.market.stats.StatsReporter
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder
import cn.callerio.news.ui.market.viewModel.MarketViewModel
import cn.callerio.news.ui.market.widget.GalleryTransformer
import cn.callerio.news.ui.market.widget.dialog.MarketDetainPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketInstallPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketRefreshDialog
import cn.callerio.news.ui.redwithdraw.activity.PartnerPermissionActivity
import cn.callerio.news.utils.NormalUtil
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import cn.callerio.news.wxapi.WeChatApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Implements SensorsPageListener so that the page name and title defined below are available for
 * tracking.
 */
class MarketActivity : BaseActivity(), SensorsPageListener {

    /**
     * Tag passed to LogHelper for every log line from this screen.
     */
    private val classTarget = MarketActivity::class.java.simpleName

    /**
     * Inflated on first access, which happens in onCreate when setContentView is called. Every
     * later access reuses the same view tree.
     */
    private val binding by lazy { ActivityMarketBinding.inflate(layoutInflater) }
    /**
     * Single list instance shared with the adapter. It is changed in place (addAll, set, clear)
     * and followed by the matching notify call, so pager positions are indices into this list.
     */
    private val taskList by lazy { arrayListOf<MarketTask>() }
    /**
     * The adapter wraps the same taskList instance, so writes to the list show up only after the
     * notify calls made here.
     */
    private val taskAdapter by lazy {
        MarketTaskAdapter(taskList).also {

            // The adapter reports user actions as state strings. Any string not matched below is
            // ignored.
            it.setStateListener { task, state ->
                when (state) {
                    "StartDownload" -> {
                        // Also used for "ResumeDownload". startDownloadTask reuses an existing
                        // DownloadTask for the same URL, so starting and resuming share one code
                        // path.
                        startDownloadTask(task)
                        StatsReporter.track(task, "download")
                    }
                    "Agreement" -> {
                        // Does nothing when the task has no agreement URL. NEW_TASK is set because
                        // the start goes through getContext() rather than directly through the
                        // Activity.
                        if (!task.agreementUrl.isNullOrEmpty()) {
                            val intent = Intent(getContext(), MobWebViewActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("Youth_Url", task.agreementUrl)
                            getContext().startActivity(intent)
                        }
                    }
                    "Permission" -> {
                        if (!task.permissionList.isNullOrEmpty()) {
                            // A promptText of "YYT" opens the native permission screen with the
                            // list. Any other value opens the web view, with permissionList passed
                            // as its Youth_Url extra.
                            if (task.promptText == "YYT") {
                                val intent = Intent(getContext(), PartnerPermissionActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("PermissionList", task.permissionList)
                                getContext().startActivity(intent)
                            } else {
                                val intent = Intent(getContext(), MobWebViewActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("Youth_Url", task.permissionList)
                                getContext().startActivity(intent)
                            }
                        }
                    }
                    "PauseDownload" -> cancelDownloadTask(task)
                    "ResumeDownload" -> {
                        startDownloadTask(task)
                    }
                    "Install" -> {
                        // Opens the app if it is already installed; otherwise starts the system
                        // install and the install listener.
                        handleTaskAction(task)
                        StatsReporter.track(task, "install")
                    }
                    "Trial" -> {
                        openTaskByType(task)
                        StatsReporter.track(task, "trial")
                    }
                    "Award" -> {
                        // The loading dialog is not cancelable; requestTaskReward hides it in its
                        // callback, on success or on failure.
                        showLoading("正在获取奖励，请稍后...", false, false)
                        requestTaskReward(task)
                        StatsReporter.track(task, "award")
                    }
                    "NextTask" -> {
                        // Collects every position whose status is 0 (unfinished) and picks the
                        // first one after currentPosition, wrapping to the earliest one if none
                        // follows. Example: statuses [0,1,0,2] on page 0 jump to 2; on page 2
                        // there is no later 0, so nextPosition stays -1 and the pager goes to 0.
                        val positionList = arrayListOf<Int>()
                        var nextPosition = -1
                        taskList.forEachIndexed { position, marketTask ->
                            if (marketTask.status == 0) {
                                positionList.add(position)
                                if (nextPosition == -1 && position > currentPosition) {
                                    nextPosition = position
                                }
                            }
                        }
                        // The toast appears only when no task in the list has status 0, including
                        // the current one.
                        if (positionList.isEmpty()) {
                            YouthToastUtils.show("暂无更多任务！")
                        } else {
                            // If the current page is the only unfinished task and it is the last
                            // one, nextPosition stays -1 and the pager is set to the page it is
                            // already on.
                            binding.marketTaskPager.setCurrentItem(if (nextPosition == -1) positionList.first() else nextPosition)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 最新金币金额
     */
    private var coinBalance = 0

    /**
     * 当前任务
     */
    private var currentTask: MarketTask? = null

    /**
     * 新手引导显示状态
     */
    private var guideShown = false

    /**
     * 是否为试玩状态，-1，无效，0，开始试玩，1，正在试玩，2，试玩不足
     */
    private var trialState = -1

    /**
     * 显示退出提示
     */
    private var exitConfirmShown = false

    /**
     * 等待应用程序安装
     */
    private var awaitingInstall = false

    /**
     * 当前条目位置
     */
    private var currentPosition = 0

    /**
     * 应用程序安装回调，是否已经注册
     */
    @Volatile
    private var callbackRegistered = false

    /**
     * MarketViewModel
     */
    private var viewModel: MarketViewModel? = null

    /**
     * 记录页面暂停与恢复时的时间戳
     */
    private var pauseTimestamp = -1L
    /**
     * Together with pauseTimestamp, holds wall-clock time rather than elapsedRealtime.
     */
    private var resumeTimestamp = -1L

    /**
     * 任务超时倒计时（秒）
     */
    private var timeoutSeconds = 15 * 60
    /**
     * Held so that a new limit or onDestroy can stop the running countdown; it is also added to
     * the view model's composite disposable.
     */
    private var timeoutDisposable: Disposable? = null

    /**
     * 开始试玩时间
     */
    private var trialStartTime: Long = 0

    /**
     * 试玩时长下限（毫秒），低于该值视为试玩不足
     */
    private var rewardInterval = 150

    /**
     * Screen-space rects. rewardRect and taskPageRect are filled once, only while empty;
     * targetRect is filled again on each guide run.
     */
    private val rewardRect by lazy { Rect() }
    private val taskPageRect by lazy { Rect() }
    private val targetRect by lazy { Rect() }

    override fun getImmersiveBarInfo(): BaseDialog = BaseDialog(true, true, 0, -1)

    /**
     * setContentView must run before the header's layout params are read. The observers are
     * registered before loadMarket so the first emissions reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a translucent status bar the content draws under it, so the header gets a top
        // margin equal to the status bar height.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)
        // 设置ToolbarTopMargin
        binding.marketHeard.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = ColorUtils.getStatusBarHeight()
            }
        }
        binding.marketHeardBack.onClick {
            onBackClick(it)
        }

        binding.marketTaskPager.apply {
            adapter = taskAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps three pages on each side laid out, so the gallery transformer has neighbouring
            // pages to show beside the current one.
            offscreenPageLimit = 3
        }

        // Read before the page callback is registered, because the first onPageSelected checks it.
        guideShown = YouthSpUtils.showMarketGuide.get()
        binding.marketTaskPager.apply {
            setPageTransformer(CompositePageTransformer().apply {
                addTransformer(GalleryTransformer())
                addTransformer(MarginPageTransformer(10.dp))
            })
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Indexes taskList directly, so a selection can only happen for a position the
                    // list already holds. Trial state is reset so that timing started on another
                    // page is not credited to this task.
                    currentPosition = position
                    // 保存当前任务
                    currentTask = taskList[position]
                    // 重置试玩状态
                    resetTrialState()
                    // 是否还存在更多的任务
                    binding.marketPreviousTask.visibility = if (position == 0) View.GONE else View.VISIBLE
                    // Arrows are hidden at the ends. For example, with 5 tasks, page 0 hides
                    // previous and page 4 hides next.
                    binding.marketNextTask.visibility = if (position != taskList.size - 1) View.VISIBLE else View.GONE
                    // The guide shows once, only on page 0. The preference is cleared at once so
                    // it never returns, and the 300 ms delay gives the page time to lay out before
                    // its rects are measured.
                    if (position == 0 && guideShown) {
                        // 显示新手引导页面
                        guideShown = false
                        YouthSpUtils.showMarketGuide.set(false)
                        HandlerUtils.postDelayed(300) {
                            showGuide()
                        }
                    }
                    // 埋点
                    StatsReporter.trackView(currentTask)
                    // The exposure report is skipped for tasks with an empty promptText, the same
                    // check used by every reportPoint call here.
                    currentTask?.let { task ->
                        if (task.promptText != "") {
                            // 曝光上报
                            StatsReporter.reportPoint(task, 0)
                        }
                    }
                }
            })
        }
        binding.marketPreviousTask.visibility = View.GONE
        binding.marketPreviousTask.onClick {
            onPrevClick(it)
        }
        binding.marketNextTask.visibility = View.GONE
        binding.marketNextTask.onClick {
            onNextClick(it)
        }
        binding.marketLoading.setOnErrorClickListener {
            onRetryClick(it)
        }

        // 初始化Market
        viewModel = ViewModelProvider(this).get(MarketViewModel::class.java)
        viewModel?.info?.observe(this) {
            updateCoinBalance(it)
        }
        viewModel?.taskList?.observe(this) {
            onTaskListChanged(it)
        }
        viewModel?.limit?.observe(this) {
            onTaskTimeoutChanged(it)
        }
        viewModel?.interval?.observe(this) {
            onRewardIntervalChanged(it)
        }
        viewModel?.loadMarket()
    }

    /**
     * Same two-step exit as onBackPressed, except the second press calls finish directly.
     */
    private fun onBackClick(view: View) {
        if (!exitConfirmShown) {
            exitConfirmShown = true
            confirmExit()
        } else {
            finish()
        }
    }

    /**
     * This button is hidden on page 0 by onPageSelected, so the target stays at 0 or above.
     */
    private fun onPrevClick(view: View) {
        binding.marketTaskPager.setCurrentItem(currentPosition - 1)
    }

    private fun onNextClick(view: View) {
        binding.marketTaskPager.setCurrentItem(currentPosition + 1)
    }

    /**
     * Called from the loading view's error state. The next emission is appended to taskList by
     * onTaskListChanged.
     */
    private fun onRetryClick(view: View) {
        viewModel?.loadMarket()
    }

    private fun updateCoinBalance(coinInfo: MarketInfo?) {
        // A null info, or one with a null balance, shows 0.
        coinBalance = coinInfo?.balance ?: 0
        binding.marketTaskCoin.text = coinBalance.toString()
    }

    /**
     * Appends instead of replacing, so every emission adds pages. Example: 3 tasks shown and 5
     * arrive, so the range insert starts at 3 with count 5. The loading view changes state, and
     * the request is tracked, only while it is still in loading mode, meaning on the first load or
     * after a refresh.
     */
    private fun onTaskListChanged(list: ArrayList<MarketTask>) {
        if (!list.isNullOrEmpty()) {
            val oldShowSize = taskList.size
            taskList.addAll(list)
            taskAdapter.notifyItemRangeInserted(oldShowSize, list.size)
        }
        if (binding.marketLoading.isLoading()) {
            if (list.isNullOrEmpty()) {
                binding.marketLoading.showEmpty()
            } else {
                binding.marketLoading.showContent()
            }
            SensorsTracker.track(SensorMarketRequestParam(list.size))
        }
    }

    /**
     * Each new limit value cancels any running countdown and starts a new one.
     */
    private fun onTaskTimeoutChanged(seconds: Int) {
        this.timeoutSeconds = seconds
        startTimeout(seconds.toLong())
    }

    private fun onRewardIntervalChanged(milliseconds: Int) {
        this.rewardInterval = milliseconds
    }

    /**
     * Runs when the user returns from the trial app. Elapsed ms below rewardInterval gives state
     * 2. Elapsed seconds at or above the remaining time (durationSeconds minus trialSeconds)
     * completes the task. Example: duration 60, trialSeconds 20, 45000 ms gives 45 ≥ 40, so the
     * task is reported.
     */
    override fun onResume() {
        super.onResume()
        if (trialState == 1) {
            trialState = -1
            currentTask?.let { trialTask ->
                val realtime = SystemClock.elapsedRealtime() - trialStartTime
                LogHelper.error(classTarget, "试玩时长: $realtime 毫秒")
                if (realtime < rewardInterval) {
                    // 试玩时间过短，标记为试玩不足
                    trialState = 2
                } else if (realtime / 1000 >= trialTask.durationSeconds - trialTask.trialSeconds) {
                    // 试玩时长达标，上报任务
                    trialTask.trialSeconds = trialTask.durationSeconds
                    trialTask.trialDone = true
                    trialTask.status = 1
                    // Writes back at currentPosition and rebinds that holder. onPageSelected
                    // resets the trial state, so timing only survives while the page stays the
                    // same.
                    taskList[currentPosition] = trialTask
                    taskAdapter.notifyItemChanged(currentPosition)
                    reportTask(trialTask)
                    // Cleared so a later onPause or onResume cannot count this trial again.
                    trialStartTime = 0L
                } else if (realtime > 5) {
                    YouthToastUtils.show("试玩时间太短，无法获取任务奖励！")
                    // Integer division drops partial seconds. Example: 30500 ms against 40 s
                    // remaining adds 30, so trialSeconds goes from 20 to 50.
                    trialTask.trialSeconds += realtime / 1000
                    trialTask.trialDone = true
                    taskList[currentPosition] = trialTask
                    taskAdapter.notifyItemChanged(currentPosition)
                }
            }
        }
        // 当前是Activity可见状态
        resumeTimestamp = System.currentTimeMillis()
    }

    /**
     * Leaving the app for the trial triggers onPause. Only states 0 and 2 start timing, so other
     * pauses, such as the screen turning off while idle, are not timed.
     */
    override fun onPause() {
        super.onPause()
        // 开始试玩，或试玩不足后再次试玩
        if (trialState == 0 || trialState == 2) {
            LogHelper.error(classTarget, "开始试玩: TrialState=$trialState")
            trialState = 1
            if (currentTask != null) {
                trialStartTime = SystemClock.elapsedRealtime()
            }
        }
        // 当前是Activity隐藏状态
        pauseTimestamp = System.currentTimeMillis()
    }

    /**
     * On the first press, confirmExit either shows the detain dialog or finishes at once when no
     * unfinished task is selected.
     */
    override fun onBackPressed() {
        if (!exitConfirmShown) {
            exitConfirmShown = true
            confirmExit()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Request code 1 comes only from the web task (actionType 4) started in openTaskByType. Other
     * codes, and other result codes for request 1, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1：试玩页面请求码，128：试玩页面返回结果码
        if (requestCode == 1 && resultCode == 128) {
            // 用户从试玩界面返回，完成试玩要求则上报任务
            if (data?.getBooleanExtra("TrialResult", false) == true) {
                // Shadows the field. The method returns without reporting if no task is selected.
                val currentTask = currentTask ?: return
                reportTask(currentTask)
                trialStartTime = 0
            } else {
                YouthToastUtils.show("您的试玩任务未完成，暂时无法发放赏金奖励！")
            }
        }
    }

    /**
     * Removes the install callback and stops the countdown. Then, for each task that still has a
     * download, it drops the completion handler and replaces the progress handler with one that
     * captures only the task. Downloads can keep reporting completion this way without touching
     * this Activity's views.
     */
    override fun onDestroy() {
        ModulePackageInstallHelper.setMarketTaskInstallCallback(null)
        cancelTimeout()
        taskList.forEach { task ->
            DownloadManager.findTask(task.url)?.let {
                it.onComplete = null
                it.onProgress = { progress, _ ->
                    if (progress >= 100 && task.promptText != "") StatsReporter.reportPoint(task, 2)
                }
            }
        }
        super.onDestroy()
    }

    /**
     * Page name and title returned to the sensors tracker through SensorsPageListener.
     */
    override fun getSensorsPageName(): String = "mate_integral_wall"

    override fun getSensorsPageTitle(): String = "盲盒积分墙"

    /**
     * 重置试玩状态
     */
    private fun resetTrialState() {
        trialStartTime = 0
        trialState = -1
    }

    /**
     * 显示新手引导
     */
    private fun showGuide() {
        // 获取当前落下区域相对于屏幕的Rect
        if (taskPageRect.isEmpty) {
            binding.marketTaskPage.getGlobalVisibleRect(taskPageRect)
        }
        // 填充新手引导，绑定Root条目的点击事件，防止穿透点击
        if (!binding.marketGuide.isInflated) {
            binding.marketGuide.viewStub?.inflate()
        }
        // Every touch on the guide is consumed until runGuideAnimation hides it, so the pager
        // below cannot be tapped.
        binding.marketGuide.root.setOnTouchListener { view, event ->
            onGuideTouch(view, event)
        }
        // 显示金币数量
        binding.marketGuide.root.findViewById<TextView>(R.id.marketGuideCount).text = "${currentTask?.rewardCoins ?: 0}金币"
        // 获取Viewpager当前条目的任务金额，动画显示滚动到住哟奖励的效果
        val root = binding.marketGuide.root
        // Screen positions are only valid once the guide is attached. If it is not attached yet,
        // the same measuring runs from an attach listener. In both paths toTranslateY stays 0.5F
        // and anim stays null if the holder or its reward view cannot be found.
        if (ViewCompat.isAttachedToWindow(root)) {
            var toTranslateY = 0.5F
            var anim: ValueAnimator? = null
            currentTask?.let { task ->
                // 因为PageTransformer的存在，因此需要获取当前条目即可
                val rv = binding.marketTaskPager.getChildAt(0) as RecyclerView?
                val vh = rv?.findViewHolderForAdapterPosition(currentPosition)
                if (vh is MarketTaskHolder) {
                    // 获取item当前的金币数量的view
                    val textView = vh.itemView.findViewById<AppCompatTextView>(R.id.marketTaskReward)
                    if (textView != null) {
                        // 获取位置信息
                        textView.getGlobalVisibleRect(targetRect)
                        anim = ValueAnimator.ofInt(0, task.rewardCoins).apply {
                            duration = 2000L
                            addUpdateListener {
                                textView.text = it.animatedValue.toString()
                            }
                        }
                        // 计算向上平移的距离
                        toTranslateY = (targetRect.top - (taskPageRect.top + 100.dp)).toFloat()
                    }
                }
            }
            // The 500 ms delay comes before the animation starts; the guide is visible during that
            // time.
            HandlerUtils.postDelayed(500) {
                runGuideAnimation(toTranslateY, anim)
            }
        } else {
            // 绑定动作，添加到窗口后再显示动画
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    root.removeOnAttachStateChangeListener(this)
                    var toTranslateY = 0.5F
                    var anim: ValueAnimator? = null
                    currentTask?.let { task ->
                        // 因为PageTransformer的存在，因此需要获取当前条目即可
                        val rv = binding.marketTaskPager.getChildAt(0) as RecyclerView?
                        val vh = rv?.findViewHolderForAdapterPosition(currentPosition)
                        if (vh is MarketTaskHolder) {
                            // 获取item当前的金币数量的view
                            val textView =
                                vh.itemView.findViewById<AppCompatTextView>(R.id.marketTaskReward)
                            if (textView != null) {
                                // 获取位置信息
                                textView.getGlobalVisibleRect(targetRect)
                                anim = ValueAnimator.ofInt(0, task.rewardCoins).apply {
                                    duration = 2000L
                                    addUpdateListener {
                                        textView.text = it.animatedValue.toString()
                                    }
                                }
                                // 计算向上平移的距离
                                toTranslateY = (targetRect.top - (taskPageRect.top + 100.dp)).toFloat()
                            }
                        }
                    }
                    HandlerUtils.postDelayed(500) {
                        runGuideAnimation(toTranslateY, anim)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {

                }

            })
        }
    }

    /**
     * 新手引导事件分发，只用来拦截点击事件，防止向下穿透
     */
    private fun onGuideTouch(view: View, event: MotionEvent): Boolean {
        // Always true, which consumes every touch event that reaches the guide root.
        return true
    }

    /**
     * 开始新手引导动画，金币飞行动画
     */
    private fun runGuideAnimation(toTranslateY: Float, valueAnimator: ValueAnimator?) {
        // 获取当前任务中的金币图标，然后做动画
        val animView = binding.marketGuide.root.findViewById<View>(R.id.marketGuideAnim)
        AnimatorSet().also { set ->
            set.duration = 2000L
            set.playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                    animView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 0F),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 0F),                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0F, 0.5F),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0F, toTranslateY),
                )
            )
            set.playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                    animView,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1F, 0F)
                )
            )
            valueAnimator?.let {
                set.playTogether(it)
            }
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // 动画播放结束
                    binding.marketGuide.root.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            set.start()
        }
    }

    /**
     * 开始动画播放效果
     */
    private fun runRewardAnimation(coinNumber: Int, toCoinBalance: Int) {
        if (rewardRect.isEmpty) {
            binding.marketRewardTarget.getGlobalVisibleRect(rewardRect)
        }
        if (taskPageRect.isEmpty) {
            binding.marketTaskPage.getGlobalVisibleRect(taskPageRect)
        }
        AnimatorSet().also { set ->
            set.duration = 1800
            // Also made visible by showRewardAnimation; the fade listener sets it back to
            // INVISIBLE.
            binding.marketRewardView.visibility = View.VISIBLE
            val countTextView =
                binding.marketRewardView.findViewById<TextView>(R.id.marketRewardCount)
            val animView = binding.marketRewardView.findViewById<View>(R.id.marketRewardAnim)
            val animRl = binding.marketRewardView.findViewById<View>(R.id.marketRewardView)
            countTextView.text = "${coinNumber}金币"
            set.playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                    animView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 0F),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 0F),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0F, 0.5F),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0F, -(110.dp.toFloat()))
                )
            )
            val alphaAnimator = ObjectAnimator.ofFloat(animRl, View.ALPHA, 1F, 0F).apply {
                duration = 500L
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    // Resets the icon's scale, translation and alpha to their start values so the
                    // next reward animation begins from the same state.
                    override fun onAnimationEnd(animation: Animator) {
                        binding.marketRewardView.visibility = View.INVISIBLE
                        animView.scaleX = 1F
                        animView.scaleY = 1F
                        animView.translationX = 0F
                        animView.translationY = 0F
                        animRl.alpha = 1F
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }
            // Counts the header balance from coinBalance up to the new balance. Example: 500 to
            // 620, showing values along the way.
            val updateAnimator = ValueAnimator.ofInt(coinBalance, toCoinBalance).apply {
                duration = 2400L
                addUpdateListener {
                    binding.marketTaskCoin.text = it.animatedValue.toString()
                }
            }
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    updateAnimator.start()
                }

                override fun onAnimationEnd(animation: Animator) {
                    alphaAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit

            })
            set.playTogether(createCoinAnimators())
            set.start()
        }
    }

    /**
     * 创建金币飞行动画
     */
    private fun createCoinAnimators(): ArrayList<Animator> {
        val animators = arrayListOf<Animator>()
        (0..3).forEachIndexed { index, _ ->
            // 先创建View，并填充
            val view = ImageView(getContext())
            view.setImageResource(R.drawable.icon_market_reward_coin)
            val layoutParams = ConstraintLayout.LayoutParams(20.dp, 20.dp).also {
                it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                it.bottomToTop = binding.marketCoinTarget.id
                it.bottomMargin = 100.dp
            }
            binding.marketCoinContainer.addView(view, layoutParams)
            // 创建动画
            animators.add(createCoinAnimator(view, index))
        }
        return animators
    }

    /**
     * 创建单个金币动画效果
     */
    private fun createCoinAnimator(view: View, index: Int): Animator {
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 0.2F),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 0.2F),
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y, 0F, (rewardRect.top - taskPageRect.top).toFloat()
            ),
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X, 0F, (rewardRect.left - taskPageRect.left).toFloat()
            )
        ).apply {
            duration = 800
            startDelay = (index * 500).toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    view.clearAnimation()
                    // Removing the view keeps the coin container from growing across rewards.
                    binding.marketCoinContainer.removeView(view)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
    }

    /**
     * 任务超时倒计时
     */
    private fun startTimeout(seconds: Long) {
        cancelTimeout()
        timeoutDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(seconds + 1)
            .compose(RxTransformers.applySchedulers())
            .subscribe({
                timeoutSeconds = (seconds - it).toInt()
                LogHelper.error(classTarget, "合作方任务超时倒计时: $timeoutSeconds")
            }, {
                LogHelper.error(classTarget, "合作方任务超时倒计时异常: ${it.message}")
                it.printStackTrace()
            }, {
                LogHelper.error(classTarget, "合作方任务超时倒计时完成")
                timeoutSeconds = 0
                showRefreshDialog()
                cancelTimeout()
            })
        // Also added to the view model's composite disposable, so the subscription can be disposed
        // from there as well.
        timeoutDisposable?.let {
            viewModel?.compositeDisposable?.add(it)
        }
    }

    /**
     * 任务超时后显示任务更新弹窗
     */
    private fun showRefreshDialog() {
        val refreshDialog = MarketRefreshDialog.create(this)
        refreshDialog.callback = {
            if (it) {
                binding.marketLoading.showLoading()
                // The pager is moved to 0 before the list is cleared, and the full dataset change
                // follows the clear.
                binding.marketTaskPager.setCurrentItem(0)
                // 重置任务列表
                taskList.clear()
                taskAdapter.notifyDataSetChanged()
                viewModel?.loadMarket()
            } else {
                finish()
            }
        }
        refreshDialog.showPrompt()
    }

    /**
     * 取消任务超时倒计时
     */
    private fun cancelTimeout() {
        if (timeoutDisposable != null && !timeoutDisposable!!.isDisposed) {
            timeoutDisposable!!.dispose()
        }
        timeoutDisposable = null
    }

    /**
     * 开始下载任务
     */
    private fun startDownloadTask(task: MarketTask) {
        if (isFinishing) return
        val originUrl = task.url
        if (originUrl.isNullOrEmpty()) {
            YouthToastUtils.show("当前任务下载链接异常，请您切换其他任务进行试玩！")
            return
        }
        taskAdapter.updateState(task, "pending")
        val title = "下载应用:${task.title}"
        var downloadTask = DownloadManager.findTask(originUrl)
        if (downloadTask == null) {
            downloadTask = DownloadTask().apply {
                url = originUrl
                this.title = title
                description = "正在下载应用:${task.title}"
                type = 0
                fileType = "APK"
                // The id is the URL's hashCode, so tasks with the same URL share one id.
                id = originUrl.hashCode()
                isResumable = false
                if (originUrl.isNotEmpty()) {
                    PackageHelper.getFile(originUrl)?.let {
                        filePath = it.absolutePath
                    }
                }
                packageName = task.packageName
                isAutoStart = true
                isSilent = true
            }
        }
        val finalTask = downloadTask
        finalTask.onComplete = {
            if (!isFinishing) {
                // If a different page is showing, only the finished task's holder is refreshed.
                // Otherwise the install prompt appears, or the install starts directly once the
                // prompt has already been shown.
                if (currentTask?.url.isNullOrEmpty() || currentTask?.url != finalTask.url) {
                    // 让下载完成的任务刷新状态
                    taskAdapter.refreshTask(task)
                } else {
                    currentTask?.let {
                        if (!awaitingInstall) {
                            awaitingInstall = true
                            showInstallDialog(it)
                        } else {
                            handleTaskAction(it)
                            StatsReporter.track(task, "install")
                        }
                    }
                }
            }
        }
        finalTask.onProgress = { progress, status ->
            if (progress >= 100 && task.promptText != "") {
                StatsReporter.reportPoint(task, 2)
            }
            if (!isFinishing) {
                // Maps status codes to adapter states: 0 pending, 1 loading with the progress
                // value, 2 success, 3 paused, 4 failed. Other codes change nothing.
                when (status) {
                    0 -> {
                        // 等待下载中
                        taskAdapter.updateState(task, "pending")
                        if (task.promptText != "") {
                            // 下载上报
                            StatsReporter.reportPoint(task, 1)
                        }
                    }

                    1 -> {
                        // 下载中
                        taskAdapter.updateState(
                            task,
                            "loading",
                            progress
                        )
                    }

                    2 -> {
                        // 文件下载完成
                        taskAdapter.updateState(task, "success")
                    }

                    3 -> {
                        // 文件下载已暂停
                        taskAdapter.updateState(task, "paused")
                    }

                    4 -> {
                        // 文件下载异常
                        taskAdapter.updateState(task, "failed")
                    }

                    else -> {

                    }
                }
            }
        }
        if (finalTask.status == 1) {
            YouthToastUtils.show("当前任务正在下载中，请您耐心等待~")
        } else {
            DownloadManager.start(this, finalTask)
        }
    }

    /**
     * 暂停下载任务
     */
    private fun cancelDownloadTask(task: MarketTask) {
        DownloadManager.findTask(task.url)?.let { DownloadManager.cancel(it) }
    }

    /**
     * 安装应用
     */
    private fun installApk(task: MarketTask) {
        DownloadManager.findTask(task.url)?.let { DownloadManager.install(this, it) }
    }

    /**
     * 已安装则启动试玩，否则安装应用
     */
    private fun handleTaskAction(task: MarketTask) {
        if (TaskUtils.isInstalled(task.packageName)) {
            taskAdapter.refreshTask(task)
            // 已安装
            openTaskByType(task)
            StatsReporter.track(task, "trial")
        } else {
            if (task.promptText != "") {
                StatsReporter.reportPoint(task, 3)
            }
            // 未安装
            if (!TaskUtils.install(this, task.url)) {
                YouthToastUtils.show("应用安装失败了，请您稍后再试！")
            } else {
                startInstallFlow(task)
            }
        }
    }

    /**
     * 启动应用安装监听
     */
    private fun startInstallFlow(task: MarketTask) {
        if (isFinishing) return
        if (!callbackRegistered) {
            callbackRegistered = true
            ModulePackageInstallHelper.setMarketTaskInstallCallback {
                if (currentTask?.id == it.id) {
                    YouthToastUtils.show("${if (it.title.isNullOrEmpty()) "应用" else it.title}安装成功啦~\n请返回现金赚点击立即试玩开始任务！")
                }
                taskAdapter.refreshTask(it)
            }
        }
        ModulePackageInstallHelper.insertPackageInsertInfo(task.packageName, task)
    }

    /**
     * 按任务类型启动试玩
     */
    private fun openTaskByType(task: MarketTask) {
        // 启动试玩
        trialState = 0
        // 启动应用埋点上报
        if (task.promptText != "") {
            StatsReporter.reportPoint(task, 5)
        }
        if (task.actionType == 1) {
            // App任务
            if (!task.filePath.isNullOrEmpty()) {
                if (!TaskUtils.openApp(this, task.filePath)) {
                    task.packageName?.let {
                        TaskUtils.openUrl(this, it)
                    }
                }
            } else {
                task.packageName?.let {
                    TaskUtils.openUrl(this, it)
                }
            }
        } else if (task.actionType == 2) {
            // 快应用小程序任务
            NormalUtil.openMiniProgram("快应用") {
                TaskUtils.openApp(this, task.quickAppPath)
            }
        } else if (task.actionType == 3) {
            // 微信小程序任务
            NormalUtil.openMiniProgram("微信小程序") {
                openWeChatMiniProgram(getContext(), task.userName, task.path)
            }
        } else if (task.actionType == 4) {
            // H5页面任务
            if (task.webUrl.isNotEmpty()) {
                // Web tasks are not timed by onPause/onResume; completion comes back through
                // onActivityResult with request code 1.
                trialState = -1
                val intent = Intent(this, MarketWebActivity::class.java)
                intent.putExtra("Youth_Market_Url", task.webUrl)
                intent.putExtra("Youth_Market_Task_ID", task.id)
                intent.putExtra("Youth_Market_Stay_Time", task.durationSeconds)
                intent.putExtra("Youth_Market_Support_X5", task.supportX5)
                intent.putExtra("Youth_Market_Reward_Amount", task.rewardCoins)
                intent.putExtra("Youth_Market_Task_Standard", task.taskStandard)
                intent.putExtra("Youth_Market_Check_Interval", task.checkInterval)
                intent.putExtra("Youth_Market_Task_Total_Count", task.totalCount)
                intent.putExtra("Youth_Market_Task_Completed_Count", task.completedCount)
                startActivityForResult(intent, 1)
            } else {
                trialState = -1
                YouthToastUtils.show("任务链接配置异常，请您更换任务试玩~")
            }
        } else if (task.actionType == 5) {
            NormalUtil.openMiniProgram("支付宝小程序") {
                // 判断支付宝是否安装
                if (!PackageUtils.appIsInstall("com.eg.android.AlipayGphone")) {
                    YouthToastUtils.show("需要安装支付宝，才能完成当前任务！")
                } else {
                    TaskUtils.openApp(this, task.alipayUrl)
                }
            }
        }
    }

    /**
     * 上报当前任务
     */
    private fun reportTask(task: MarketTask) {
        showLoading("正在获取奖励，请稍后...", false, false)
        viewModel?.reportTask(task) { result, msg ->
            if (result) {
                task.status = 1
                taskList[currentPosition] = task
                taskAdapter.notifyItemChanged(currentPosition)
                requestTaskReward(task)
                StatsReporter.track(task, "award")
                if (task.promptText != "") {
                    StatsReporter.reportPoint(task, 6)
                }
            } else {
                hideLoading()
                YouthToastUtils.show("任务完成上报失败，请您稍后再试~\n Message=$msg")
            }
        }
    }

    /**
     * 打开微信小程序
     */
    private fun openWeChatMiniProgram(context: Context, userName: String?, path: String?) {
        try {
            // 判断微信是否安装
            if (!PackageUtils.appIsInstall("com.tencent.mm")) {
                YouthToastUtils.show("需要安装微信，才能完成当前任务！")
            } else {
                val api = WeChatApi.get()
                WXLaunchMiniProgram.Req().apply {
                    this.path = path
                    this.userName = userName
                    this.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                }.let {
                    api.sendReq(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 领取奖励
     */
    private fun requestTaskReward(task: MarketTask) {
        viewModel?.claimReward(task) { result, info, msg ->
            hideLoading()
            if (result) {
                task.status = 2
                taskList[currentPosition] = task
                taskAdapter.notifyItemChanged(currentPosition)
                showRewardAnimation(task.rewardCoins, info?.balance ?: coinBalance)
            } else {
                YouthToastUtils.show("任务奖励获取失败，请您稍后再试~\n Message=$msg")
            }
        }
    }

    /**
     * 显示奖励动画效果
     */
    private fun showRewardAnimation(coins: Int, balance: Int) {
        binding.marketRewardView.visibility = View.VISIBLE
        runRewardAnimation(coins, balance)
    }

    /**
     * 显示应用安装提示
     */
    private fun showInstallDialog(task: MarketTask) {
        val installPromptDialog = MarketInstallPromptDialog.create(this)
        installPromptDialog.setOnDismissListener { dialog: DialogInterface ->
            // 请求安装
            // 关闭安装窗口，马上开始安装应用程序，并开启自动安装监听
            handleTaskAction(task)
            StatsReporter.track(task, "install")
        }
        installPromptDialog.showPrompt()
    }

    /**
     * 显示退出提示
     */
    private fun confirmExit() {
        if (currentTask != null && currentTask?.status == 0) {
            // 任务未完成，显示弹窗
            val dialog = MarketDetainPromptDialog.create(this)
            dialog.callback = {
                if (!it) {
                    // 退出当前页面
                    finish()
                }
            }
            dialog.showPrompt(
                "${(currentTask?.durationSeconds ?: 0L) - (currentTask?.trialSeconds ?: 0L)}秒",
                "${currentTask?.rewardCoins ?: 100}金币"
            )
        } else {
            finish()
        }
    }

    /**
     * Starts the screen with no extras; its data comes from the view model's loadMarket.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MarketActivity::class.java))
        }
    }
}
