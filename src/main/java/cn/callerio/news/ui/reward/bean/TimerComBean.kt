package cn.callerio.news.ui.reward.bean

/** A timed task bound to one screen: [targetActivity] is the simple class name, [time] its seconds. */
data class TimerComBean(
    val targetActivity: String = "",
    val time: Int = 0,
    val title: String? = null
)
