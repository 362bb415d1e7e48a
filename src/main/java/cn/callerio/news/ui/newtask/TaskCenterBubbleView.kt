/*
 * Floating bubble that shows a task's score and description, with an icon taking the score text's
 * place when one is given. The binding inflates into this layout lazily, on first use. The bubble
 * animation starts when the view attaches to a window and is cancelled when it detaches, so it
 * runs only while the view is attached.
 */
package cn.callerio.news.ui.newtask

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.databinding.ViewTaskCenterBubbleLayoutBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.AnimUtils

class TaskCenterBubbleView : LinearLayout {
    private var animator: ObjectAnimator? = null
    private val binding by lazy {
        ViewTaskCenterBubbleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array =
            context?.obtainStyledAttributes(attrs, R.styleable.HomeStepRedPacketView)

        array?.recycle()
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    fun updateInfo(info: TaskCenterItemInfo?) {
        // A null info leaves whatever the bubble showed before unchanged.
        if (info == null) return


        binding.bubbleText.text = info.score.toString()
        binding.bubbleDesc.text = info.desc.toString()

        // Icon and score text are exclusive: a non-empty icon hides the score, and no icon shows
        // it.
        if (info.icon.isNotNullOrEmpty()) {
            ImageLoader.getInstance().load(binding.bubbleIcon, info.icon)
            binding.bubbleIcon.visibility = View.VISIBLE
            binding.bubbleText.visibility = View.GONE
        } else {
            binding.bubbleIcon.visibility = View.GONE
            binding.bubbleText.visibility = View.VISIBLE
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach stores a fresh animator, and onDetachedFromWindow cancels that stored
        // animator.
        animator = AnimUtils().startLuckBubbleAnim(binding.bubbleLayout)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
