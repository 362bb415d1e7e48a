/*
 * Reacts to a successful reward request using only the strings it was built with. Only the two
 * fromAction values listed below lead to a reload: after one second, the fragment reloads its task
 * list with true, unless its activity is finishing by then. Any other fromAction is only logged
 * together with the action.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.basic.utils.ThreadUtils
import cn.callerio.news.model.http.HttpDialogRewardInfo

/**
 * 任务奖励
 */
internal class TaskCenterNewFragmentRewardSuccess(
    private val fromAction: String,
    private val action: String,
    private val fragment: TaskCenterNewFragment
) : (HttpDialogRewardInfo) -> Unit {
    override fun invoke(rewardInfo: HttpDialogRewardInfo) {
        if (fromAction == "task_reward_action" || fromAction == "task_score_optimize") {
            LogHelper.debug(TaskCenterNewFragment.TAG, "fromAction:$fromAction")
            ThreadUtils.runDelayed(Runnable {
                if (fragment.activity?.isFinishing == true) {
                    return@Runnable
                }
                fragment.loadTaskList(true)
            }, 1000L)
        } else {
            LogHelper.debug(TaskCenterNewFragment.TAG, "获取奖励成功 错误奖励状态 --> $action : $fromAction")
        }
    }
}
