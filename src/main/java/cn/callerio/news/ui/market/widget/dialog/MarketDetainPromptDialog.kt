/*
 * Shows a dialog saying a task still needs more trial time, highlights the remaining time and the
 * reward amount in red at 1.4x size, and reports the user's choice through callback. Because the
 * binding is lazy, showPrompt can fill in text and listeners before show() triggers onCreate.
 * onCreate then hands the same inflated root to initDialog. Confirm reports true, while cancel and
 * close report false, each only after dismissing.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogMarketDetainPromptBinding

/**
 * 积分墙任务挽留提示对话框
 */
class MarketDetainPromptDialog(context: Context) : BaseDialog(context) {
    private val binding by lazy { DialogMarketDetainPromptBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Must be set before the user taps; if it is null, the buttons just dismiss the dialog.
     */
    var callback: ((keep: Boolean) -> Unit)? = null

    companion object {

        @JvmStatic
        fun create(context: Context): MarketDetainPromptDialog {
            return MarketDetainPromptDialog(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun showPrompt(trialTime: String, awardAmount: String) {
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
        val msgContent = "任务未完成，还需体验${trialTime}，即可领取$awardAmount, 是否继续领取奖励"
        val content = SpannableString(msgContent)
        val foreground = ForegroundColorSpan(Color.parseColor("#FFFB4D55"))
        // Offset 10 is the length of the fixed prefix before trialTime; for example, a trialTime
        // of "3分钟" spans 10 to 13.
        content.setSpan(foreground, 10, 10 + trialTime.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val sizeSpan1 = RelativeSizeSpan(1.4f)
        content.setSpan(sizeSpan1, 10, 10 + trialTime.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val foreground2 = ForegroundColorSpan(Color.parseColor("#FFFB4D55"))
        // The award span starts 5 characters after trialTime, skipping the fixed "，即可领取"; with the
        // three-character example it covers 18 up to 18 plus the length of awardAmount.
        content.setSpan(foreground2, 10 + trialTime.length + 5, 10 + trialTime.length + 5 + awardAmount.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val sizeSpan2 = RelativeSizeSpan(1.4f)
        content.setSpan(sizeSpan2, 10 + trialTime.length + 5, 10 + trialTime.length + 5 + awardAmount.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.tvContent.text = content
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        show()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        callback?.invoke(false)
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        callback?.invoke(true)
    }

    private fun onCloseClick(view: View) {
        dismiss()
        callback?.invoke(false)
    }
}
