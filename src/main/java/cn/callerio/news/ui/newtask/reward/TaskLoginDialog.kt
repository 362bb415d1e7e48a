/*
 * Shows a login prompt for redeeming a red packet, only to experiment users, and starts login from
 * its button. onCreate tracks the pop-window event, binds the layout, loads a remote background
 * image, renders the HTML-styled tip and schedules the hand animation 500 ms later. The dismiss
 * listener set in onCreate stops the animator and removes the pending runnable, so cleanup follows
 * every dismissal. The login and close clicks both dismiss first and then track an element click
 * under their own element ids.
 */
package cn.callerio.news.ui.newtask.reward

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.databinding.DialogTaskLoginDialogBinding
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils

class TaskLoginDialog(context: Context) : BaseDialog(context) {

    private val binding by lazy { DialogTaskLoginDialogBinding.inflate(layoutInflater) }
    private val bgUrl = "http://res.app.example/app-res/task_login_bg.webp"
    private var animator: ValueAnimator? = null
    private val showRunnable = Runnable { startGuideAnim() }

    private fun startGuideAnim() {
        // activity is nullable here; a null activity does not return early, and only a finishing
        // one skips the animation.
        if (activity?.isFinishing == true) return
        binding.handImage.isVisible = true
        animator = AnimUtils.showGuideHeadAnim(binding.handImage, 15, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pop event is tracked before the layout is bound, once for each time the dialog is
        // created.
        SensorPopWindowParam(
            pop_name = "exchange_red_packet_guide_login_pop",
            pop_desc = "兑换红包引导登录弹窗",
        ).track()
        initDialog(binding.root)
        ImageLoader.getInstance().loadImage(
            binding.dialogLoginBg, bgUrl, false
        )
        // fromHtmlSafe turns the font tag into styled text, so the second phrase is drawn in
        // #F13E30 while the rest keeps the view's default color.
        binding.loginTip.text = StringUtils.fromHtmlSafe("登录后即可<font color=\"#F13E30\">兑换红包</font>")
        binding.loginButton.setOnClickListener(this::onLoginClick)
        binding.closeIcon.setOnClickListener(this::onCloseClick)
        binding.handImage.postDelayed(showRunnable, 500)
        // Cleanup runs from this listener rather than from a dismiss override, so a later
        // setOnDismissListener call on this dialog would replace it and skip stopAnimation.
        setOnDismissListener { stopAnimation() }
    }

    /**
     * 立即登录按钮点击事件
     */
    private fun onLoginClick(view: View) {
        // The dialog dismisses right after wxLogin is called and does not wait for a result; only
        // onSuccess is overridden, to show a toast, so other outcomes keep AbLoginCallBack's
        // behavior.
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() {
                super.onSuccess()
                ToastUtils.showToast("登录成功")
            }
        }, "", "exchange_red_packet_guide_login_pop", false)
        dismiss()
        SensorElementClickParam(
            "exchange_red_packet_guide_login_pop",
            "exchange_red_packet_guide_login_now",
            "立即登录"
        ).track()
    }

    /**
     * 关闭按钮点击事件
     */
    private fun onCloseClick(view: View) {
        dismiss()
        SensorElementClickParam(
            "exchange_red_packet_guide_login_pop",
            "exchange_red_packet_guide_login_close",
            "关闭登录弹窗"
        ).track()
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
        binding.handImage.removeCallbacks(showRunnable)
    }

    companion object {
        /**
         * 仅对实验用户展示登录引导弹窗
         */
        fun open(activity: Activity, force: Boolean = false) {
            // Non-experiment users only get a debug log and no dialog is created.
            if (!SplashHelper.isExperimentUser()) {
                LogHelper.debug("TaskLoginDialog", "非实验用户不展示")
                return
            }
            TaskLoginDialog(activity).show()
        }
    }

}
