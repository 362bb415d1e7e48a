/*
 * Shows a bottom dialog after a share succeeds, with cancel and continue buttons and, when
 * shareType is 2, a two-item grid for sharing again to WeChat moments or WeChat friends. Callers
 * set the article, shareInfo, shareConfig, rewardMoney and shareType, then call shareAfterLogin or
 * setupAndShow, which wires the views, builds the grid, binds clicks and shows the dialog. A grid
 * click rewrites shareInfo's share way and URL, tracks it and hands off to WeixinImpl. Moments
 * shares pass through ShareUtils.shareControl, and its failure callback can fall back to a friend
 * share. A loading dialog held in binding covers each share and is closed on focus change,
 * success, failure and dismiss.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.ThreadUtils
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.databinding.DialogShareSuccessBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.ShareConfig
import cn.callerio.news.model.ShareRecord
import cn.callerio.news.model.ShareViewItem
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.ServerUrls
import cn.callerio.news.service.record.ShareRecordService
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareEnum.WEIXIN
import cn.callerio.news.service.share.ShareEnum.WEIXIN_CIRCLE
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.share.impl.WeixinImpl
import cn.callerio.news.ui.homearticle.share.ShareTracker
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ShareUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.adapter.ShareGridAdapter
import cn.callerio.news.view.dialog.LoadingDialogBuilder
import com.component.common.core.control.preference.preference.PrefernceUtils

/**
 * 分享成功的弹窗分享逻辑
 */
class ShareSuccessDialog(context: Context) : BaseBottomDialog(context) {

    /**
     * Chooses the layout variant: 1 shows the reward text and the progress animation and hides the
     * grid, 2 shows the grid and random reward info; any other value skips both branches and
     * leaves the layout's own visibility.
     */
    var shareType: Int = 1

    private var article: Article? = null
    private var shareInfo: ShareInfo? = null
    private var shareAdapter: ShareGridAdapter? = null
    private var weixin: WeixinImpl? = null
    /**
     * Holds the loading dialog of the latest share click, not a view binding; each click replaces
     * it, so dismissLoading closes only the newest one.
     */
    private var binding: LoadingDialogBuilder? = null

    private val bindingLazy = lazy { DialogShareSuccessBinding.inflate(layoutInflater) }

    var shareConfig: ShareConfig? = null
    var rewardMoney: String? = null

    private val mBinding: DialogShareSuccessBinding by bindingLazy

    /**
     * Touching mBinding here inflates the layout through the lazy, so the root is given to the
     * base dialog before any setter or setup call runs.
     */
    init {
        initBottomDialog(mBinding.root)
    }

    /**
     * Both setters return this so they can be chained before setupAndShow.
     */
    fun setShareInfo(shareInfo: ShareInfo?): ShareSuccessDialog {
        this.shareInfo = shareInfo
        return this
    }

    fun setArticle(article: Article?): ShareSuccessDialog {
        this.article = article
        return this
    }

