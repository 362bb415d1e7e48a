/*
 * Builds and binds the rows of a task-center list, where each TaskCenterItemInfo's view type picks
 * a holder class. onCreateDefViewHolder turns the integer type into a holder, and convert casts
 * the holder back to that class and hands it the item, so the two when blocks must stay in step
 * for every type. The adapter also keeps some holders: the last bound daily-task holder strongly,
 * and the read-chapter and reward holders weakly. Through these, outside code can reach the
 * read-chapter binding or refresh the reward row.
 */
package cn.callerio.news.ui.newtask

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.databinding.ItemTaskCenterDailyReadChapterTaskBinding
import cn.callerio.news.databinding.ItemTaskYlhRewardTaskDailyBinding
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.newtask.holder.TaskCenterReadTaskHolder
import cn.callerio.news.ui.newtask.holder.TaskYLHRewardTaskHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterBannerHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterHotShareHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterInviteTaskHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterMoreTaskHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterPromptHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterPromptV2Holder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

class TaskCenterNewAdapter(
    data: List<TaskCenterItemInfo>?
) : BaseMultiItemQuickAdapter<TaskCenterItemInfo, BaseViewHolder>(data?.toMutableList()) {

    companion object {
        private val TAG = TaskCenterNewAdapter::class.java.simpleName
    }

    /**
     * Held strongly and overwritten by each type-4 bind in convert, so it points at whichever
     * daily holder was bound last.
     */
    private var dailyTaskHolder: TaskCenterDailyTaskHolderNew? = null
    /**
     * Weak references: once the holder has been collected, get() yields null and the accessors
     * below do nothing.
     */
    private var readTaskHolderRef: WeakReference<TaskCenterReadTaskHolder>? = null
    private var rewardTaskHolderRef: WeakReference<TaskYLHRewardTaskHolder>? = null

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Type 1 is a plain inflated layout, and convert has no branch for it, so these rows
            // get no item bound.
            1 ->  return createBaseViewHolder(parent, R.layout.in_user_line)

            2 -> TaskCenterPromptHolder(context, parent, clickListener!!)
            4 -> TaskCenterDailyTaskHolderNew(context, parent, clickListener!!)
            5 -> TaskCenterInviteTaskHolder(context, parent, clickListener!!)
            // Only type 6 receives the listener as nullable instead of unwrapping it.
            6 -> TaskCenterMoreTaskHolder(parent, clickListener)
            7 -> TaskCenterBannerHolder(context, parent, clickListener!!)
            10 -> TaskCenterPromptV2Holder(context, parent, clickListener!!)
            11 -> TaskCenterHotShareHolder(context, parent, clickListener!!)

            13 -> {
                val binding = ItemTaskYlhRewardTaskDailyBinding.inflate(LayoutInflater.from(context), parent, false)
                TaskYLHRewardTaskHolder(binding).apply {
                    // The first holder of this type is recorded here; convert records the bound one.
                    if (rewardTaskHolderRef == null) rewardTaskHolderRef = WeakReference(this)
                }
            }

            14 -> {
                val binding = ItemTaskCenterDailyReadChapterTaskBinding.inflate(LayoutInflater.from(context), parent, false)
                TaskCenterReadTaskHolder(binding, clickListener).apply {
                    // Same rule as type 13: the first read holder is recorded here, then the bound one.
                    if (readTaskHolderRef == null) readTaskHolderRef = WeakReference(this)
                }
            }

            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    override fun convert(helper: BaseViewHolder, item: TaskCenterItemInfo) {
        when (helper.itemViewType) {
            2 -> {
                (helper as TaskCenterPromptHolder).bind(item)
            }
            4 -> {
                dailyTaskHolder = helper as TaskCenterDailyTaskHolderNew
                dailyTaskHolder?.bindData(item)
            }
            5 -> {
                (helper as TaskCenterInviteTaskHolder).bind(item)
            }
            6 -> {
                (helper as TaskCenterMoreTaskHolder).bind(item)
            }
            7 -> {
                (helper as TaskCenterBannerHolder).bind(item)
            }
            10 -> {
                (helper as TaskCenterPromptV2Holder).bind(item)
            }
            11 -> {
                (helper as TaskCenterHotShareHolder).bind(item)
            }

            13 -> {
                (helper as TaskYLHRewardTaskHolder).bindItem(item)
                rewardTaskHolderRef = WeakReference(helper)
            }

            14 -> {
                (helper as TaskCenterReadTaskHolder).bind(item)
                readTaskHolderRef = WeakReference(helper)
            }
        }
    }
    /**
     * Returns null when no type-14 row has been created yet or its holder has been collected;
     * otherwise returns the binding of the last recorded read holder.
     */
    fun getReadChapterBinding(): ItemTaskCenterDailyReadChapterTaskBinding? {
        return readTaskHolderRef?.get()?.binding
    }

    /**
     * Passes the resume signal to the recorded reward holder; with none recorded, or after
     * collection, nothing happens.
     */
    fun refreshRewardTask() {
        rewardTaskHolderRef?.get()?.onActivityResume()
    }

    fun release() {
    }

    /**
     * Read only in onCreateDefViewHolder, where a null value makes creating types 2, 4, 5, 7, 10
     * and 11 throw, so it must be set before rows are created.
     */
    var clickListener: TaskActionListener? = null
}
