package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.MediaSceneConfig
import cn.callerio.news.service.nav.NavInfo
import com.chad.library.adapter.base.entity.MultiItemEntity
import cn.callerio.news.model.YouthMediaConfig

/**
 * A task of the task center. status: 0 to do, 1 reward to claim, 2 claimed. reward_action names
 * the reward the server grants for it (ApiService.toGetReward2). item_type is its row type in the
 * task list; a tap leads where its jumpType/action/url say.
 */
class TaskCenterItemInfo : MultiItemEntity, NavInfo {
    var status: Int = 0
    var elementStatus: Int = 0
    var item_type: Int = 0
    override val itemType: Int get() = item_type
    var type: Int = 0
    var event: String? = null
    override var title: String? = null
    var desc: String? = null
    var icon: String? = null
    var topIcon: String? = null
    var but: String? = null
    override var action: String? = null
    var reward_action: String? = null
    var send_reward_action: String? = null
    override var param: String? = null
    var click_param: String? = null
    override var url: String? = null
    override var jumpType: String? = null
    var mediaSceneConfig: MediaSceneConfig? = null
    var youthMediaConfig: YouthMediaConfig? = null
    var score: String = ""
    var base_score: String? = null
    var total_score: String? = null
    var red_packet: String? = null
    var red_packet_money: String? = null
    var base_red: String? = null
    var forced_ad: Int = 0
    var half_button: HalfButton? = null
    var title_num: String? = null
    var localTaskPackage: String = ""
    var trial_time: Int = 0
    var isSensor: Boolean = false
    var list: List<TaskCenterItemInfo>? = null
    var item_data: List<TaskCenterItemInfo>? = null
    var isFirstStatus0Task: Boolean = false
    var firstStatus0TaskIndex: Int = 0
    var value: String? = null
    var need_num: Int? = null
    var next_time: Long = 0
    var taskCheckInterval: Int = 0
    var claimedRewardScore: Int? = null
    var miniMoney: String? = null
    /** 0: the task may be done signed out; else (the default) a tap asks for sign-in first. */
    var need_login: Int = 1

    fun needLogin(): Boolean = need_login != 0

    class HalfButton {
        var tips: String? = null
    }
}

/** The task center's task list (getTaskList). */
class TaskCenterTaskInfo {
    var list: List<TaskCenterItemInfo>? = null
}
class TaskCenterSignInfo
/** The task center's ECPM task dialog (getTaskDialog): the ad config of its reward videos and the reward it claims. */
class TaskECPMWithdrawConfig {
    var youthMediaConfig: YouthMediaConfig = YouthMediaConfig()
    var reward_action: String = ""
}
class VideoWithdrawReward

/** A recent withdraw of another user, for the withdraw ticker. */
class WithdrawTooltip {
    var nickname: String? = null
    var money: String? = null
    var avatar: String? = null
}

/** The Yuanbao app tasks (the material install and trial tasks): install the app, or try it for a while. */
fun isYuanbaoTask(info: TaskCenterItemInfo): Boolean =
    info.action == "install_yuanbao_task" || info.action == "start_yuanbao_task"
