/*
 * Presents a one-click WeChat login screen that shows reward amounts from the splash config and
 * requires privacy consent before asking the login model to log in. Consent lives in
 * privacyAgreed, which starts from the config and changes when the user taps the checkbox row or
 * accepts PrivacyConfirmDialog. The login button and the retention dialog both pass through the
 * same consent check before requestWxLogin. finish() is overridden so that the first exit by a
 * logged-out user shows a retention dialog instead of closing. Any AccountEvent ends the screen,
 * and the main screen is opened first if none is running or launching.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.ext.startLoopAnimation
import cn.callerio.news.basic.utils.ColorSpanScope
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.basic.utils.TaskUtils
import cn.callerio.news.databinding.ActivityLoginByWechatBinding
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ShowFirstLoginEvent
import cn.callerio.news.model.login.LoginModel
import cn.callerio.news.network.WebUrls
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsPageListener
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.ui.homearticle.dialog.PrivacyConfirmDialog
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.usercenter.withdraw.LoginInterceptDialog
import cn.callerio.news.utils.YouthUtils
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

import com.component.common.utils.YouthStatusBarUtils

import kotlin.jvm.JvmStatic

class LoginByWechatActivity : SwipeBackActivity(), SensorsPageListener {

    private lateinit var binding: ActivityLoginByWechatBinding
    /**
     * In-memory consent flag read by every login path. It is true only when the config's
     * agreePrivacy is exactly 1, or after the user ticks the box or accepts the consent dialog.
     */
    private var privacyAgreed = false
    /**
     * sceneId and loginPosition are filled from the launching intent in initView and forwarded
     * unchanged to wxLogin. Both stay empty when the extras are absent.
     */
    private var sceneId = ""
    private var loginPosition = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, true, true)
        binding = ActivityLoginByWechatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        intent?.let {
            sceneId = it.getStringExtra("scene_id") ?: ""
            loginPosition = it.getStringExtra("login_position") ?: ""
        }

        privacyAgreed = SplashHelper.getConfig().agreePrivacy == 1
        binding.agreeCheck.isSelected = privacyAgreed

        binding.closeButton.setOnClickListener { onCloseClicked(this, it) }

        binding.animatedView.visibility = View.VISIBLE
        binding.animatedView.startLoopAnimation(8f)

        binding.agreeLayout.setOnClickListener { onAgreeToggleClicked(this, it) }

        // Falls back to the fixed figure when the config has no loginRedPack or its income is
        // null.
        binding.incomeText.setText(
            SplashHelper.getConfig().loginRedPack?.income
                ?: "652.8"
        )

        // Builds a plain prefix followed by a coloured amount. With no configured maximum the text
        // reads 登录后预计可领取7.85元, and only 7.85元 is coloured.
        binding.loginMoneyText.setText(
            SpannableBuilder().apply {
                add("登录后预计可领取")
                add(
                    ColorSpanScope(
                        "${
                            SplashHelper.getConfig().loginRedPack?.login_money_max ?: "7.85"
                        }元"
                    ).withColor(Color.parseColor("#FFFE5053"))
                )
            }
        )

        binding.privacyPolicyText.setOnClickListener { onPrivacyPolicyClicked(this, it) }
        binding.userAgreementText.setOnClickListener { onUserAgreementClicked(this, it) }

        binding.loginButton.setOnClickListener { onLoginButtonClicked(this, it) }
    }

    /**
     * Set once the retention dialog has been shown, so finish() shows it at most once per activity
     * instance and the next call really closes the screen.
     */
    private var loginDialogShown = false

    private fun requestWxLogin() {
        // Reached from the login button, the retention dialog and loginAfterAgree, each time only
        // after consent is settled.
        ZqModel.getLoginModel().wxLogin(null, sceneId, loginPosition, false)
    }

    override fun onDestroy() {
        // Stops the looping animation and unregisters LoginModel before the superclass tears the
        // activity down.
        binding.animatedView.clearAnimation()
        ZqModel.unRegisterModel(LoginModel::class.java)
        super.onDestroy()
    }

    override fun finish() {
        // 未登录时第一次退出先弹出挽留弹窗
        if (!loginDialogShown && !MyApp.isLogin()) {
            // Continuing from the dialog goes through the same privacy-consent check as the login button.
            LoginInterceptDialog(this) { if (privacyAgreed) requestWxLogin() else PrivacyConfirmDialog.showDialog(this) { loginAfterAgree(this) } }.show()
            // super.finish() is skipped on this path, so isFinishing stays false and the screen
            // stays open behind the dialog.
            loginDialogShown = true
        } else {
            super.finish()
        }
    }

    override fun onRegisterEvent() {
        // The subscription is bound to this activity's lifecycle. Any AccountEvent, whatever its
        // contents, is treated as a completed login.
        EventBus.getInstance().subscribe(lifecycle, AccountEvent::class.java) {
            onLoginSuccessEvent(this, it)
        }
    }

    private fun onLoginSuccessEvent(activity: LoginByWechatActivity, accountEvent: AccountEvent) {
        // Avoids starting a second main screen when one already exists or is being launched.
        if (!SplashHelper.hasMainActivity() && !SplashHelper.isMainLaunching()) {
            NavHelper.toMain(activity)
        }
        // Goes through the overridden finish(). The screen closes directly only if MyApp.isLogin()
        // is already true or the retention dialog was already shown.
        activity.finish()
    }

    override fun getSensorsPageName(): String = "task_page_one_click_login_page"

    override fun getSensorsPageTitle(): String = "一键登录页"

    companion object Launcher {

        @JvmStatic
        fun start(context: Context, from: String, sceneId: String, loginPosition: String) {
            // Only scene_id and login_position are read back in initView.
            val intent = Intent(context, LoginByWechatActivity::class.java).apply {
                putExtra("LoginActivity.FROM", from)
                putExtra("scene_id", sceneId)
                putExtra("login_position", loginPosition)
            }

            YouthUtils.safeStartActivity(context, intent)
        }
    }

    private fun onCloseClicked(activity: LoginByWechatActivity, view: View) {
        SensorsTracker.trackClick(
            "task_page_one_click_login_page",
            "one_click_login_close_button",
            "弹窗关闭"
        )
        activity.finish()
        // Posted only when the screen really closes, not when finish() only showed the retention dialog.
        if (activity.isFinishing) EventBus.getInstance().post(ShowFirstLoginEvent())
    }

    private fun onAgreeToggleClicked(activity: LoginByWechatActivity, view: View) {
        // Only flips the in-memory flag and the checkbox state; nothing here writes the choice
        // back to the splash config.
        activity.privacyAgreed = !activity.privacyAgreed
        activity.binding.agreeCheck.isSelected = activity.privacyAgreed
    }

    private fun onPrivacyPolicyClicked(activity: LoginByWechatActivity, view: View) {
        if (LoginStateHelper.isInitialized()) {
            NavHelper.toWebPage(activity, WebUrls.PRIVACY_POLICY_URL)
        } else {
            TaskUtils.openUrl(activity, WebUrls.PRIVACY_POLICY_URL)
        }
    }

    private fun onUserAgreementClicked(activity: LoginByWechatActivity, view: View) {
        if (LoginStateHelper.isInitialized()) {
            NavHelper.toWebPage(activity, WebUrls.USER_AGREEMENT_URL)
        } else {
            TaskUtils.openUrl(activity, WebUrls.USER_AGREEMENT_URL)
        }
    }

    private fun onLoginButtonClicked(activity: LoginByWechatActivity, view: View) {
        // A user who is already logged in is simply sent out, and finish() then closes without the
        // retention dialog because isLogin() is true.
        if (MyApp.isLogin()) {
            activity.finish()
            return
        }
        SensorsTracker.trackClick(
            "task_page_one_click_login_page",
            "one_click_login_button",
            "一键登录"
        )

        // Without consent, login waits until the user accepts the dialog, whose callback ticks the
        // box and then requests login.
        if (!activity.privacyAgreed) {
            PrivacyConfirmDialog.showDialog(
                activity,
            ) {
                loginAfterAgree(activity)
            }
        } else {
            activity.requestWxLogin()
        }
    }

    private fun loginAfterAgree(activity: LoginByWechatActivity) {
        activity.privacyAgreed = true
        activity.binding.agreeCheck.isSelected = activity.privacyAgreed
        activity.requestWxLogin()
    }
}
