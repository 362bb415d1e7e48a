package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.config.FeatureToggle
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.ColorSpanScope
import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.dp
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogTaskCenterRedPacketRewardBinding
import cn.callerio.news.extensions.onClick
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.RequestExecutor
import cn.callerio.news.utils.ToastUtils

class RewardDialog(
    activity: Activity,
    val rewardInfo: TaskCenterItemInfo
) : BaseMobMediaDialog(activity) {

    private val classTag = RewardDialog::class.java.simpleName

    private val binding by lazy {
        DialogTaskCenterRedPacketRewardBinding.inflate(layoutInflater)
    }

    override fun isOverlay(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setWindowAnimations(R.style.DialogAnim_ScaleAnimation)
        initDialog(binding.getRoot())
        binding.textBottom.onClick(this::onBottomClick)
        binding.actionBtn.onClick(this::onActionClick)
        binding.closeImage.onClick(this::onCloseClick)
        binding.redMoneyText.text = SpannableBuilder().apply {
            append("最高")
            append(ColorSpanScope(rewardInfo.red_packet.toString()).toSpan(32.dp()))
            append("元")
        }
        binding.textBottom.text = rewardInfo.base_red ?: "少量领取"
    }

    private fun onBottomClick(view: View) {
        // When `forced_ad` is 1, the smaller bottom option also requires watching a video.
        // Otherwise it claims directly with no ad extra.
        if (rewardInfo.forced_ad == 1) {
            showVideoAd()
        } else {
            requestReward(rewardInfo, null)
        }
    }

    private fun onActionClick(view: View) {
        showVideoAd()
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    private fun showVideoAd() {
        // Both ad flags are ignored, so the reward is requested whether or not the ad succeeded.
        // Only `extra` (possibly null) is passed on.
        loadMixedMedia { _: Boolean, _: Boolean, extra: YouthMediaExtra? ->
            requestReward(rewardInfo, extra)
        }
    }

    private fun loadMixedMedia(function: (Boolean, Boolean, YouthMediaExtra?) -> Unit) {
        // Hides this dialog's view before the ad loads so it does not sit over the ad. Only a
        // successful reward response dismisses the dialog afterwards.
        this.window?.decorView?.visibility = View.GONE
        val mediaSceneId = rewardInfo.youthMediaConfig?.media_scene_id ?: ""
        val mediaMixedPositionId = rewardInfo.youthMediaConfig?.media_mixed_position_id ?: ""

        // With no mixed position id there is nothing to request. The callback still runs with a
        // null extra, so the reward request goes ahead without ad data.
        if (mediaMixedPositionId.isEmpty()) {
            ToastUtils.showToast("畅闻极速版广告位配置信息异常！\nView=$classTag")
            function(false, false, null)
            return
        }

        requestMobMixedMedia(
            mediaSceneId, mediaMixedPositionId,
            true,
            requestFailedCallback = { code: Int, message: String ->
                LogHelper.error(classTag, "乐活混合类型广告请求失败: PositionId=$mediaMixedPositionId, Code=$code, Message=$message")
                function(false, false, null)
            },
            rewardCallback = { success: Boolean, _: Boolean, extra: YouthMediaExtra? ->
                function(success, true, extra)
            }
        )
    }

    private fun requestReward(rewardInfo: TaskCenterItemInfo, extra: YouthMediaExtra?) {
        // The loading dialog exists only when the toggle is on. The show and finish callbacks are
        // null-safe.
        val loading = if (FeatureToggle.isEnabled()) {
            LoadingDialog.create(this.activity)
        } else {
            null
        }
        RequestExecutor.execute(
            ApiService.getService().toGetReward2(
                rewardInfo.reward_action,
                rewardInfo.send_reward_action,
                extra = ExtraConverter.convert(extra)
            ),
            { loading?.show("奖励发放中") },
            {
                val items = it.items
                // A response without `items` counts as a failure, and the dialog is not dismissed.
                if (items != null) {
                    this.dismiss()
                    RedPacketRewardedDialog(this.activity, items).show()
                    // Tells the task center to refresh now that the reward was granted.
                    EventBus.getDefault().post(TaskCenterRewardRefreshEvent())
                } else {
                    YouthToastUtils.show("奖励发放失败~请联系客服")
                }
            },
            { YouthToastUtils.show("视频广告奖励发放失败！\nErrorCode=${it.errorCode}") },
            { loading?.dismiss() }
        )
    }

}
