/*
 * Shows a cancelable bottom dialog that prompts the user to log in before withdrawing. Its texts
 * come from the splash config, and only the login action calls back to the caller. The binding is
 * inflated lazily on its first use in onCreate. All three clickable views dismiss the dialog, and
 * the login container also invokes loginCallback afterwards.
 */
package cn.callerio.news.ui.usercenter.withdraw

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.utils.ColorSpanScope
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.databinding.DialogLoginEixtInterceptBinding
import cn.callerio.news.ui.homearticle.dialog.BaseBottomDialog
import cn.callerio.news.ui.splash.helper.SplashHelper

/**
 * 登录拦截弹窗
 */
class LoginInterceptDialog : BaseBottomDialog {

    /**
     * 回调
     */
    val loginCallback: () -> Unit

    constructor(activity: Context, loginCallback: () -> Unit) : super(activity) {
        this.loginCallback =loginCallback
    }

    /**
     * Inflated on first access, which in this class happens only in onCreate, so layoutInflater is
     * read once the dialog exists.
     */
    private val binding: DialogLoginEixtInterceptBinding by lazy {
        DialogLoginEixtInterceptBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // If loginRedPack or its field is null, the fixed texts "26298" and "7.85" are shown
        // instead.
        binding.subTitleText.text = "今日已经有" + (SplashHelper.getConfig().loginRedPack?.login_prompt ?: "26298") + "人成功提现"
        binding.newUserRewardMoneyText.text = (SplashHelper.getConfig().loginRedPack?.login_money_max ?: "7.85")

        // Builds the account hint as plain label text followed by a span colored opaque red (ARGB
        // #FFFF0000).
        binding.withdrawHint.text = SpannableBuilder().apply {
            append("收款账号：")

            append(ColorSpanScope("未绑定微信账号").colorize(Color.parseColor("#FFFF0000")))
        }

        binding.promptActionContainer.setOnClickListener(::onLoginClick)
        binding.giveUpView.setOnClickListener(::onCloseClick)
        binding.closeIcon.setOnClickListener(::onCancelClick)
    }

    /**
     * Dismisses first and then runs loginCallback, so the callback runs after the dialog has been
     * asked to close.
     */
    private fun onLoginClick(view: View) {
        dismiss()
        loginCallback()

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view2: View) {
       dismiss()
    }

    override fun show() {
        super.show()
    }
}
