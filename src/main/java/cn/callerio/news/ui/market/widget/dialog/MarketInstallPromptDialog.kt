/*
 * Shows an install hint whose instruction text is highlighted and whose confirm button counts down
 * from 5 to 0 seconds before the dialog closes itself. The countdown is an RxJava interval held in
 * timerDisposable. Starting a countdown cancels any earlier one. Every close, whether by confirm,
 * the close icon or the end of the timer, goes through the overridden dismiss, which disposes the
 * timer.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.databinding.DialogMarketInstallPromptBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 积分墙-安装提示弹窗
 */
class MarketInstallPromptDialog(context: Context) : BaseDialog(context) {
    private val binding by lazy { DialogMarketInstallPromptBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Holds the running countdown; cancelCountdown disposes it and sets it back to null, so a
     * later showPrompt starts fresh.
     */
    private var timerDisposable: Disposable? = null

    companion object {

        @JvmStatic
        fun create(context: Context): MarketInstallPromptDialog {
            return MarketInstallPromptDialog(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun showPrompt() {
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        val content = SpannableString("安装时请选择【继续安装】")
        val foreground = ForegroundColorSpan(Color.parseColor("#FFFB4D55"))
        // Offsets 6..12 ("【继续安装】") are fixed against this literal; editing the text moves the highlight.
        content.setSpan(foreground, 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvContent.text = content
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        startCountdown()
        show()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    private fun startCountdown() {
        // Cancelling first stops a repeated showPrompt from running two timers against the same
        // button.
        cancelCountdown()
        val initialDelay = 0L
        val until = 6L
        // Ticks 0 to 5 arrive from 0 s to 5 s, so the label reads 5 down to 0 seconds, and
        // completion right after the sixth tick dismisses the dialog.
        timerDisposable = Observable.interval(initialDelay, 1L, TimeUnit.SECONDS).take(until)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.tvConfirm.text = "好的，知道了(${5 - it}秒)"
            }, {
                LogHelper.error("MarketInstallPromptDialog", "积分墙安装提示弹窗倒计时异常: ${it.message}")
                it.printStackTrace()
            }, { dismiss() })
    }

    override fun dismiss() {
        // Disposing here covers every close path, including the timer's own completion, where
        // disposing a finished subscription has no further effect.
        super.dismiss()
        cancelCountdown()
    }

    private fun cancelCountdown() {
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable?.dispose()
        }
        timerDisposable = null
    }
}
