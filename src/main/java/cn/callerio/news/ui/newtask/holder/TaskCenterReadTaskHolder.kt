/*
 * Binds one task-center item for a daily reading task. It fills in the title, score and
 * description, shows a live countdown from the floating read window, styles the action button by
 * status, and builds a horizontal strip with one chip per chapter. bind creates the chips through
 * createChapter, picks the chapter the main button targets, then calls autoScroll to position the
 * strip. Both the button and each chip send taps to handleClaim. taskList keeps the current
 * chapter list so handleClaim can look at the previous chapter, while pulseAnimator and
 * countdownObserved keep their state across rebinds of the same holder.
 */
package cn.callerio.news.ui.newtask.holder

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.utils.ColorSpanScope
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemReadChapterItemLayoutBinding
import cn.callerio.news.databinding.ItemTaskCenterDailyReadChapterTaskBinding
import cn.callerio.news.extensions.onClick
import cn.callerio.news.extensions.dp
import cn.callerio.news.extensions.observeInt
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.reward.impl.FloatReadWithdrawWindowView
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.click.AnimClick
import cn.callerio.news.view.adapter.QuickViewHolder
import com.blankj.utilcode.util.ActivityUtils
import kotlin.math.max

class TaskCenterReadTaskHolder(
    binding: ItemTaskCenterDailyReadChapterTaskBinding, listener: TaskActionListener?
) : QuickViewHolder(binding.root) {
    val binding: ItemTaskCenterDailyReadChapterTaskBinding
    val listener: TaskActionListener?
    private var taskList: List<TaskCenterItemInfo?>? = null
    /**
     * Kept so the next bind can cancel the repeating pulse before restyling the button. Without
     * this, a reused holder would keep pulsing a button whose new status has no pulse.
     */
    private var pulseAnimator: ObjectAnimator? = null
    /**
     * Guards the countdown observer so it is registered once per holder instance, not on every
     * bind. The observer writes to nextTimeText whatever item is bound at the time, and is tied to
     * the activity lifecycle passed to observeInt.
     */
    private var countdownObserved = false

    init {
        this.binding = binding
        this.listener = listener
    }

    fun bind(item: TaskCenterItemInfo) {
        binding.titleText.setText(StringUtils.fromHtmlSafe(item.title))
        binding.scoreText.setText(StringUtils.fromHtmlSafe(item.score))
        binding.descText.setText(StringUtils.fromHtmlSafe(item.desc))
        // The hint shows only while the task is not in status 2 and the shared countdown is above
        // zero. For example, status 1 with 30 seconds left shows "再看30秒领".
        binding.nextTimeText.setVisibility(if (item.status != 2 && FloatReadWithdrawWindowView
                .remainSecondsObservable.get() > 0
        ) View.VISIBLE else View.GONE)
        binding.nextTimeText.setText("再看" + FloatReadWithdrawWindowView
                .remainSecondsObservable.get() + "秒领")
        if (!countdownObserved) {
            countdownObserved = true
            // The view's context is cast to FragmentActivity, so bind requires the list to be
            // hosted in one, or the cast throws.
            FloatReadWithdrawWindowView.remainSecondsObservable
                .observeInt((binding.getRoot().context as FragmentActivity).getLifecycle()) { second ->
                    binding.nextTimeText.setText("再看" + second + "秒领")
                }
        }
        binding.actionButton.setOnClickListener(View.OnClickListener { v: View? ->
            if (listener != null) {
                listener.onCallBack(item)
            }
        })
        // The red-packet tip appears only when miniMoney parses to a positive amount. Tapping it
        // opens navigation with isRedPacket set to 1.
        if (MoneyUtils.parseMoney(item.miniMoney) > 0.0f) {
            binding.withdrawTipsLayout.setVisibility(View.VISIBLE)
            val sb = SpannableBuilder()
            sb.append(ColorSpanScope("我的红包："))
            sb.append(
                ColorSpanScope((item.miniMoney ?: "0.0") + "元")
                    .color(Color.parseColor("#FFF34526"))
            )
            binding.withdrawTipsText.setText(sb)
            binding.withdrawTipsLayout.setOnClickListener { v: View? ->
                val bundle = Bundle()
                bundle.putInt("isRedPacket", 1)
                NavHelper.open(binding.getRoot().context as Activity, bundle)
            }
        } else {
            binding.withdrawTipsLayout.setVisibility(View.GONE)
        }
        // Bold and scale are reset here because the holder is reused, and each status branch below
        // sets only the properties it needs.
        binding.actionButton.paint
            .setFakeBoldText(false)
        binding.actionButton.text = (if (!TextUtils.isEmpty(item.but)) item.but else "")
        // The old pulse is cancelled and the scale reset to 1, so a pulse stopped mid-cycle cannot
        // leave the button shrunk.
        if (pulseAnimator != null) {
            pulseAnimator!!.cancel()
        }
        pulseAnimator = null
        binding.actionButton.scaleX = 1.0f
        binding.actionButton.scaleY = 1.0f
        val status = item.status
        if (status == 4) {
            binding.actionButton.alpha = 1.0f
            binding.actionButton
                .setTextColor(ColorUtils.getColor(R.color.color_FF9900))
            binding.actionButton.setBackgroundResource(R.drawable.bg_task_btn_type4)
        } else if (status == 1) {
            binding.actionButton.alpha = 1.0f
            binding.actionButton.paint.setFakeBoldText(true);
            binding.actionButton.setTextColor(ColorUtils.getColor(R.color.white))
            binding.actionButton.setBackgroundResource(R.drawable.bg_task_btn_type1_new);
            // Status 1 is the claimable state: it gets a white-on-highlight style plus a scale
            // animation between 1 and 0.9 with a 1000 ms duration, repeated infinitely.
            pulseAnimator = AnimUtils.animScale(binding.actionButton, 1000, ValueAnimator.INFINITE, 1f, 0.9f, 1f);
        } else if (status == -1 || status == 0
            || status == 2 || status == 666) {
            binding.actionButton.alpha =
                if (item.status == 2) 0.5f else 1.0f
            binding.actionButton
                .setTextColor(ColorUtils.getColor(R.color.color_FF4322))
            binding.actionButton.setBackgroundResource(R.drawable.bg_common_btn)

            binding.actionButton.paint.setFakeBoldText(true);
            // Status 666, or the action "load_video_ad", overrides the common style with the same
            // highlighted, pulsing look as status 1.
            if (666 == item.status || (!TextUtils.isEmpty(item.action) && "load_video_ad" == item.action)) {
                binding.actionButton.setTextColor(ColorUtils.getColor(R.color.white))
                binding.actionButton.setBackgroundResource(R.drawable.bg_task_btn_type1_new);
                binding.actionButton.paint.setFakeBoldText(true);
                pulseAnimator = AnimUtils.animScale(binding.actionButton, 1000, ValueAnimator.INFINITE, 1f, 0.9f, 1f);
            }
        } else {
            // Any other status falls back to the plain red type1 background.
            binding.actionButton.alpha = 1.0f
            binding.actionButton
                .setTextColor(ColorUtils.getColor(R.color.color_ff4444))
            binding.actionButton.setBackgroundResource(R.drawable.bg_task_btn_type1)
        }
        // firstWaitPosition is the first chapter in status 0, defaulting to 0 when there is none.
        // selectPosition starts one before it, clamped at 0, then moves to the first status-1
        // chapter. Example: statuses [2,2,1,0] give firstWait 3 and select 2, with selectValue set
        // to index 2. Statuses [2,2,0,0] give select 1 with selectValue left null.
        var selectPosition = -1
        var firstWaitPosition = -1
        var selectValue: TaskCenterItemInfo? = null
        // Old chips are cleared first so a rebind does not append a second set.
        binding.tasks.removeAllViews()
        taskList = item.list
        if (item.list != null) {
            val size = item.list!!.size
            var index = 0
            while (index < size) {
                // Inflating with attachToRoot true adds each chip to tasks in list order. A
                // child's index therefore equals its chapter index, which autoScroll relies on.
                createChapter(
                    item,
                    item.list!!.get(index),
                    ItemReadChapterItemLayoutBinding.inflate(
                        LayoutInflater.from(binding.getRoot().context),
                        binding.tasks,
                        true
                    ),
                    index
                )
                if (item.list!!.get(index).status == 0 && firstWaitPosition == -1) {
                    firstWaitPosition = index
                }
                ++index
            }
        }
        if (firstWaitPosition == -1) {
            firstWaitPosition = 0
        }
        selectPosition = max(firstWaitPosition - 1, 0)
        if (item.list != null) {
            val size = item.list!!.size
            var index = 0
            while (index < size) {
                // The first claimable (status 1) chapter, if any, is the one the button claims.
                if (item.list!![index].status == 1 && selectValue == null) {
                    selectPosition = index
                    selectValue = item.list!!.get(selectPosition)
                }
                ++index
            }
        }
        // The button captures the selection computed during this bind. A later rebind replaces the
        // click handler with fresh values.
        AnimClick().setClick(binding.actionButton) {
            handleClaim(
                item,
                selectValue,
                selectPosition
            )
        }
        // firstOrNull and lastOrNull yield null for a null or empty list, and autoScroll then does
        // nothing.
        autoScroll(
            item.list?.firstOrNull(),
            item.list?.lastOrNull(),
            selectPosition,
            firstWaitPosition
        )
    }

    /**
     * Styles one chapter chip. The amount is shown only once claimed; otherwise it shows "?元".
     * Status 1 gets a red "领取" pill with padding, status 2 is dimmed with an opened packet icon,
     * and every other status keeps the grey defaults set first. Tapping a chip claims that chip's
     * own chapter and index.
     */
    private fun createChapter(
        task: TaskCenterItemInfo,
        chapter: TaskCenterItemInfo,
        chapterBinding: ItemReadChapterItemLayoutBinding,
        index: Int
    ) {
        chapterBinding.getRoot().onClick {
            handleClaim(task, chapter, index)
        }
        chapterBinding.moneyText.setText(
            (if (chapter.status == 2) chapter.score + "元" else "?元")
        )
        chapterBinding.contentLayout.setAlpha(1.0f)
        chapterBinding.statusText.setText(chapter.title+"")
        chapterBinding.statusText.paint
            .setFakeBoldText(true)
        chapterBinding.statusText.getDelegate()
            .setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        chapterBinding.statusText.setTextColor(Color.parseColor("#B2B2B2"))
        chapterBinding.statusText.setPadding(0, 0, 0, 0)
        chapterBinding.redPacketImage.setImageResource(R.drawable.ic_red_packet_big)
        if (chapter.status == 1) {
            chapterBinding.statusText.setTextColor(Color.parseColor("#ffffff"))
            chapterBinding.statusText.setText("领取")
            chapterBinding.statusText.setPadding(
                9.dp(), 2.dp(), 9.dp(), 1.2.dp()
            )
            chapterBinding.statusText.getDelegate()
                .setBackgroundColor(ColorUtils.getColor(R.color.color_FF4322))
        } else if (chapter.status == 2) {
            chapterBinding.contentLayout.setAlpha(0.5f)
            chapterBinding.statusText.setText("已领取")
            chapterBinding.redPacketImage.setImageResource(R.drawable.ic_red_packet_opened_small)
        }
    }

    /**
     * If the first chapter is still waiting, the strip jumps to the start. If the last is already
     * claimed, it scrolls fully right. Otherwise it smooth-scrolls to the selected chip. The
     * posted runnables run after layout, when child positions are known.
     */
    private fun autoScroll(
        first: TaskCenterItemInfo?,
        end: TaskCenterItemInfo?,
        selectPosition: Int,
        firstWaitPosition: Int
    ) {
        if (first != null && end != null) {
            if (first.status == 0) {
                binding.tasksScrollView.scrollTo(0, 0)
            } else if (end.status == 2) {
                binding.tasksScrollView.post { binding.tasksScrollView.fullScroll(View.FOCUS_RIGHT) }
            } else {
                binding.tasks.post {
                    val child = binding.tasks.getChildAt(selectPosition)
                    if (child != null) {
                        val left = child.left
                        // Only scroll when the selected chapter is off the left edge or past mid-screen
                        if (left >= 0 && left <= ColorUtils.getScreenWidth() / 2) return@post
                        binding.tasksScrollView.smoothScrollTo(left, 0)
                    }
                }
            }
        }
    }

    /**
     * In status 0 the whole task is not yet done, so the task target opens in the top activity and
     * a toast shows the remaining wait. A claimable chapter is blocked if the chapter before it is
     * also claimable; otherwise the listener receives the whole item, not the chapter. A claimed
     * chapter only toasts, and every other case does nothing.
     */
    private fun handleClaim(item: TaskCenterItemInfo, selectValue: TaskCenterItemInfo?, chapterIndex: Int) {
        if (item.status == 0) {
            val activity: Activity? = ActivityUtils.getTopActivity()
            if (activity != null) {
                NavHelper.open(activity, item)
            }
            ToastUtils.showToast("再看" + formatTime(item.next_time) + "领～")
        } else if (selectValue != null && selectValue.status == 1) {
            var lastList: TaskCenterItemInfo? = null
            // For index 0 there is no previous chapter, so lastList stays null and the claim goes
            // through.
            if (chapterIndex - 1 >= 0 && taskList != null) {
                lastList = taskList!!.get(chapterIndex - 1)
            }
            if (lastList != null && lastList.status == 1) {
                ToastUtils.showToast("请先领取上一个任务奖励～")
            } else if (listener != null) {
                listener.onCallBack(item)
            }
        } else if (selectValue != null && selectValue.status == 2) {
            ToastUtils.showToast("奖励已领取～")
        }
    }

    /**
     * Values of zero or less become "0秒", values under 180 stay in seconds, and larger values
     * become minutes rounded up. For example, 185 gives 185/60 ≈ 3.08, which rounds up to "4分钟",
     * while 180 gives exactly "3分钟".
     */
    private fun formatTime(time: Long): String {
        return if (time <= 0) {
            "0秒"
        } else if (time < 180) {
            time.toString() + "秒"
        } else {
            java.lang.String.valueOf(
                Math.ceil((time / 60.0f).toDouble()).toFloat().toInt()
            ) + "分钟"
        }
    }
}
