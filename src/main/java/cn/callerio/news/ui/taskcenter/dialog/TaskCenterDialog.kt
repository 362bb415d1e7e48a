package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.app.Dialog

/** A task-center popup that the page it sits on tells when it resumes ([resumeCallback]). */
open class TaskCenterDialog(activity: Activity) : Dialog(activity) {

    var resumeCallback: (() -> Unit)? = null
}
