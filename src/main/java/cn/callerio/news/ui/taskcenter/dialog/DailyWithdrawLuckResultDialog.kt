/*
 * Shows a reward result popup with fixed texts and decides, when it is dismissed, whether to
 * request a further video ad. The flag adEnabled is the state the buttons and the dismiss listener
 * share. It starts true, and only the action button clears it. So dismissals by the close icon, or
 * by any other path, request media for the newcomer pid, while the action path does not. Each
 * button records a click event, runs its caller callback and then dismisses.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1Binding
import cn.callerio.news.extensions.setOnSafeClickListener
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsTracker

class DailyWithdrawLuckResultDialog(
    context: Context,
    private val dismissAction: () -> Unit,
    private val lookAdAction: () -> Unit,
) : BaseMobMediaDialog(context) {
    private val binding by lazy {
        DialogDailyWithdrawLuckLotteryResult1Binding.inflate(layoutInflater)
    }
    //是否可以请求新手额外奖励
    private var adEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.titleText.text = "恭喜获得任务金币奖励"
        binding.rewardAmountText.text = "5000"
        binding.rewardPrefixText.text = "最高"
        binding.actionButton.text = "看视频领取"

        binding.rewardResultDescText.visibility = View.GONE

        // The listener runs on every dismissal. It reads adEnabled as the buttons last left it.
        setOnDismissListener { dialog: DialogInterface ->
            //请求新手额外奖励
            val pid = ModuleMediaConfigHelper.loadNewcomerExtraRewardVideoPid()
            // A null pid skips the request even when adEnabled is still true.
            if (adEnabled && pid != null) {
                requestMobMixedMedia(
                    "",
                    pid,
                    true,
                )
            }
        }
        binding.closeIcon.setOnSafeClickListener {
            SensorsTracker.trackClick(
                "golden_eggs_adv_coin_pop",
                "golden_eggs_adv_close",
                "关闭",
            )
            // The caller's callback runs before dismiss(), so it happens before the dismiss
            // listener's ad request.
            dismissAction()
            dismiss()
        }
        binding.actionButton.setOnSafeClickListener {
            // This is cleared before dismiss(), so the dismiss listener sees false and skips the
            // extra ad request on this path.
            adEnabled = false
            SensorsTracker.trackClick(
                "golden_eggs_adv_coin_pop",
                "golden_eggs_adv_continue",
                "继续砸金蛋",
            )
            lookAdAction()
            dismiss()
        }
    }
}
