package cn.callerio.news.model.http

/** A button of a reward popup (its text and where it leads). */
class HttpDialogRewardButtonInfo {
    var text: String? = null
    var action: String? = null
}
