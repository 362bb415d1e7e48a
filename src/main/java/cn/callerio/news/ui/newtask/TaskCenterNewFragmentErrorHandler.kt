/*
 * Handles a failed reward request by logging the action with the throwable and showing the
 * throwable's message, which can be null, as a toast.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.utils.ToastUtils

/**
 * 任务奖励
 */
internal class TaskCenterNewFragmentErrorHandler(
    private val action: String
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LogHelper.error(TaskCenterNewFragment.TAG, "获取奖励失败 -->$action | error -->$throwable")
        ToastUtils.showToast(throwable.message)
    }
}
