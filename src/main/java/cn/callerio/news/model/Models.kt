package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo
import com.google.gson.annotations.SerializedName

// Replies of the app's server (ApiService). Fields are the ones the app's code reads.

class BonusComplete {
    var max: String? = null
    var next_progress: String? = null
    var next_score: String? = null
    var video_ad: VideoAd? = null
    var dialog_type: Int? = null

    class VideoAd {
        var media_with_scene_config: MediaSceneConfig? = null
        var need_red: String? = null
        var withdraw_red: String? = null
        var base_score: String? = null
        var high_score: String? = null
        var multiple: String? = null
        var high_money: String? = null
        var type: String? = null
        var reward_action: String? = null
        var send_reward_action: String? = null
        var head_avatar: String? = null
        var head_message: String? = null

        /** The same reward as a task-center task (for the task dialogs). */
        fun coverToTaskCenterItemInfo() = cn.callerio.news.model.taskcenter.TaskCenterItemInfo().also {
            it.reward_action = reward_action
            it.send_reward_action = send_reward_action
            it.base_score = base_score
            it.score = base_score.orEmpty()
            it.mediaSceneConfig = media_with_scene_config
        }
    }

    class CircleTip(
        var type: String? = null,
        var title: String? = null,
        var desc: String? = null,
        var score: String? = null,
        var red: String? = null,
        var total_red: String? = null,
        var action: String? = null
    )
}

class MediaSceneConfig {
    var sceneId: String? = null
    var mixedPositionId: String? = null
}

class ChannelItem {
    @JvmField var id: Int = 0
    @JvmField var name: String = ""
}

class IconBonusModel {
    var left_num: String? = null
    var red: String? = null
    var score: String? = null
    var total_score: String? = null
    var total_red: String? = null
    var max: String? = null
    var next_red: String? = null
    var next_score: String? = null
    var total_mini_account: String? = null
}

class MyUGCLittleVideo {
    var id: String = ""
    var title: String? = null
    var desc: String? = null
    /** Seconds; the server sends it as a string or a number. */
    var duration: Int = 0
    var poster_url: String? = null
}

class NewTaskResult {
    var new_red_packet_system: Int = 0
}

class NewWithDrawData {
    var rule_url: String? = null
    var red_money: String? = null
    var red_desc: String? = null
    var red: String? = null
    var mini: String? = null
    var new_red_payment: List<NewWithDrawItem>? = null
    var red_payment: List<NewWithDrawItem>? = null
    var mini_payment: List<NewWithDrawItem>? = null
    var wechat: WechatAccount? = null

    class WechatAccount {
        /** 1: no WeChat account bound to withdraw to. */
        var status: Int = 0
        /** The mini program that authorises the account (opened when is_auth is 0). */
        var auth: String? = null
        @SerializedName("is_auth")
        var authState: Int = 1
        var username: String? = null
        var isModify: Boolean? = null
        var edit_next_date: String? = null

        fun is_auth(): Int = authState
    }
}

/** A withdraw amount on offer: score is what it costs, type which kind of withdraw. */
class NewWithDrawItem {
    var type: Int = 0
    var score: String? = null
    var money: String = ""
    /** 1: can be withdrawn now; 0: its conditions are not met yet (see tip / need). */
    var status: Int = 0
    @SerializedName("is_tomorrow")
    var tomorrow: Int = 0
    var need: String = ""
    var tip: Tip? = null
    var need_bind_mobile: Int = 0
    var youthMediaConfig: YouthMediaConfig? = null
    var video_num: Int? = null
    var progress: Progress? = null
    var msg: String? = null
    var label: String? = null
    var icon: String? = null
    var leftTopLabel: String? = null
    var total_exp: Int? = null
    var user_exp: Int? = null

    fun is_tomorrow(): Int = tomorrow

    class Tip {
        var title: String? = null
        var message: String? = null
        var need_money: String? = null
    }

    class Progress {
        var complete: Int? = null
        var total: Int? = null
        var title: String? = null
        var button: NavButton? = null
    }
}

