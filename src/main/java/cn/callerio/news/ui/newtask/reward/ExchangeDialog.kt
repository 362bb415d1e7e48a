/*
 * Shows the outcome of a coin-to-cash exchange in a dialog: either a success layout with the
 * amount, red-packet text and withdraw progress, or a shortfall layout saying how many more coins
 * are needed. Pressing the receive button hides the window. It then either opens navigation when
 * no video ad is attached, or requests a mixed media ad for that ad's scene and position. A played
 * ad triggers a reward request and a reward dialog, while a failed play or request makes the
 * window visible again. The result type and result must be set before show(), because onCreate
 * reads them once.
 */
package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.config.FeatureToggle
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.HtmlTextUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogNewTaskExchangeBinding
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.event.CoinExchangeDialogDismissEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.ErrorResponse
import cn.callerio.news.network.request.RequestExecutor
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.newtask.ExchangeResult
import cn.callerio.news.ui.taskcenter.dialog.BrowseRewardDialog
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.ToastUtils

class ExchangeDialog(context: Context) : BaseMobMediaDialog(context) {

    companion object {

        /**
         * The type and result are set before show() so onCreate sees them, and the dismiss
         * listener posts both refresh events on every way the dialog closes, including the dismiss
         * after a played ad.
         */
        fun show(activity: Activity, resultType: Int, result: ExchangeResult) {
            val dialog = ExchangeDialog(activity)
            dialog.setResultType(resultType)
            dialog.result = result
            dialog.setOnDismissListener {
                EventBus.getDefault().post(TaskCenterRewardRefreshEvent())
                EventBus.getDefault().post(CoinExchangeDialogDismissEvent())
            }
            dialog.show()
        }
    }

    /**
     * A value of 1 selects the success layout and any other value the shortfall layout; it is read
     * only while the dialog is being created, so later changes do not redraw it.
     */
    private var resultType: Int = 0
    var result: ExchangeResult? = null

    /**
     * Inflated on first access, which happens in onCreate when the root view is handed to
     * initDialog.
     */
    private val binding by lazy { DialogNewTaskExchangeBinding.inflate(layoutInflater) }

    fun setResultType(resultType: Int) {
        this.resultType = resultType
    }

