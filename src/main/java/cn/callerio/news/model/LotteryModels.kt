package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/** The daily lucky wheel: its slots, the slot the server has picked, and the Alipay withdraw state (2: ready). */
class LotteryConfig {
    var lotteryItems: List<LotteryItem> = emptyList()
    var luckyInfo: LuckyInfo = LuckyInfo()
    var alipayStatus: Int = 0
}

/** One slot of the wheel: its text and amount. */
class LotteryItem(var title: String? = null, var score: String? = null)

/**
 * The server's pick: the slot [index], the amount, the reward_action to claim it with, and its
 * luck_type (1 WeChat cash, 2 Alipay random amount, 3 coins, 4 red packet); [route] opens the withdraw page.
 */
class LuckyInfo {
    var index: Int = 0
    var score: String = ""
    var rewardAction: String = ""
    var luck_type: Int = 0
    var withDrawType: String? = null
    var route: LuckyRoute? = null
}

/** A server-described page target ([NavInfo]) whose param the lottery result rewrites. */
class LuckyRoute(
    override val jumpType: String? = null,
    override val action: String? = null,
    override val url: String? = null,
    override val title: String? = null,
    override var param: String? = null,
) : NavInfo

/** The Alipay account a withdraw goes to (nulls: none bound yet); [status] 1 bound. */
class RedWithDrawAlipayUser(
    val id: String?, val name: String?, val account: String?, val avatar: String?, val realName: String?,
    val status: Int, val nickname: String?, val mobile: String?, val message: String?,
)
