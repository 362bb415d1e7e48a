package cn.callerio.news.ui.homearticle.dialog

/** A home popup that decides (and schedules) its own showing. */
interface HomeDialogCallback {
    fun canShow(): Boolean
}