    /**
     * The exposure event reports the result type as pop_type, so success and shortfall pops can be
     * told apart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面曝光事件
        SensorPopWindowParam(
            pop_name = "watch_ad_video_receive_coin_pop",
            pop_desc = "看广告视频领金币弹窗",
            pop_type = resultType.toString(),
        ).track()
        initDialog(binding.root)
        updateContent()
    }

    private fun onGetCoinClicked() {
        SensorElementClickParam(
            "watch_ad_video_receive_coin_pop",
            "watch_ad_video_receive_coin",
            "看广告领金币",
        ).track()
        // Hiding the window instead of dismissing keeps the dialog alive, so the media callbacks
        // can still read its result and make it visible again on failure.
        window?.decorView?.visibility = View.INVISIBLE
    }

    private fun updateContent() {
        // 1：兑换成功，其他：金币不足
        if (resultType == 1) {
            AndroidSound.getInstance().play()
            binding.apply {
                drawSuccessTopLay.visibility = View.VISIBLE//顶部标题区域
                drawSuccessRedLay.visibility = View.VISIBLE//红包部分
                drawSuccessTitle.visibility = View.VISIBLE
                drawFailedTitle.visibility = View.GONE
                drawFailedDesText.visibility = View.GONE
                muchMoreMoneyIcon.visibility = View.GONE
                progressLayout.visibility = View.VISIBLE
                plusMoneyLayout.visibility = View.VISIBLE
                dividerLine.visibility = View.VISIBLE
                drawSuccessContentLay.visibility = View.VISIBLE// 可提现现金部分

                moneyWithUnit.text = "${result?.money}元"
                moneyValue.text = "${result?.money}"
                redPacketText.text = result?.red
                // Only values from 1 to 100 are drawn; for example 55 fills 55, while 0 or 150
                // both draw an empty bar.
                val progress = MoneyUtils.toInt(result?.withdraw_progress)
                if (progress > 0 && progress <= 100) {
                    progressBar.setProgress1(progress.toInt())
                } else {
                    progressBar.setProgress1(0)
                }
            }
        } else {
            binding.apply {
                drawSuccessTopLay.visibility = View.GONE//顶部标题区域
                drawSuccessRedLay.visibility = View.GONE//红包部分
                drawSuccessContentLay.visibility = View.GONE// 可提现现金部分
                drawSuccessTitle.visibility = View.GONE
                plusMoneyLayout.visibility = View.GONE
                progressLayout.visibility = View.GONE
                dividerLine.visibility = View.GONE

                muchMoreMoneyIcon.visibility = View.VISIBLE
                drawFailedTitle.visibility = View.VISIBLE
                drawFailedDesText.visibility = View.VISIBLE
                // The diff score is wrapped in a colored font tag; a diff_score of 300 reads as
                // 再得300金币可换现金 with 300 highlighted.
                val desText = buildString {
                    append("再得<font color='#FF5539'>")
                    append("${result?.diff_score}</font>")
                    append("金币可换现金")
                }
                drawFailedDesText.text = HtmlTextUtils.fromHtml(desText)
            }
        }
        // The button label comes from the result as HTML, and both listeners are attached
        // whichever layout was chosen.
        binding.receiveButton.let { button ->
            button.text = HtmlTextUtils.fromHtml(result?.button)
            button.setOnClickListener { onReceiveClick(it) }
        }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onReceiveClick(view: View) {
        // onGetCoinClicked tracks the click and hides the dialog window, so every branch below runs
        // while the dialog is hidden.
        this.onGetCoinClicked()
        // With no video ad, the dialog closes and navigation opens from its activity instead of an
        // ad request.
        if (result?.video_ad == null) {
            dismiss()
            NavHelper.open(activity)
            return
        }
        val mediaWithSceneConfig = result?.video_ad?.media_with_scene_config
        // The scene click is reported before the id check, so it is sent even when no ad ends up
        // being requested.
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", mediaWithSceneConfig)
        val sceneId = result?.video_ad?.media_with_scene_config?.sceneId
        val positionId = result?.video_ad?.media_with_scene_config?.mixedPositionId
        // Without both a scene id and a mixed position id, nothing is requested, and the dialog is
        // closed.
        if (sceneId == null || positionId == null) {
            dismiss()
            return
        }
        // A cache miss fetches a new ad; both callbacks hold this dialog and the position id so
        // they can restore it or read its cache later.
        requestMobMixedMedia(
            positionId = positionId,
            sceneId = sceneId,
            autoFetchWhenCacheMiss = true,
            requestFailedCallback = MediaRequestFailedCallback(this, positionId),
            rewardCallback = MediaRewardCallback(this, positionId)
        )
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Acts as the function passed for the reward result; only play success and a non-null extra
     * decide whether a reward is requested, and the reward-success flag is not read.
     */
    private class MediaRewardCallback(
        private val dialog: ExchangeDialog,
        private val positionId: String)
        : (Boolean, Boolean, YouthMediaExtra?) -> Unit {

        override fun invoke(isPlaySuccess: Boolean, isRewardSuccess: Boolean, extra: YouthMediaExtra?) {
            if (isPlaySuccess && extra != null) {
                dialog.dismiss()
                // When the toggle is off, no loading dialog exists and the show and dismiss calls
                // on it are skipped.
                val loadingDialog = if (FeatureToggle.isRewardLoadingEnabled()) {
                    LoadingDialog.create(dialog.activity)
                } else {
                    null
                }
                // The reward and send actions come from the result's video ad, and the media extra
                // is the cached mixed media for this position, converted alongside the play extra.
                val observable = ApiService
                    .getService()
                    .toGetReward2(
                        action = dialog.result?.video_ad?.reward_action,
                        param = dialog.result?.video_ad?.send_reward_action,
                        extra = ExtraConverter.convert(extra),
                        mediaExtra = ExtraConverter.convert(dialog.peekMobMixedMediaCache(positionId)),
                    )
                // The four lambdas show the loading text first, show the reward dialog on success
                // or a toast on error, and dismiss the loading dialog last.
                RequestExecutor.execute(
                    observable,
                    {
                        loadingDialog?.show("奖励发放中")
                    },
                    {
                        showRewardDialog(dialog, it)
                    },
                    {
                        showRewardError(it)
                    },
                    {
                        loadingDialog?.dismiss()
                    }
                )
            } else {
                // A failed play or missing extra makes the hidden dialog visible again, so the
                // user can retry or close it.
                dialog.window?.decorView?.visibility = View.VISIBLE
                ToastUtils.toast(R.string.play_reward_video_tips)
            }
        }

        private fun showRewardDialog(
            dialog: ExchangeDialog,
            response: YouthResponse<*>
        ) {
            // The cast assumes the response items are reward info; any other type throws
            // ClassCastException.
            val info = response.items as HttpDialogRewardInfo
            BrowseRewardDialog(
                dialog.activity,
                info.score,
                info.red_packet,
                isVideoReward = true,
                isDouble = false,
            ).show()
        }

        /**
         * The server error code is appended to the toast.
         */
        private fun showRewardError(response: ErrorResponse) {
            YouthToastUtils
                .show("视频广告奖励发放失败！\nErrorCode=${response.errorCode}")
        }
    }

    private class MediaRequestFailedCallback(
        private val dialog: ExchangeDialog,
        private val positionId: String)
        : (Int, String) -> Unit {

        /**
         * Restores the window hidden by the receive click, and leaves the failure toast for this
         * position, code and message to the helper.
         */
        override fun invoke(code: Int, message: String) {
            dialog.window?.decorView?.visibility = View.VISIBLE
            ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, message)
        }
    }
}
