/*
 * Shows a timed task view on one activity class named by bindData, holding the bound TimerComBean
 * until the view is torn down. A lifecycle callback registered in init attaches the view to the
 * first matching instance that resumes with a valid bean and forwards pause and resume to it. It
 * clears the binding when that instance pauses while finishing or when a matching resume arrives
 * too late after bindTime.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.basic.utils.lifecycle.ActivityLifecycleAdapter
import cn.callerio.news.extensions.isValid
import cn.callerio.news.ui.reward.bean.TimerComBean
import cn.callerio.news.ui.reward.impl.TimerComTaskView

object TimerComController {
    private val TAG: String = javaClass.simpleName

    private val application: BaseApplication = BaseApplication.getInstance()

    private val timerTaskView = TimerComTaskView(application)

    /**
     * The one instance the view is shown on; it is held until that instance pauses while finishing
     * or is destroyed.
     */
    private var currentActivity: Activity? = null

    /**
     * Compared with the activity's simple class name, so classes with the same simple name in
     * different packages all match.
     */
    private var targetActivity: String = ""

    private var timerBean: TimerComBean? = null

    private var bindTime = 0L
    init {
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // A binding only shows the view if the target resumes within 2000 ms of bindData
                // or of the tracked instance being destroyed.
                // With bindTime 10000 and a resume at 12500, the binding is dropped instead.
                if (System.currentTimeMillis() - bindTime > 2000 && currentActivity == null && activity.javaClass.simpleName == targetActivity) {
                    LogHelper.info(TAG, "onActivityResumed   $targetActivity")
                    targetActivity = ""
                    timerBean = null
                    return
                }
                // Past the timing check, a resume needs a matching name and a valid bean to go
                // further.
                if (activity.javaClass.simpleName != targetActivity || !timerBean.isValid()) {
                    return
                }
                // A second instance of the target class resuming while another one is tracked is
                // ignored.
                if (currentActivity == activity) {
                    timerTaskView.onResume(activity)
                } else if (currentActivity == null) {
                    currentActivity = activity
                    timerTaskView.show(activity, timerBean)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                if (currentActivity == activity) {
                    LogHelper.info(TAG, "onActivityPaused1111     $targetActivity")
                    // A finishing pause clears the whole binding, so the later onActivityDestroyed
                    // finds currentActivity null and does nothing.
                    if (currentActivity?.isFinishing == true) {
                        LogHelper.info(TAG, "onActivityDestroyed2222     $targetActivity")
                        timerTaskView.onDestroy()
                        targetActivity = ""
                        timerBean = null
                        currentActivity = null
                        return
                    }
                    timerTaskView.onPause()
                }
            }

            // A destroy without a finishing pause keeps targetActivity and timerBean and restarts
            // bindTime, so a new matching instance resuming within 2000 ms shows the view again.
            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                LogHelper.info(TAG, "onActivityDestroyed     $targetActivity")
                if (currentActivity == activity) {
                    timerTaskView.onDestroy()
                    currentActivity = null
                    bindTime = System.currentTimeMillis()
                }
            }
        })

    }

    /**
     * A null bean is ignored and the earlier binding stays; otherwise any earlier binding is
     * replaced and currentActivity is left untouched.
     */
    fun bindData(bean: TimerComBean?) {
        if (bean == null) {
            return
        }
        targetActivity = bean.targetActivity
        timerBean = bean
        bindTime = System.currentTimeMillis()
        LogHelper.info(TAG, "bindData     $bindTime   $targetActivity")
    }
}
