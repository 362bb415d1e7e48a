/*
 * Handles the result of a withdrawal request and decides whether a withdrawal guide may be shown.
 * Both public functions only delegate to private helpers: one picks between a review popup and a
 * result dialog and may schedule an extra screen, the other checks an item's media configuration
 * against today's show count.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.basic.utils.postDelayed
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.ui.home.mob.SimpleMobRoi12Activity
import cn.callerio.news.ui.newtask.reward.WithdrawResultDialog
import cn.callerio.news.ui.taskcenter.dialog.ReviewPopupDialog
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 处理提现响应，包括弹窗和跳转逻辑
 */
fun handleWithdrawResponse(
    fragment: WithDrawFragmentNew,
    response: WithDrawRedPacketResult
) {
    showWithdrawResultDialog(fragment, response)
}

/**
 * 检查广告位配置与今日展示次数是否满足展示条件
 */
fun shouldShowWithdrawGuide(item: NewWithDrawItem?): Boolean {
    return checkWithdrawGuideQuota(item)
}

/**
 * 显示好评弹窗或提现结果弹窗，type为1时延迟打开SimpleMobRoi12Activity
 */
private fun showWithdrawResultDialog(
    fragment: WithDrawFragmentNew,
    response: WithDrawRedPacketResult
) {
    val activity = fragment.activity
    // Without an attached activity no dialog is shown, but the type-1 launch below is still
    // scheduled.
    if (activity != null) {
        // 有好评弹窗且未展示过时优先展示好评弹窗
        if (response.positive_review_popup?.let { !YouthSpUtils.openRatingDialogShowed.get() } == true) {
            val dialog = ReviewPopupDialog.create(fragment.requireActivity(), response.positive_review_popup)
            fragment.setListener(dialog)
        } else {
            WithdrawResultDialog(activity, response).show()
        }
    }

    // type为1时延迟1秒打开SimpleMobRoi12Activity
    if (response.type == 1) {
        postDelayed(1000L) {
            // The activity is fetched again after the delay, so nothing opens if the fragment has
            // been detached by then.
            fragment.activity?.let {
                SimpleMobRoi12Activity.start(it)
            }
        }
    }
}

/**
 * 检查广告位配置及今日展示次数是否未超过video_num（默认1）
 */
private fun checkWithdrawGuideQuota(item: NewWithDrawItem?): Boolean {
    val showCount = YouthSpUtils.getSpecificSceneShowTimesToday("withdraw_1_yuan_tab").get()
    val config = item?.youthMediaConfig
    // All conditions must hold, and types 80 and 81 never qualify. With video_num null the limit
    // is 1, so a count of 0 passes and a count of 1 fails.
    return item != null && 
           config != null && 
           config.media_mixed_position_id.isNotNullOrEmpty() && 
           item.type != 80 && 
           item.type != 81 && 
           showCount < (item.video_num ?: 1)
}
