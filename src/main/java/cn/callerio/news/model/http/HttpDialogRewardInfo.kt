package cn.callerio.news.model.http

/** A granted reward: the coins, the total after it, and the popup to show. */
class HttpDialogRewardInfo {
    var type: String? = null
    var score: String = ""
    var total_score: String? = null
    var red_packet: String = ""
    var dialogType: String? = null
}
