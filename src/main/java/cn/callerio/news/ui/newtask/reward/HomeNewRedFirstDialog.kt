/*
 * Decides whether the home new-user red packet dialog may appear and, if so, shows it. The
 * companion show method checks its gates in order, opens the new task page, and 200 ms later
 * builds and shows a dialog on the main thread. The dialog displays the maximum login reward and
 * records an exposure each time it is attached. A tap anywhere on it records two click events and
 * closes it. A pulse animator on the login button runs from onCreate until the dialog detaches.
 */
package cn.callerio.news.ui.newtask.reward

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.databinding.DialogHomeRedFirstBinding
import cn.callerio.news.extensions.startPulseAnimator
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.ui.homearticle.dialog.HomeDialogCallback
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.youth.mob.basic.helper.runMainThreadDelay

/**
 * 首页新红包弹窗
 */
class HomeNewRedFirstDialog constructor(context: Context) : BaseDialog(context), HomeDialogCallback {

  /**
   * Inflated from the dialog's own layoutInflater the first time onCreate reads it.
   */
  private val binding by lazy {
    DialogHomeRedFirstBinding.inflate(layoutInflater)
  }
  /**
   * Kept so onDetachedFromWindow can cancel the pulse; it is null before onCreate and after
   * detach.
   */
  private var animator: ObjectAnimator? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initDialog(binding.root)
    window?.setWindowAnimations(R.style.DialogAnim_ScaleAnimation)
    // Uses login_money_max only when both loginRedPack and that field are non-null; otherwise the
    // text is "7.85".
    binding.newUserRewardMoneyText.text = (SplashHelper.getConfig().loginRedPack?.login_money_max
      ?: "7.85").toString()
    // The listener is on the whole root, so a tap anywhere in the dialog counts as claiming the
    // reward, not only a tap on loginBtn.
    binding.root.setOnClickListener {
      SensorElementClickParam("seven_sign_in_pop", "seven_sign_in_get_button", "立即领取").track()
      trackOpenClick()
      dismiss()
    }
    animator = binding.loginBtn.startPulseAnimator()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Runs on every attach, so each shown instance records exactly one exposure.
    trackExposure()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animator?.cancel()
    animator = null
  }

  override fun canShow(): Boolean {
    // This runs the full show logic. When it returns true, the new task page has already been
    // opened and a second dialog instance is already scheduled.
    return Companion.show(ActivityUtils.getTopActivity())
  }

  private fun trackExposure() {
    SensorsTracker.trackExpose(
      "new_user_red_pop",
      "新用户红包弹窗",
      "1"
    )
  }

  private fun trackOpenClick() {
    SensorsTracker.trackClick(
      "new_user_red_pop",
      "new_user_red_open",
      "打开专属红包"
    )
  }

  companion object {
    /**
     * 在 activity 上展示首页新红包弹窗。
     *
     * @param dismissCallback 弹窗关闭时的回调，为 null 时不执行任何操作
     * @return true 已安排展示，false 未展示
     */
    fun show(activity: Activity?, dismissCallback: (() -> Unit)? = null): Boolean {
      // Gates run in this order: show blocked, no activity, not an experiment user, already-shown
      // flag. NewUserRedPacketDialog.open sets that flag.
      if (SplashHelper.isShowBlocked()) {
        return false
      }

      if (activity == null) {
        LogHelper.debug("HomeNewRedFirstDialog", "activity == null不展示")
        return false
      }
      if (!SplashHelper.isExperimentUser()) {
        LogHelper.debug("HomeNewRedFirstDialog", "非实验用户不展示")
        return false
      }
      if (YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.get()) {
        LogHelper.debug("HomeNewRedFirstDialog", "已展示过,不再展示")
        return false
      }
      LogHelper.debug("HomeNewRedFirstDialog", "show HomeNewRedFirstDialog")

      // Navigation happens first; the dialog is then built 200 ms later against the same activity.
      NavHelper.openNewTask(activity)
      runMainThreadDelay(200) {
        val dialog = HomeNewRedFirstDialog(activity)
        // The dismiss listener only forwards to dismissCallback, so a null callback makes closing
        // a no-op here.
        dialog.setOnDismissListener {
          dismissCallback?.invoke()
        }
        dialog.show()
      }
      // True means the dialog was scheduled, not that it is on screen yet.
      return true
    }
  }
}
