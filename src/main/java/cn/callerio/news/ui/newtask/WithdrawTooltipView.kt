/*
 * Shows a vertical ticker that cycles withdrawal tips through two rows in a container. setTooltips
 * stops any running motion and fills both rows. Three seconds later, a runnable slides the
 * container up by 28dp over 600 ms. When the slide ends, the top child moves to the bottom, the
 * translation resets, the next tip is written, and the next slide is posted. Attaching restarts
 * the chain, while detaching removes the pending runnable and sets a flag that stops the slide and
 * rotation steps.
 */
package cn.callerio.news.ui.newtask

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.databinding.ViewWithdrawTooltipBinding
import cn.callerio.news.model.taskcenter.WithdrawTooltip

class WithdrawTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Stays null until setTooltips receives a non-empty list, and null or empty calls keep the old
     * list.
     */
    private var tooltips: List<WithdrawTooltip>? = null

    /**
     * Holds the last shown tip's position. Starting at -1 makes the first showCurrentTip land on
     * 0.
     */
    var index = -1

    /**
     * Checked by both slide and rotation, so a slide still running at detach finishes without
     * rotating or rescheduling.
     */
    private var detached = false

    /**
     * Kept so setTooltips can cancel it. Listeners are removed first because cancel also fires
     * onAnimationEnd, which would rotate.
     */
    private var slideAnimator: ObjectAnimator? = null

    /**
     * Never reset, so row alternation continues across setTooltips calls.
     */
    private var rowCount = 0

    private val binding = ViewWithdrawTooltipBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * A single instance lets removeCallbacks find the pending post.
     */
    private val scrollRunnable = Runnable { animateSlideUp() }

    init {
        orientation = VERTICAL
    }

    fun setTooltips(tooltips: List<WithdrawTooltip>?) {
        if (tooltips.isNullOrEmpty()) return
        index = -1
        this.tooltips = tooltips
        animation?.cancel()
        animation = null
        slideAnimator?.removeAllListeners()
        slideAnimator?.cancel()
        slideAnimator = null
        // Puts the container back at rest in case a slide was cut off mid-way.
        binding.container.translationY = 0F
        binding.container.removeCallbacks(scrollRunnable)
        // Two calls fill both rows. With 3 tips, index becomes 0 (top row), then 1 (bottom row).
        // With 1 tip, both rows show it.
        showCurrentTip()
        showCurrentTip()
        binding.container.postDelayed(scrollRunnable,3000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detached = false
        // Restarts the rotation that detaching stops (one chain: a pending slide is dropped first).
        binding.container.removeCallbacks(scrollRunnable)
        // Removing first keeps one chain even when setTooltips already posted before attach. With
        // no tips, the runnable returns at once.
        binding.container.postDelayed(scrollRunnable,3000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        binding.container.removeCallbacks(scrollRunnable)
    }

    private fun showCurrentTip() {
        val currentTip = tooltips ?: return
        index++
        if (index >= currentTip.size) index %= currentTip.size
        val withdrawTips = currentTip[index]
        // A null or empty nickname shows '*'.
        val firstChar = withdrawTips.nickname?.getOrNull(0) ?: '*'
        // An alternating row counter picks which title row gets the text.
        if (rowCount++ % 2 == 0) {
            binding.evenTitle.text = SpannableBuilder.build {
                append("$firstChar**刚刚成功提现")
                append("${withdrawTips.money}元") {
                    colorSpan(Color.parseColor("#FFFF201B"))
                }
            }
            ImageLoader.getInstance().load(binding.avatar, withdrawTips.avatar, false)
        } else {
            binding.oddTitle.text = SpannableBuilder.build {
                append("$firstChar**刚刚成功提现")
                append("${withdrawTips.money}元") {
                    colorSpan(Color.parseColor("#FFFF201B"))
                }
            }
            ImageLoader.getInstance().load(binding.avatar, withdrawTips.avatar, false)
        }
    }

    private fun rotateTooltip() {
        if (detached || tooltips.isNullOrEmpty()) return
        // The child at position 0 has just slid out of view. Re-adding it last and clearing the
        // translation leaves the visible row in place without a jump.
        val finishedView = binding.container.getChildAt(0)
        if (finishedView != null) {
            binding.container.removeView(finishedView)
            binding.container.translationY = 0F
            binding.container.addView(finishedView)
        }
        showCurrentTip()
        // Scheduling the next slide here keeps one slide per 3000 ms cycle.
        binding.container.postDelayed(scrollRunnable,3000)
    }

    private fun animateSlideUp() {
        if (detached || tooltips.isNullOrEmpty()) return
        // On any exception the trace is printed and no slide is scheduled, so the ticker stops
        // until re-attach or setTooltips.
        runCatching {
            val animator = ObjectAnimator.ofFloat(binding.container, View.TRANSLATION_Y, 0F, -DensityUtils.dp2px(28).toFloat())
            animator.addListener(AnimationEndListener(this))
            animator.duration = 600L
            animator.repeatCount = 0
            animator.interpolator = LinearInterpolator()
            slideAnimator = animator
            animator.start()
        }.getOrElse {
            it.printStackTrace()
        }
    }

    /**
     * Only the end callback does anything, and it drives the next rotation.
     */
    private class AnimationEndListener(val view: WithdrawTooltipView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
            view.rotateTooltip()
        }
        override fun onAnimationCancel(animation: Animator) {

        }
        override fun onAnimationRepeat(animation: Animator) {

        }
    }
}
