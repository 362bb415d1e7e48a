package cn.callerio.news.model

import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/** An item of a feed (article, video, topic); public fields, read from Java as well. */
open class Article() {
    @JvmField var id: String = ""
    @JvmField var title: String = ""
    @JvmField var url: String? = null
    @JvmField var thumb: String = ""
    @JvmField var thumbUrl: String? = null
    @JvmField var account_name: String? = null
    @JvmField var account_id: String? = null
    @JvmField var publishTime: String? = null
    @JvmField var scene_id: String? = null
    @JvmField var catname: String? = null
    @JvmField var catid: String? = null
    @JvmField var a: String? = null
    @JvmField var is_read: Boolean = false
    @JvmField var content_channel: String? = null
    @JvmField var statisticsPosition: Int = 0
    @JvmField var thirdCategory: String? = null
    @JvmField var second_channel_id: String? = null
    @JvmField var behot_time: Long = 0
    @JvmField var article_type: Int = 0
    @JvmField var source_type: Int = 0
    @JvmField var ctype: Int = 0
    @JvmField var positionId: String? = null
    @JvmField var change_type: Int = 0
    @JvmField var video_time: String? = null
    @JvmField var money: String? = null
    @JvmField var read_num: String? = null
    @JvmField var itemType: Int = 0

    @JvmField var mobListFlowMedia: MobListFlowMedia? = null
    @JvmField var showDefaultMedia: Boolean = false
    @JvmField var mediaClickRewardStatus: Boolean = false
    @JvmField var mediaClickRewardScore: String = ""

    /** A video item (ctype 3). */
    val isVideo: Boolean get() = ctype == 3

    /** The list-flow ad this item holds is still usable. */
    fun checkMobListFlowMediaValid(): Boolean = mobListFlowMedia?.checkListFlowMediaState() == true

    /** A feed slot ([positionId]) without a usable ad takes a preloaded one of its position. */
    fun checkFeedMixinMobInitial(): Boolean {
        val pid = positionId
        if (!checkMobListFlowMediaValid() && !pid.isNullOrEmpty()) {
            mobListFlowMedia?.destroy()
            mobListFlowMedia = MobListFlowMediaLoaderHelper.takePreloaded(pid)
        }
        return checkMobListFlowMediaValid()
    }

    /** A topic item (ctype 5). */
    fun isTopic(): Boolean = ctype == 5

    /** An activity (campaign) item, opened as a web page (article_type 3). */
    fun isActive(): Boolean = article_type == 3

    /** This slot has no ad yet. */
    fun checkMobListFlowMediaNull(): Boolean = mobListFlowMedia == null

    /** An ad arrived for [positionId] and this slot of that position has none usable: it should be redrawn. */
    fun checkMobListFlowMediaNotify(positionId: String): Boolean =
        this.positionId == positionId && !checkMobListFlowMediaValid() && checkFeedMixinMobInitial()

    /** Releases this slot's ad (the list is refreshed). */
    fun recycleMobListFlowMedia() {
        mobListFlowMedia?.destroy()
        mobListFlowMedia = null
    }

    constructor(itemType: Int) : this() {
        this.itemType = itemType
    }
}
