/*
 * Builds a bottom dialog that cannot be cancelled. It shows the title, amount and button from a
 * withdrawal result, adds one row per progress item once the dialog is shown, and then plays the
 * row animations in order. Control runs onCreate → show listener → loadSteps → bindSteps, which
 * keeps stepBindings aligned by index with stepList. A posted startFirstStep then calls
 * animateStep, which is shared state for every later step. A row with status 2 schedules the next
 * row through ThreadUtils.postDelayed and records that runnable in pendingRunnables, so detaching
 * can cancel it. A row with status 1 loops and ends the chain.
 */
package cn.callerio.news.ui.newtask.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.HtmlTextUtils
import cn.callerio.news.basic.utils.ThreadUtils
import cn.callerio.news.databinding.DialogWithdrawFailedPrompt1Binding
import cn.callerio.news.databinding.ItemWithdrawStepBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.WithdrawStepItem
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.dialog.BaseBottomDialog
import io.reactivex.disposables.Disposable

/**
 * Shows the withdrawal steps from result.progress and animates them in order once the dialog
 * is shown.
 */
class WithdrawProgressDialog2(
    activity: Context,
    var result: WithDrawRedPacketResult
) : BaseBottomDialog(activity) {

    /**
     * Inflated lazily on first access, which is the initDialog call in onCreate; every later view
     * lookup goes through this single binding.
     */
    private val binding: DialogWithdrawFailedPrompt1Binding by lazy {
        DialogWithdrawFailedPrompt1Binding.inflate(layoutInflater)
    }

    /**
     * Row bindings in the same order as stepList; animateStep reads index i here as the row for
     * stepList[i], so both must be rebuilt together.
     */
    private val stepBindings = mutableListOf<ItemWithdrawStepBinding>()
    /**
     * Upper frame bound (9 after toInt) for the looping animation in showLoadingStep.
     */
    private val loopSize = 9f
    /**
     * Upper frame bound (20 after toInt) for the one-shot animation in animateLoadingStep.
     */
    private val animSize = 20f
    /**
     * Every delayed step callback is kept here so onDetachedFromWindow can cancel any that are
     * still queued.
     */
    private val pendingRunnables = mutableListOf<Runnable>()
    private var disposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Together with setCancelable(false), this leaves the close and confirm buttons as the
        // only ways to dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvTitle.text = result.title.toString()
        binding.tvMoney.text = result.money.toString()
        // Empty text when the result has no button or the button has no title.
        binding.tvButton.text = result.button?.title?.toString() ?: ""
        // The reward-video icon appears only when the button carries a youthMediaConfig.
        binding.playRewardVideoIcon.isVisible = result.button?.youthMediaConfig != null
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        // Rows are built and animated on show rather than here, so the animation starts only once
        // the dialog is visible.
        setOnShowListener { onShown(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Dismisses first, then navigates with the button only when its action passes
     * isNotNullOrEmpty.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        if (result.button?.action.isNotNullOrEmpty()) {
            NavHelper.navigate(activity, result.button)
        }
    }

    private fun onShown(di: DialogInterface) {
        loadSteps()
    }

    private fun onDismissed(di: DialogInterface) {
        disposable?.dispose()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun show() {
        super.show()
    }

    private fun loadSteps() {
        // A null progress list becomes empty, so no rows are added and animateStep(0) returns at
        // its size check.
        stepList = result.progress ?: mutableListOf()
        bindSteps(stepList)
        // Posting to the row container delays the first animation until the rows just added have
        // gone through layout.
        binding.llSteps.post { startFirstStep() }
    }

    /**
     * Assigned only in loadSteps; every path into animateStep runs after that assignment.
     */
    private lateinit var stepList: List<WithdrawStepItem>

    private fun startFirstStep() {
        animateStep(0)
    }

    // Status 1 loops the loading animation; status 2 plays it once and then moves on to the next step
    private fun animateStep(index: Int) {
        // An index past the end or a missing row binding ends the chain quietly; statuses other
        // than 1 and 2 also start nothing.
        if (index >= stepList.size) return
        val item = stepList[index]
        val binding = stepBindings.getOrNull(index) ?: return
        when (item.status) {
            1 -> showLoadingStep(binding)
            2 -> animateLoadingStep(index, binding)
        }
    }

    /**
     * Hides the status icon, plays frames 0–20 once, and grows the green connector; the next row
     * starts only from the end listener.
     */
    private fun animateLoadingStep(index: Int, binding: ItemWithdrawStepBinding) {
        val lottie = binding.lottieLoading
        val greenLine = binding.progressLineGreen
        binding.ivStatus.isGone = true
        lottie.isVisible = true
        lottie.loop(false)
        lottie.setMinAndMaxFrame(0, animSize.toInt())
        greenLine.isVisible = true
        // With the pivot at the top, scaleY 0→1 over 500 ms grows the line downward from the row's
        // top edge; a scaleY of 0.5 shows the upper half.
        greenLine.pivotY = 0f

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            addUpdateListener { animator ->
                greenLine.scaleY = animator.animatedValue as Float
            }
        }.start()

        lottie.playAnimation()
        // Example with three status-2 rows: row 0 ends, row 1 starts 200 ms later, and so on;
        // after row 2, nextIndex 3 is not below 3, so nothing is queued.
        lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                applyTitleHighlight(binding.tvTitle)
                val nextIndex = index + 1
                if (nextIndex < stepList.size) {
                    ThreadUtils.postDelayed(Runnable { animateStep(nextIndex) }.also { pendingRunnables.add(it) }, 200)
                }
            }
        })
    }

    private fun showLoadingStep(binding: ItemWithdrawStepBinding) {
        val lottie = binding.lottieLoading
        binding.ivStatus.isGone = true
        lottie.isVisible = true
        // Loops frames 0–9 without end and adds no listener, so later rows are never animated from
        // here.
        lottie.loop(true)
        lottie.setMinAndMaxFrame(0, loopSize.toInt())
        lottie.playAnimation()
    }

    private fun bindSteps(list: List<WithdrawStepItem>) {
        // Clearing both the bindings and the child views keeps indexes aligned if rows are
        // rebuilt.
        stepBindings.clear()
        binding.llSteps.removeAllViews()
        // Each item inflates a row attached straight to llSteps, so rows appear in list order.
        list.forEachIndexed { index, item ->
            val binding = ItemWithdrawStepBinding.inflate(
                layoutInflater,
                this.binding.llSteps,
                true
            )
            stepBindings.add(binding)
            binding.tvTitle.text = HtmlTextUtils.parse(item.title)
            // A row is 51dp tall with a description and 34dp without; requestLayout applies the
            // changed params.
            if (!item.desc.isNullOrBlank()) {
                binding.tvDesc.isVisible = true
                binding.tvDesc.text = HtmlTextUtils.parse(item.desc)
                binding.root.layoutParams.height = DensityUtils.dp2px(51f)
            } else {
                binding.tvDesc.isGone = true
                binding.root.layoutParams.height = DensityUtils.dp2px(34f)
            }
            binding.root.requestLayout()
            // The grey connector is hidden only on the last row, e.g. index 2 of three items.
            binding.progressLine.isGone = index == list.lastIndex
            // INVISIBLE keeps the green overlay's space until animateLoadingStep shows it.
            binding.progressLineGreen.isInvisible = true

            when (item.status) {
                0 -> markPending(binding)
                1 -> markDone(binding)
                2 -> markFailed(binding)
            }
        }
    }

    /**
     * Every marker shows the static status icon and hides the Lottie view; markFailed and
     * markPending set the same grey title, markDone a darker one.
     */
    private fun markFailed(stepBinding: ItemWithdrawStepBinding) {
        stepBinding.tvTitle.setTextColor(Color.parseColor("#999999"))
        stepBinding.ivStatus.isVisible = true
        stepBinding.lottieLoading.isGone = true
    }

    private fun markDone(stepBinding: ItemWithdrawStepBinding) {
        stepBinding.tvTitle.setTextColor(Color.parseColor("#222222"))
        stepBinding.ivStatus.isVisible = true
        stepBinding.lottieLoading.isGone = true
    }

    private fun markPending(stepBinding: ItemWithdrawStepBinding) {
        stepBinding.tvTitle.setTextColor(Color.parseColor("#999999"))
        stepBinding.ivStatus.isVisible = true
        stepBinding.lottieLoading.isGone = true
    }

    private fun applyTitleHighlight(textView: TextView) {
    }


    /**
     * On detach, the subscription is released, queued runnables are cancelled and every step's
     * loading animation is stopped (the caller's dismiss listener stays in place).
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDismissed(this)
        // Cancelling queued runnables stops a delayed animateStep from touching rows after the
        // dialog has left the window.
        pendingRunnables.forEach { ThreadUtils.cancel(it) }
        stepBindings.forEach { it.lottieLoading.cancelAnimation() }
    }
}
