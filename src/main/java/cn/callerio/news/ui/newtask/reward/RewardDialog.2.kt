package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.config.AbTestUtils
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.dp
import cn.callerio.news.basic.utils.log.Logger
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogTaskCenterDoubleRewardBinding
import cn.callerio.news.extensions.onClick
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.RequestExecutor
import cn.callerio.news.ui.taskcenter.dialog.RewardToastDialog
import cn.callerio.news.utils.AnimUtils

class RewardDialog(
    activity: Activity,
    val rewardInfo: TaskCenterItemInfo
) : BaseMobMediaDialog(activity) {
    private val classTarget = RewardDialog::class.java.simpleName
    private val binding by lazy {
        DialogTaskCenterDoubleRewardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.setWindowAnimations(R.style.DialogAnim_ScaleAnimation)
        }
        initDialog(binding.root)
        binding.textBottom.onClick {
            // When forced_ad is 1, the lesser-reward button also requires watching a video.
            // Otherwise it claims the reward with no ad.
            if (rewardInfo.forced_ad == 1) {
                showVideoAd()
            } else {
                dispatchReward(rewardInfo, false, null)
            }
        }
        binding.actionBtn.onClick {
            showVideoAd()
        }
        binding.close.onClick {
            // Closing takes the same path as the lower button, so with forced_ad == 1 closing also
            // plays a video ad.
            binding.textBottom.performClick()
        }
        binding.coinText.text = "+${rewardInfo.score}金币"
        binding.redMoneyText.text = "+${rewardInfo.red_packet}元"
        // Without a positive base score, the custom half_button tip is ignored and a generic label
        // is used.
        if (MoneyUtils.toInt(rewardInfo.base_score) > 0) {
            binding.textBottom.text = rewardInfo.half_button?.tips ?: "只领${rewardInfo.base_score}金币"
        } else {
            binding.textBottom.text = "少量领取"
        }
        val coinText = MoneyUtils.toInt(rewardInfo.score) > 0
        val redMoneyText = MoneyUtils.toDouble(rewardInfo.red_packet) > 0
        binding.apply {
            coinValueContainer.isVisible = coinText
            middlePlus.isVisible = redMoneyText
            redMoneyValueContainer.isVisible = redMoneyText
        }
        // With both rewards shown, the images shrink to 150dp so that both fit. A single reward
        // gets 196dp.
        if (coinText && redMoneyText) {
            binding.bgContainer.setImageResource(R.drawable.ic_double_reward_title_image)
            binding.coinImageContainer.layoutParams.height = 150.dp
            binding.coinImageContainer.layoutParams.width = 150.dp
            binding.redMoneyImageContainer.layoutParams.height = 150.dp
            binding.redMoneyImageContainer.layoutParams.width = 150.dp
        } else {
            binding.bgContainer.setImageResource(R.drawable.ic_double_reward_title_image_1)
            binding.coinImageContainer.layoutParams.height = 196.dp
            binding.coinImageContainer.layoutParams.width = 196.dp
            binding.redMoneyImageContainer.layoutParams.height = 196.dp
            binding.redMoneyImageContainer.layoutParams.width = 196.dp
        }
    }

    fun showIfHasReward() {
        // The dialog is shown only if at least one of coins or red packet is positive. With score
        // "0" and red_packet "0.0", nothing happens.
        if (MoneyUtils.toInt(rewardInfo.score) > 0 || MoneyUtils.toDouble(rewardInfo.red_packet) > 0) {
            show()
        }
    }

    private fun showVideoAd() {
        loadMixedMedia { isReceived, isCsj, ext ->
            dispatchReward(rewardInfo, isReceived, ext)
        }
    }

    override fun show() {
        super.show()
        // Each call to show adds two more rotation animators to the list.
        animators.add(AnimUtils.rotationAnimated(binding.coinLight))
        animators.add(AnimUtils.rotationAnimated(binding.redMoneyLight))
    }

    override fun isOverlay(): Boolean {
        return false
    }

    /**
     * Hides the dialog and requests a mixed ad; the callback gets (success, requested, extra).
     */
    private fun loadMixedMedia(callback: (Boolean, Boolean, YouthMediaExtra?) -> Unit) {
        // The dialog window is hidden before the ad request so the ad can take over the screen.
        // Only a successful reward response dismisses the dialog.
        window?.decorView?.isGone = true
        // An empty scene id does not stop the request. Only a missing position id does.
        val sceneId = rewardInfo.mediaSceneConfig?.sceneId ?: ""
        val mixedPositionId = rewardInfo.mediaSceneConfig?.mixedPositionId ?: ""
        // With no mixed position id, no ad is requested. The callback reports not received, so the
        // reward is still dispatched, with mode "0".
        if (mixedPositionId.isEmpty()) {
            return callback(false, false, null)
        }
        requestMobMixedMedia(sceneId, mixedPositionId,
            isSupportFeedAd = true,
            failAction = { errorCode, errorMessage ->
                Logger.e(classTarget, "乐活混合类型广告请求失败: PositionId=$mixedPositionId, Code=$errorCode, Message=$errorMessage")
                callback(false, false, null)
            },
            action = { isSuccess, isCsjMedia, extra ->
                callback(isSuccess, true, extra)
            }
        )
    }

    private fun dispatchReward(info: TaskCenterItemInfo, isReceived: Boolean, extra: YouthMediaExtra?) {
        // Mode sent to the server: "1" or "2" only after a received ad of task type 1 or 2
        val ecpMode = when (true) {
            !isReceived -> "0"
            info.type == 1 -> {
                "1"
            }

            info.type == 2 -> {
                "2"
            }

            else -> {
                "0"
            }
        }
        // The loading dialog exists only when the feature toggle is on. When it is null, the show
        // and dismiss calls below do nothing.
        val loadingDialog = if (AbTestUtils.FeatureToggle.isEnabled()) {
            LoadingDialog.LoadingDialogFactory.create(activity)
        } else {
            null
        }
        RequestExecutor.execute(
            ApiService.instance.toGetReward2(
                sourceId = info.reward_action,
                ecpm_mode = ecpMode,
                jsonObj = ExtraConverter.toJson(extra)
            ),
            action = {
                loadingDialog?.show("奖励发放中")
            },
            complete = {
                loadingDialog?.dismiss()
            },
            success = { data ->
                onRewardSuccess(data)
            },
            error = {
                YouthToastUtils.show("视频广告奖励发放失败！\nErrorCode=${it.errorCode}")
            }
        )
    }

    private fun onRewardSuccess(response: YouthResponse<HttpDialogRewardInfo>) {
        val responseData = response.items
        // With no items in the response, the dialog is not dismissed, and only a toast reports the
        // failure.
        if (responseData == null) {
            YouthToastUtils.show("奖励发放失败~请联系客服")
            return
        }
        dismiss()
        RewardToastDialog.show(activity, responseData.score.toString(), responseData.red_packet.toString())
    }
}
