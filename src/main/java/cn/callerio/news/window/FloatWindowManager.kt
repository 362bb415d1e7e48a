package cn.callerio.news.window

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.ext.detach
import cn.callerio.news.basic.utils.lifecycle.ActivityLifecycleAdapter
import cn.callerio.news.window.impl.FloatWindowContainer
import com.blankj.utilcode.util.Utils

/**
 * Puts float windows over activities: one window view is shown on one activity at a time, in a
 * [FloatWindowContainer] over the activity's content. Interceptors hear of every resumed activity.
 */
class FloatWindowManager private constructor() {

    private val interceptors = mutableListOf<WindowInterceptor>()

    init {
        Utils.getApp().registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) {
                interceptors.toList().forEach { it.onResumedIntercept(this@FloatWindowManager, activity) }
            }
        })
    }

    fun addInterceptor(interceptor: WindowInterceptor) {
        interceptors.add(interceptor)
    }

    /** Shows [view] over [activity] (moving it from any other), or takes it off there. */
    fun setViewVisible(activity: Activity, view: View, visible: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        var container = content.findViewWithTag<FloatWindowContainer>(CONTAINER_TAG)
        if (visible) {
            if (container == null) {
                container = FloatWindowContainer(activity).apply { tag = CONTAINER_TAG }
                content.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            if (view.parent !== container) {
                detach(view)
                container.addView(view)
            }
        } else if (container != null && view.parent === container) {
            container.removeView(view)
        }
    }

    companion object {
        private const val CONTAINER_TAG = "float_window_container"
        private val manager by lazy { FloatWindowManager() }

        @JvmStatic
        fun getInstance(): FloatWindowManager = manager
    }
}
