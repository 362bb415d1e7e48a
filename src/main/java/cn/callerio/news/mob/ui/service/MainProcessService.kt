package cn.callerio.news.mob.ui.service

import com.blankj.utilcode.util.ActivityUtils

/** The ad module's service side in the main process. */
object MainProcessService {

    /** Activity classes of the "special" (browse-billing) ad pages. */
    private const val SPECIAL_PREFIX = "cn.callerio.news.mob.ui.activity."

    /** Closes the special ad pages still open (after their billing failed). */
    @JvmStatic
    fun finishSpecialActivity() {
        ActivityUtils.getActivityList().filter { it.javaClass.name.startsWith(SPECIAL_PREFIX) }.forEach { it.finish() }
    }
}
