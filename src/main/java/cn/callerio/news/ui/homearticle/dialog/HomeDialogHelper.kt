package cn.callerio.news.ui.homearticle.dialog

/** The home pop-ups' shared state: the server time of the last feed reply (ms). */
object HomeDialogHelper {
    @JvmField
    var serverTime: Long = 0L
}
