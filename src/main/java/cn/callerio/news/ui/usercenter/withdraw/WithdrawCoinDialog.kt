/*
 * Shows a bottom dialog that asks the user to confirm exchanging a red-packet amount for coins.
 * Callers construct it, directly or through create, and then call showWithdrawInfo. That call
 * binds the amounts, the rule text and the confirm listener before showing. onCreate later sets
 * the fixed tip and the two dismiss-only listeners on the same lazily inflated binding.
 */
package cn.callerio.news.ui.usercenter.withdraw

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.utils.HtmlTextUtils
import cn.callerio.news.databinding.DialogWithDrawChangeCoinBinding
import cn.callerio.news.ui.homearticle.dialog.BaseBottomDialog

class WithdrawCoinDialog(activity: Activity) : BaseBottomDialog(activity) {

    companion object {
        fun create(activity: Activity): WithdrawCoinDialog {
            return WithdrawCoinDialog(activity)
        }
    }

    private val binding: DialogWithDrawChangeCoinBinding by lazy {
        DialogWithDrawChangeCoinBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = binding.root
        initDialog(view)

        binding.textTip.text = HtmlTextUtils.fromHtml("可将红包兑换为金币，发起<font color='#FF5B3C'>金币提现</font>")

        binding.textCancel.setOnClickListener(::onCancelClick)
        binding.imageClose.setOnClickListener(::onDismissClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view2: View) {
        dismiss()
    }

    /**
     * Touches binding before show(), so inflation happens here and onCreate reuses that same view.
     * Each call replaces the confirm listener, so only the latest sureCallback fires. For maxMoney
     * "0.3" the rule reads 【微信支付】规定：每笔提现需≥0.3元.
     */
    fun showWithdrawInfo(money: String, coin: String,maxMoney:String, sureCallback: () -> Unit) {
        binding.textSure.setOnClickListener { v -> onSureClick(sureCallback, v) }
        binding.textRule.text = "【微信支付】规定：每笔提现需≥${maxMoney}元"
        binding.textMoney.text = money
        binding.textCoin.text = coin
        show()
    }

    private fun onSureClick(sureCallback: () -> Unit, view2: View) {
        dismiss()
        sureCallback()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        prepareWindow()
    }

    private fun prepareWindow() {
    }
}
