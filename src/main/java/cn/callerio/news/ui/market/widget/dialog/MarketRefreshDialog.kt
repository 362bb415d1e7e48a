/*
 * Shows a prompt, which the user can't cancel, saying the tasks were updated. The caller builds it
 * with create, sets callback, then calls showPrompt, which fills the text, wires both buttons and
 * shows it. onCreate hands the lazily inflated root view to initDialog.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogMarketPromptBinding

/**
 * 积分墙-任务更新弹窗: the tasks timed out; refresh them (callback true) or leave (false).
 */
class MarketRefreshDialog(context: Context) : BaseDialog(context) {

    private val binding by lazy { DialogMarketPromptBinding.inflate(LayoutInflater.from(context)) }

    var callback: ((refresh: Boolean) -> Unit)? = null

    companion object {
        @JvmStatic
        fun create(context: Context): MarketRefreshDialog = MarketRefreshDialog(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun showPrompt() {
        setCancelable(false)
        binding.tvContent.text = "任务已更新，刷新后继续赚金币"
        // Each button dismisses the dialog first and then reports the choice, so the callback runs
        // with the dialog already closed; with a null callback a tap only dismisses.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            callback?.invoke(true)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            callback?.invoke(false)
        }
        show()
    }
}
