package cn.callerio.news.model

/** The reward terms of sharing an article (server JSON names). */
class ShareConfig {
    /** Shares done so far; with none, the article's money stands as the reward. */
    var shareNum: Int = 0
    var shareMoney: String? = null
    /** Reward lines (HTML); one is shown at random. */
    var reward_info: List<String>? = null

    fun randomRewardInfo(): String? = reward_info?.takeIf { it.isNotEmpty() }?.random()
}

/** A share made: its id (the time it was made, in ms), the article, and the way (1: Moments). */
class ShareRecord(val shareId: Long, val articleId: String?, val type: Int)

/** A share way as the share grid shows it. */
class ShareViewItem {
    var enumName: String = ""
    var iconRes: Int = 0
    var shareItem: String = ""
    /** Above 0: the way carries a reward label. */
    var prompt: Int = 0
}
