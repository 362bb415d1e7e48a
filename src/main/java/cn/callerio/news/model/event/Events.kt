package cn.callerio.news.model.event

/** Events of the app's bus (cn.callerio.news.basic.event.EventBus); their names say when they are posted. */
class TaskCenterRewardRefreshEvent

class CoinExchangeDialogDismissEvent

class CommonRewardDialogDismissEvent

class TaskCenterCheckAmountGuideShowEvent

class TaskCenterCheckRedPacketGuideShowEvent

class ExitDramaDetailEvent

class FontSizeChangeEvent

class HomeExitEvent

class HomeStyleChangeEvent

/** The unread counts of the user's messages (the mine tab's red dot). */
class MessageStatusEvent(@JvmField val messageReadBean: MessageReadBean?)

class MessageReadBean(var unread_reply: Int = 0, var unread_message: Int = 0, var unread_notice: Int = 0)

class ShowFirstLoginEvent

class ThirdStartAppOnlineMessageEvent

class UpdateSearchHistoryEvent

class WithdrawPageSelectEvent

class WithdrawRefreshEvent

class ListLoadCompleteEvent(val value: Boolean)

class ShortVideoRewardEvent(val score: String?, val redPacket: String?, val type: Int)

class UserWithdrawAccountChangeEvent(val totalRed: Float)

/** The app config (v15/config/info.json) came in. */
class AppVersionConfigEvent(val config: cn.callerio.news.model.config.AppVersionConfig)

/** A task's reward video finished: the task center claims the tapped task's reward with the ad's extra. */
class TaskCenterVideoAdFinishEvent(val youthMediaExtra: cn.callerio.news.mob.common.bean.YouthMediaExtra? = null)

/** An ECPM reward (no daily limit) is due: the task center claims [action] with [param]. */
class TaskCenterEcpmCommonNoLimitEvent(
    val action: String?,
    val param: String?,
    val youthMediaExtra: cn.callerio.news.mob.common.bean.YouthMediaExtra? = null
)
