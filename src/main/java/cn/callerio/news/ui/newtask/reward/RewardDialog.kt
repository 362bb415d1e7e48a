/*
 * Shows a task-center reward claim dialog in one of two layouts, chosen once at construction by
 * whether the task's score reads as a positive integer. Each layout offers a full claim, which
 * hides the dialog's window and requests a mixed ad, and a smaller claim on the bottom text, which
 * also plays the ad when forced_ad is 1. The ad's result feeds a toGetReward2 request through
 * RequestExecutor, with a loading dialog only when FeatureToggle is enabled. With items in the
 * response, the dialog dismisses and a follow-up dialog or toast shows the reward. With no items,
 * or a request error, the window is made visible again and a toast explains.
 */
package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.config.FeatureToggle
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.ColorSpanScope
import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.dp
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogTaskCenterDoubleRewardBinding
import cn.callerio.news.databinding.DialogTaskCenterRedPacketRewardBinding
import cn.callerio.news.extensions.onClick
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.RequestExecutor
import cn.callerio.news.ui.taskcenter.dialog.RewardToastDialog
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils

/**
 * Claims a task's reward, after a reward video or (the smaller claim) without one. A task that pays
 * coins shows the double reward (coins and cash with rotating lights; the claim names its ecpm mode and
 * the reward toast follows); a cash-only task the red packet ("最高X元", then the red packet received).
 */
