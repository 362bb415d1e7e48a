/*
 * A bottom dialog that fills a progress bar and sends the user to the task's destination. On
 * create it builds a description with one red span and starts an AnimatorSet. The bar first climbs
 * from 0 to 800 over 1500 ms, then loops a wave of 800→600→800 every 1000 ms without end. During
 * the climb, passing 450 swaps in a check icon once. The action navigates with the task's fields
 * and then dismisses. Detaching from the window cancels both animators and strips their listeners.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import cn.callerio.news.R
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.databinding.DialogTaskShareRewardBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.homearticle.dialog.BaseBottomDialog
import com.blankj.utilcode.util.SpanUtils

/**
 * 任务分享收益弹窗
 */
class TaskShareRewardDialog(
    activity: Activity,
    val taskInfo: TaskCenterItemInfo
) : BaseBottomDialog(activity) {

    /**
     * The animators are kept in fields so onDetachedFromWindow can stop them.
     */
    private var progressAnimator: ValueAnimator? = null
    private var secondaryAnimator: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null

    private val binding by lazy {
        DialogTaskShareRewardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.close.setOnClickListener { onCloseClicked(it) }

        // The bar is reset so the climb always starts empty.
        binding.progressBar.progress = 0

        val spanUtils = SpanUtils.with(binding.descText)
        spanUtils.append("98%的用户都在“转发赚钱”\n")
        spanUtils.append("就差1步").setForegroundColor(ColorUtils.getColor(
            R.color.color_FF002F))
        spanUtils.append("你也能拿钱啦")
        // create() writes the built spans into descText, which was bound through with().
        spanUtils.create()
        binding.actionButton.setOnClickListener { onActionClicked(it) }

        startProgressAnimation()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onActionClicked(view: View) {
        // Every navigation field comes from taskInfo except the fifth argument, which is passed as
        // an empty string.
        NavHelper.navigate(
            activity,
            NavInfo.getInfo(
                taskInfo.jumpType,
                taskInfo.action,
                taskInfo.url,
                taskInfo.title,
                "",
                taskInfo.param,
                taskInfo.title_num,
                taskInfo.youthMediaConfig))
        dismiss()
    }

    /**
     * 开始进度条动画
     */
    private fun startProgressAnimation() {
        val set = AnimatorSet()
        animatorSet = set

        // The "progress" property is driven through the bar's setter. The accelerate interpolator
        // makes the climb slow at first and fast near 800.
        val mainAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 800).apply {
            duration = 1500
            interpolator = AccelerateInterpolator()
            // Only the climb has the update listener, so only it can reveal the check icon.
            addUpdateListener(::onProgressUpdate)
        }
        progressAnimator = mainAnimator
        val animatorList = arrayListOf<Animator>(mainAnimator)

        // 如果主动画完成了，就再执行一个波浪动画
        val holder = PropertyValuesHolder.ofKeyframe(
            "progress",
            Keyframe.ofInt(0f, 800).apply { interpolator = AccelerateInterpolator() },
            Keyframe.ofInt(0.5f, 600).apply { interpolator = DecelerateInterpolator() },
            Keyframe.ofInt(1f, 800).apply { interpolator = AccelerateInterpolator() })
        // At fraction 0.5 the keyframes dip to 600, and at 1 they return to 800. The wave
        // therefore starts and ends where the climb stopped, with no jump between the two
        // animators.
        val waveAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.progressBar, holder).apply {
            duration = 1000
            // The infinite repeat means the set never finishes on its own, so it has to be
            // cancelled on detach.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        secondaryAnimator = waveAnimator
        animatorList += waveAnimator

        // Played in sequence, the wave begins only after the climb reaches 800.
        set.playSequentially(*animatorList.toTypedArray())
        set.start()
    }

    private fun onProgressUpdate(animator: ValueAnimator) {
        // The cast to Int holds because the animator was built with ofInt.
        val progress = animator.animatedValue as Int
        // The tag makes the swap happen once. For example, the first frame above 450 (such as 451)
        // sets the image, and later frames skip it.
        if (progress > 450 && binding.checkIcon.tag != true) {
            // 显示对号
            binding.checkIcon.tag = true
            binding.checkIcon.setImageResource(R.drawable.icon_dialog_task_share_reward_check)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The set is cancelled first. Then each animator is paused and its listeners dropped, so
        // no update reaches the binding after detach.
        animatorSet?.cancel()
        progressAnimator?.pause()
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.removeAllListeners()
        secondaryAnimator?.pause()
        secondaryAnimator?.removeAllUpdateListeners()
        secondaryAnimator?.removeAllListeners()
    }
}