/** A button the server describes: its title, where it leads, and the reward video it may play first. */
class NavButton : NavInfo {
    override var jumpType: String? = null
    override var action: String? = null
    override var url: String? = null
    override var title: String? = null
    override var param: String? = null
    var youthMediaConfig: YouthMediaConfig? = null
}

/** The notice of a red-packet withdraw (its action: where "continue" leads). */
class RedPacketWithdrawNotice : NavInfo {
    override var jumpType: String? = null
    override var action: String? = null
    override var url: String? = null
    override var title: String? = null
    override var param: String? = null
    var msg: String? = null
}

class Record {
    var list: List<RecordItem>? = null
    var rule: String? = null
    var money: String? = null
    var mini_money: String? = null
    var total_money: String? = null
    var total_withdraw: String? = null
}

class RecordItem {
    var title: String? = null
    var money: String? = null
    var add_time: String? = null
}

class RecordDes {
    var tip: String? = null
}

class SearchUser {
    var id: String = ""
    var sourceType: Int = 0
    var avatar: String? = null
    var name: String = ""
}

class TopicContentData : Article() {
    var input_time: String? = null
    var isFirst: Boolean = false
    var isLast: Boolean = false
    /** More items of its section follow this one (a later page). */
    var has_next: Boolean = false

    fun hasNext(): Boolean = has_next
}

class UserInfo {
    var userId: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var score: String? = null
    /** The red-packet balance (callers add to it as a number). */
    var red_packet: Int = 0
    var user_exp: Int = 0
    var isBindPhone: Boolean = false
    /** 1 once today's sign-in is done. */
    var is_sign: Int = 0

    fun isSign(): Boolean = is_sign == 1

    fun getRedPacket(): Int = red_packet
}

class Version {
    var id: String = ""
    var url: String = ""
    var popup_num: Int = 0
    var space_day: Int = 0
    /** The version name and what it brings, one line per note */
    var version_name: String? = null
    var notes: List<String>? = null
}

class WithDrawRedPacketResult : NavInfo {
    var message: String? = null
    override var title: String? = null
    var money: String? = null
    var sub_title: String? = null
    var description: String? = null
    var type: Int = 0
    var dialogType: Int = 0
    override var jumpType: String? = null
    override var url: String? = null
    override var action: String? = null
    override var param: String? = null
    var progress: List<WithdrawStepItem>? = null
    var button: NavButton? = null
    /** [transferPay]: the money waits for the user to confirm it in WeChat (merchant transfer, [transferPayQuery]). */
    var payType: Int = 0
    var transferPayQuery: String? = null
    var positive_review_popup: Any? = null

    companion object {
        const val transferPay = 2
    }
}

class WithdrawStepItem {
    var title: String? = null
    var time: String? = null
    var desc: String? = null
    /** 0 waiting, 1 in progress, 2 done. */
    var status: Int = 0
}

class AcceptEggRewardModel
class AcceptRewardModel
class AdInstallData
class ArticleDetailHttpInfo
class ArticleDetailsBean
class ArticleFollowUserResponse
class AuditConfig
class CityModel
class CloneTaskCenterWaterConfigWrap
class DailyWithdrawConfig
class DeviceDid
class DialogInfo
class DialogInfoConvert
class DialogTextBean
class ExchangeRecords
class Feed
class FeedBackMessage
class HomeCircleReward
class HomeTask
class HomeTitleV212Bean
class HumanVerifyConfig
class LittleProductModel
class LittleVideoRank
class Money
class NavDialogInfo
class NewPackage
class NewcomerGuide
class NewcomerStepExtract
class ReadSchedule
class RedPacketModel
class RedPacketMoney
class RewardBean
class RewardGoldEgg
class ShareC
class ShortVideoBox
class SimpleMobRoi12Config
class SystemInitModel
class SystemNotice
class UserHomeInfoModel
class WQReadTaskADNConfig
class WQReadTaskConfig