class RewardDialog(
    activity: Activity,
    val rewardInfo: TaskCenterItemInfo
) : BaseMobMediaDialog(activity) {

    /**
     * Log tag, also put into the toast shown when the ad position id is empty.
     */
    private val classTag = RewardDialog::class.java.simpleName

    /**
     * Red packet layout; lazy, so it is inflated only when isDouble is false and onCreate reaches
     * it.
     */
    private val binding by lazy {
        DialogTaskCenterRedPacketRewardBinding.inflate(layoutInflater)
    }

    /**
     * Fixed at construction: a score of "50" picks the double layout, while "0" or anything
     * MoneyUtils.toInt reads as zero or less picks the red packet layout, whatever red_packet
     * holds.
     */
    private val isDouble = MoneyUtils.toInt(rewardInfo.score) > 0

    /**
     * Inflated only on the double path, through initDoubleReward and show.
     */
    private val doubleBinding by lazy {
        DialogTaskCenterDoubleRewardBinding.inflate(layoutInflater)
    }

    override fun isOverlay(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scale animation is set before either layout is built, so both layouts open with it.
        this.window?.setWindowAnimations(R.style.DialogAnim_ScaleAnimation)
        // The double path installs its own views and listeners and returns early, so the red
        // packet binding is never inflated for it.
        if (isDouble) {
            initDoubleReward()
            return
        }
        initDialog(binding.getRoot())
        binding.textBottom.onClick(this::onBottomClick)
        binding.actionBtn.onClick(this::onActionClick)
        binding.closeImage.onClick(this::onCloseClick)
        // Builds 最高, then red_packet as a 32dp ColorSpanScope span, then 元, so only the number is
        // enlarged.
        binding.redMoneyText.text = SpannableBuilder().apply {
            append("最高")
            append(ColorSpanScope(rewardInfo.red_packet.toString()).toSpan(32.dp()))
            append("元")
        }
        // The server's base_red labels the smaller claim, with 少量领取 as the fallback when it is
        // null.
        binding.textBottom.text = rewardInfo.base_red ?: "少量领取"
    }

    /**
     * Smaller claim: with forced_ad 1 it still goes through the ad, and any other value requests
     * the reward at once with a null extra.
     */
    private fun onBottomClick(view: View) {
        if (rewardInfo.forced_ad == 1) {
            showVideoAd()
        } else {
            requestReward(rewardInfo, null)
        }
    }

    private fun onActionClick(view: View) {
        showVideoAd()
    }

    /**
     * Only this layout's close dismisses without claiming; the double layout's close triggers the
     * smaller claim instead.
     */
    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    /**
     * The success and requested flags are dropped, and only the ad extra, possibly null, goes on
     * to requestReward.
     */
    private fun showVideoAd() {
        loadMixedMedia { _: Boolean, _: Boolean, extra: YouthMediaExtra? ->
            requestReward(rewardInfo, extra)
        }
    }

    private fun loadMixedMedia(function: (Boolean, Boolean, YouthMediaExtra?) -> Unit) {
        // The window is hidden before the ad loads; it becomes visible again only in
        // requestReward's failure branches, and is dismissed on success.
        this.window?.decorView?.visibility = View.GONE
        val mediaSceneId = rewardInfo.youthMediaConfig?.media_scene_id ?: ""
        val mediaMixedPositionId = rewardInfo.youthMediaConfig?.media_mixed_position_id ?: ""

        // Without a mixed position id no ad is requested: a toast names this class and the
        // callback runs with a null extra.
        if (mediaMixedPositionId.isEmpty()) {
            ToastUtils.showToast("畅闻极速版广告位配置信息异常！\nView=$classTag")
            function(false, false, null)
            return
        }

        // A request failure is logged with the position id and reported like a missing position; a
        // finished ad reports requested as true, with its own success flag and extra.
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

    /**
     * Red packet claim: sends reward_action and send_reward_action, with the ad extra passed
     * through ExtraConverter.convert.
     */
    private fun requestReward(rewardInfo: TaskCenterItemInfo, extra: YouthMediaExtra?) {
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
                // Items in the response mean the reward was granted; null items count as a failure
                // even though the request itself succeeded.
                val items = it.items
                if (items != null) {
                    this.dismiss()
                    // Dismisses first, then opens RedPacketRewardedDialog with the items and posts
                    // TaskCenterRewardRefreshEvent on the EventBus.
                    RedPacketRewardedDialog(this.activity, items).show()
                    EventBus.getDefault().post(TaskCenterRewardRefreshEvent())
                } else {
                    this.window?.decorView?.visibility = View.VISIBLE
                    YouthToastUtils.show("奖励发放失败~请联系客服")
                }
            },
            {
                // A request error also makes the window visible again, leaving the dialog's
                // buttons usable, and the toast shows the error code.
                this.window?.decorView?.visibility = View.VISIBLE
                YouthToastUtils.show("视频广告奖励发放失败！\nErrorCode=${it.errorCode}")
            },
            { loading?.dismiss() }
        )
    }

    /**
     * Builds the double layout; its close button replays the bottom text click, so closing claims
     * the smaller reward under the same forced_ad rule.
     */
    private fun initDoubleReward() {
        val binding = doubleBinding
        initDialog(binding.root)
        binding.textBottom.onClick {
            if (rewardInfo.forced_ad == 1) {
                showDoubleVideoAd()
            } else {
                dispatchReward(rewardInfo, false, null)
            }
        }
        binding.actionBtn.onClick {
            showDoubleVideoAd()
        }
        binding.close.onClick {
            binding.textBottom.performClick()
        }
        // Both amounts are shown as raw strings, so score 50 and red_packet 0.3 show as +50金币 and
        // +0.3元.
        binding.coinText.text = "+${rewardInfo.score}金币"
        binding.redMoneyText.text = "+${rewardInfo.red_packet}元"
        // A positive base_score lets half_button's tips label the bottom, falling back to 只领 plus
        // base_score; otherwise the label is 少量领取.
        if (MoneyUtils.toInt(rewardInfo.base_score) > 0) {
            binding.textBottom.text = rewardInfo.half_button?.tips ?: "只领${rewardInfo.base_score}金币"
        } else {
            binding.textBottom.text = "少量领取"
        }
        // On this path isDouble already required a positive score, so in practice only the cash
        // part and the middle plus can be hidden.
        val coinText = MoneyUtils.toInt(rewardInfo.score) > 0
        val redMoneyText = MoneyUtils.parseMoney(rewardInfo.red_packet) > 0
        binding.apply {
            coinValueContainer.isVisible = coinText
            middlePlus.isVisible = redMoneyText
            redMoneyValueContainer.isVisible = redMoneyText
        }
        // With both rewards, the first title image and 150dp icon boxes are used; with coins
        // alone, the other image and larger 196dp boxes, set on the existing layoutParams.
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

    /**
     * Shows only when score is a positive integer or red_packet parses to a positive amount;
     * otherwise the dialog stays unshown.
     */
    fun showIfHasReward() {
        if (MoneyUtils.toInt(rewardInfo.score) > 0 || MoneyUtils.parseMoney(rewardInfo.red_packet) > 0) {
            show()
        }
    }

    /**
     * The media-type flag is ignored; the received flag and the extra go to dispatchReward, where
     * the flag picks the mode.
     */
    private fun showDoubleVideoAd() {
        loadDoubleMixedMedia { isReceived, isCsj, ext ->
            dispatchReward(rewardInfo, isReceived, ext)
        }
    }

    override fun show() {
        super.show()
        // The red packet layout has no lights, so only the double layout starts rotations.
        if (!isDouble) return
        // Endless rotations of the lights: kept in animators, which dismiss cancels.
        animators.add(AnimUtils.rotationAnimated(doubleBinding.coinLight))
        animators.add(AnimUtils.rotationAnimated(doubleBinding.redMoneyLight))
    }

    /**
     * Hides the dialog and requests a mixed ad; the callback gets (success, requested, extra).
     */
    private fun loadDoubleMixedMedia(callback: (Boolean, Boolean, YouthMediaExtra?) -> Unit) {
        // Hides the window like loadMixedMedia, but reads its ids from mediaSceneConfig, not
        // youthMediaConfig.
        window?.decorView?.isGone = true
        val sceneId = rewardInfo.mediaSceneConfig?.sceneId ?: ""
        val mixedPositionId = rewardInfo.mediaSceneConfig?.mixedPositionId ?: ""
        // A missing position id calls back with success false and no toast, so dispatchReward then
        // sends mode 0 with no extra.
        if (mixedPositionId.isEmpty()) {
            return callback(false, false, null)
        }
        requestMobMixedMedia(sceneId, mixedPositionId,
            true,
            requestFailedCallback = { errorCode, errorMessage ->
                LogHelper.error(classTag, "乐活混合类型广告请求失败: PositionId=$mixedPositionId, Code=$errorCode, Message=$errorMessage")
                callback(false, false, null)
            },
            rewardCallback = { isSuccess, isCsjMedia, extra ->
                callback(isSuccess, true, extra)
            }
        )
    }

    /**
     * Double claim: sends reward_action with ecpMode as param and the extra serialized by
     * ExtraConverter.toJson.
     */
    private fun dispatchReward(info: TaskCenterItemInfo, isReceived: Boolean, extra: YouthMediaExtra?) {
        // Mode sent to the server: "1" or "2" only after a received ad of task type 1 or 2
        val ecpMode = when {
            // A type 2 task whose ad was received sends "2"; the same task after a failed ad or a
            // direct smaller claim sends "0".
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
        // Without FeatureToggle enabled, loadingDialog is null, so the request runs without any
        // progress dialog.
        val loadingDialog = if (FeatureToggle.isEnabled()) {
            LoadingDialog.create(activity)
        } else {
            null
        }
        RequestExecutor.execute(
            ApiService.getService().toGetReward2(
                action = info.reward_action,
                param = ecpMode,
                extra = ExtraConverter.toJson(extra)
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
                window?.decorView?.isGone = false
                YouthToastUtils.show("视频广告奖励发放失败！\nErrorCode=${it.errorCode}")
            }
        )
    }

    private fun onRewardSuccess(response: YouthResponse<HttpDialogRewardInfo?>) {
        val responseData = response.items
        // With no items in the response, the dialog is not dismissed but shown again, and a toast
        // reports the failure.
        if (responseData == null) {
            // The same hidden window is made visible again, so the user is back on the claim
            // dialog.
            window?.decorView?.isGone = false
            YouthToastUtils.show("奖励发放失败~请联系客服")
            return
        }
        // Dismisses before RewardToastDialog, which gets the granted score and red_packet as
        // strings.
        dismiss()
        RewardToastDialog.show(activity, responseData.score.toString(), responseData.red_packet.toString())
    }
}
