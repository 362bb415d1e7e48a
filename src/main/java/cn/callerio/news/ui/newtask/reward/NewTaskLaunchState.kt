package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import cn.callerio.news.service.nav.NavHelper

/**
 * The new user's first steps after the new-user red packet: [shouldLaunch] is set then, the main
 * screen (fromHome) opens the task center for it, and the task center (fromTaskCenter) takes it.
 */
object NewTaskLaunchState {

    @JvmStatic
    var shouldLaunch = false

    /** The task center took the launch. */
    @JvmStatic
    var launched = false
        private set

    private var openedFromHome = false

    @JvmStatic
    @JvmOverloads
    fun launch(activity: Activity?, fromHome: Boolean, fromTaskCenter: Boolean = false) {
        if (fromTaskCenter) {
            launched = true
        } else if (fromHome && shouldLaunch && !launched && !openedFromHome) {
            // Once: the old task style never takes it.
            openedFromHome = true
            NavHelper.openNewTask(activity)
        }
    }
}