    /**
     * Closes the loading dialog on any focus change, gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        dismissLoading()
    }

    /**
     * When not logged in, the dialog is set up and shown only from the login callback's onSuccess;
     * this callback overrides no other outcome, so in those cases nothing is shown.
     */
    fun shareAfterLogin() {
        if (MyApp.isLogin()) {
            setupAndShow()
        } else {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    setupAndShow()
                }
            })
        }
    }

    /**
     * initShareAdapter dismisses and returns when shareInfo is null, which is why the null check
     * sits between it and the click binding.
     */
    fun setupAndShow() {
        initViews()
        initShareAdapter()
        // initShareAdapter dismissed the dialog for want of share info: it is not shown then.
        if (shareInfo == null) return
        bindItemClick()
        show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resets the hand to its final frame when the window detaches, posted to the UI thread.
        ThreadUtils.runOnUiThread { handCallback() }
    }

    private fun initViews() {
        mBinding.shareSuccessCancel.setOnClickListener {
            dismiss()
            trackCancelEvent()
        }

        mBinding.shareSuccessContinue.setOnClickListener {
            dismiss()
            trackContinueEvent("article_detail_share_success_continue", "继续分享赚更多")
        }

        shareConfig?.let {
            // A shareNum of 0 makes shareMoney take the article's money, which is null when no
            // article was set.
            if (it.shareNum == 0) {
                it.shareMoney = article?.money
            }
        }

        // Runs on every show: hides the final hand image, loads the animated hand, and swaps it
        // for the static image after 833 ms through handCallback.
        setOnShowListener {
            mBinding.shareSuccessHandLast.visibility = View.GONE
            ImageLoader.getInstance().load(mBinding.shareSuccessHandGif, R.drawable.ic_share_success_hand)
            ThreadUtils.postDelayed({ handCallback() }, 833)

            if (shareType == 1) {
                val currentSetAnimator = AnimatorSet()

                // Setup animators
                val animator = ObjectAnimator.ofInt(mBinding.shareSuccessProgress, "progress", 0, 900)
                // Fills the bar from 0 to 900 over 1500 ms, speeding up; each frame goes to
                // onProgressUpdate to check the reward threshold.
                animator.duration = 1500
                animator.interpolator = AccelerateInterpolator()
                animator.addUpdateListener { onProgressUpdate(it) }

                // After the fill, the bar dips from 900 to 750 at the half point and climbs back
                // to 900 each second, restarting forever, so it pulses.
                val loop = ObjectAnimator.ofPropertyValuesHolder(
                    mBinding.shareSuccessProgress,
                    PropertyValuesHolder.ofKeyframe(
                        "progress",
                        Keyframe.ofInt(0f, 900).apply {
                            interpolator = AccelerateInterpolator()
                        },
                        Keyframe.ofInt(0.5f, 750).apply {
                            interpolator = DecelerateInterpolator()
                        },
                        Keyframe.ofInt(1f, 900).apply {
                            interpolator = AccelerateInterpolator()
                        }
                    )
                )

                // Set Duration
                loop.duration = 1000
                loop.repeatCount = ObjectAnimator.INFINITE
                loop.repeatMode = ObjectAnimator.RESTART

                // Start animators
                currentSetAnimator.playSequentially(animator, loop)
                // Both animators run in order as one set, which is added to the base class's
                // animators list before it starts.
                animators.add(currentSetAnimator)
                currentSetAnimator.start()
            }
        }

        when (shareType) {
            1 -> {
                mBinding.shareSuccessType2.visibility = View.VISIBLE
                mBinding.TextBottomShadow.visibility = View.GONE
                mBinding.shareRewardInfoText.visibility = View.GONE
                mBinding.gvShare.visibility = View.GONE
                mBinding.shareSuccessRewardText.text = StringUtils.fromHtmlSafe("内容被好友点击阅读，你马上得<font color='#FD4232'>$rewardMoney</font>元/位")
            }
            2 -> {
                mBinding.shareSuccessType2.visibility = View.GONE
                mBinding.gvShare.visibility = View.VISIBLE
                mBinding.shareRewardInfoText.visibility = View.VISIBLE
                mBinding.shareRewardInfoText.text = StringUtils.fromHtmlSafe(shareConfig?.randomRewardInfo())
            }
        }
    }

    /**
     * Swaps in the checked icon once, when progress first passes 450, half of 900; for example 451
     * triggers it. The tag of true blocks repeats, and it is never cleared, so a later show does
     * not swap again.
     */
    private fun onProgressUpdate(animator: ValueAnimator) {
        val number = animator.animatedValue as Int
        if (number > 450 && mBinding.shareSuccessRewardCheck.tag != true) {
            mBinding.shareSuccessRewardCheck.tag = true
            mBinding.shareSuccessRewardCheck.setImageResource(R.drawable.icon_dialog_task_share_reward_check)
        }
    }

    private fun initShareAdapter() {
        // Without share info there is nothing to share, so the dialog closes here.
        if (shareInfo == null) {
            dismiss()
            return
        }

        weixin = ShareManager.getWeChat()

        // Only shareType 2 gets a grid adapter; in type 1 the grid is hidden and shareAdapter
        // stays null.
        if (shareType == 2) {
            // 初始化网格控件
            shareAdapter = ShareGridAdapter(hostActivity(), buildShareItems(), false)
            // Two columns fit the two items from buildShareItems on one row.
            mBinding.gvShare.numColumns = 2
            mBinding.gvShare.adapter = shareAdapter
        }
    }

    /**
     * 创建文章分享控件数据
     */
    private fun buildShareItems(): ArrayList<ShareViewItem> {
        // Items come in list order, moments then friends; index 1 and index 2 override the icon
        // and take their prompt from the remote UI config, falling back to 0 when that config is
        // missing.
        val result = arrayListOf<ShareViewItem>()
        val list = ArrayList<ShareEnum>().apply {
            add(WEIXIN_CIRCLE)
            add(WEIXIN)
        }
        list.forEach { shareEnum ->
            val shareViewItem = ShareViewItem()
            shareViewItem.enumName = shareEnum.name
            shareViewItem.iconRes = shareEnum.iconRes
            shareViewItem.shareItem = shareEnum.getName()

            if (shareEnum.index == 1) {
                shareViewItem.iconRes = R.drawable.share_weixin_circle_icon
                shareViewItem.prompt = SplashHelper.uiConfig().share_ui_config?.share_moment_label ?: 0
            } else if (shareEnum.index == 2) {
                shareViewItem.iconRes = R.drawable.share_weixin_icon
                shareViewItem.prompt = SplashHelper.uiConfig().share_ui_config?.share_friend_label ?: 0
            }
            result.add(shareViewItem)
        }
        return result
    }

    /**
     * 绑定分享按钮事件
     */
    private fun bindItemClick() {
        mBinding.gvShare.setOnItemClickListener { _, _, position, _ ->
            if (shareInfo == null) {
                return@setOnItemClickListener
            }

            val viewItem = shareAdapter?.getItem(position) ?: return@setOnItemClickListener
            // enumName was filled from shareEnum.name in buildShareItems, so valueOf finds the
            // same constant back.
            val shareEnum = ShareEnum.valueOf(viewItem.enumName)
            shareInfo?.shareWayName = shareEnum.sensorName
            LogHelper.info("ShareDialog", "shareUrl shareWayName-->" + shareInfo?.shareWayName)

            // 获取分享链接资源
            if (article != null && shareInfo != null) {
                // The URL is rebuilt on each click from the article, the chosen way name and
                // shareId; without an article the given URL is kept.
                shareInfo?.url = ServerUrls.buildShareUrl(
                    article,
                    shareInfo!!.shareWayName,
                    shareInfo!!.shareId
                )
            }

            // The click is tracked before the share starts, so the record carries the rebuilt URL
            // and way name.
            ShareTracker.getInstance().track(shareInfo)
            LogHelper.info("ShareDialog", "shareUrl url-->" + shareInfo?.url)

            // 分享到
            when (shareEnum) {
                WEIXIN -> {
                    showWeixinShare(shareEnum)
                    trackContinueEvent("article_detail_share_success_wx", "分享到微信")
                }
                WEIXIN_CIRCLE -> {
                    showPyqShare(shareEnum)
                    trackContinueEvent("article_detail_share_success_pyq", "分享到朋友圈")
                }
                else -> {
                    // Do Nothing
                }
            }
        }
    }

    private fun showWeixinShare(shareEnum: ShareEnum) {
        // Shows the loading dialog, then shares through WeixinImpl with mode 2; the first callback
        // completes through onShareSuccess, the second calls shareOneKey with the enum's index.
        binding = LoadingDialogBuilder.from(hostActivity()).showLoading()
        weixin?.share(hostActivity(), 2, shareInfo, {
            onShareSuccess(shareEnum)
        }, {
            weixin?.shareOneKey(hostActivity(), shareEnum.index, shareInfo, null)
        })
    }

    /**
     * A type 0 share is tracked again with the way name and the returned task is run; every other
     * type only closes the dialog.
     */
    private fun onShareSuccess(shareEnum: ShareEnum) {
        shareInfo ?: return
        dismissLoading()
        shareInfo?.let {
            if (it.type == 0) {
                it.shareWayName = shareEnum.sensorName
                ShareTracker.getInstance().track(it).run()
                dismiss()
            } else {
                dismiss()
            }
        }
    }

    private fun showPyqShare(shareEnum: ShareEnum) {
        binding = LoadingDialogBuilder.from(hostActivity()).showLoading()
        // shareInfo is not null here, because the click handler returns early when it is.
        replaceShareDomain(shareInfo!!)
        val shareType = 1
        // Reads a stored count with a default of 10, plus the interval and times limits from the
        // share config, all handed to shareControl with share type 1.
        val times = PrefernceUtils.getInt(116, 10)
        val interval = SplashHelper.shareConfig().share_pyq_interval
        val vipTimes: Int = SplashHelper.shareConfig().share_pyq_times
        ShareUtils.shareControl(vipTimes, times, interval, shareInfo?.shareId, shareType, { shareId ->
            weixin?.share(hostActivity(), 1, shareInfo, {
                onShareRecordSuccess(shareEnum, shareId)
            }, {
                weixin?.shareOneKey(hostActivity(), shareEnum.index, shareInfo, null)
            })
        }, {
            onShareRecordFail()
        })
    }

    private fun onShareRecordSuccess(shareEnum: ShareEnum, shareId: String) {
        onShareSuccess(shareEnum)
        // shareId must be numeric text, as toLong parses it; the record links it to the shareInfo
        // id with a value of 1.
        val shareRecord = ShareRecord(shareId.toLong(), shareInfo?.id, 1)
        ShareRecordService.insert(shareRecord)
    }

    private fun onShareRecordFail() {
        dismissLoading()
        // The friend-share fallback runs only when the config flag equals 1; otherwise the failure
        // just closes the loading dialog.
        if (1 == SplashHelper.shareConfig().share_fai_share_wxhy) {
            scheduleFallback()
        }
    }

    private fun scheduleFallback() {
        // Posts a friend share after 2 ms, always as WEIXIN, whatever was picked before.
        ThreadUtils.postDelayed({ showWeixinShare(WEIXIN) }, 2)
    }

    /**
     * For shares with from equal to 4, swaps the configured share domain, or the built-in default
     * when the config leaves it empty, for the moments domain in both url and share_url; each
     * field is left alone when it or the moments domain is empty.
     */
    private fun replaceShareDomain(shareInfo: ShareInfo) {
        if (shareInfo.from == 4) {
            val pyqShareUrl = SplashHelper.shareConfig().share_pyq_url
            val serverUrl = SplashHelper.shareConfig().share_url
            val checkedUrl =
                if (TextUtils.isEmpty(serverUrl)) "http://share.app.example" else serverUrl
            if (!TextUtils.isEmpty(shareInfo.url) && !TextUtils.isEmpty(pyqShareUrl)) {
                shareInfo.url = shareInfo.url?.replace(checkedUrl, pyqShareUrl)
            }
            if (!TextUtils.isEmpty(shareInfo.share_url) && !TextUtils.isEmpty(pyqShareUrl)) {
                shareInfo.share_url = shareInfo.share_url?.replace(checkedUrl, pyqShareUrl)
            }
        }
    }

    fun dismissLoading() {
        // Does nothing when no loading dialog has been shown.
        binding?.dismiss()
    }

    /**
     * Closing the dialog also closes any loading dialog, so it cannot stay on screen after this
     * one.
     */
    override fun dismiss() {
        super.dismiss()
        dismissLoading()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A show event is sent on each attach to the window.
        trackShowEvent()
    }

    /**
     * Kept as a property so the delayed call after showing and the detach handler run the same
     * swap from the animated hand to its final image.
     */
    val handCallback: () -> Unit = {
        mBinding.shareSuccessHandGif.visibility = View.GONE
        mBinding.shareSuccessHandLast.visibility = View.VISIBLE
    }

    /**
     * The show, cancel and continue events all use the same event name, with shareType as a string
     * in the last argument.
     */
    private fun trackShowEvent() {
        SensorsTracker.track(
            "article_detail_share_success_pop",
            "文章详情页分享成功弹窗",
            shareType.toString()
        )
    }

    private fun trackCancelEvent() {
        SensorsTracker.track("article_detail_share_success_pop", "article_detail_share_success_cancel", "取消", shareType.toString())
    }

    /**
     * eventId and position name which button or share target was pressed.
     */
    private fun trackContinueEvent(eventId: String, position: String) {
        SensorsTracker.track("article_detail_share_success_pop", eventId, position, shareType.toString())
    }
}
