package cn.callerio.news.model.mob

/** The promotion (marketing) config of an ad slot: click (ctr) and conversion (cvr) reward offers and states. */
class MobPromotionConfig {
    var promotionCtrConfig: PromotionReward? = null
    var promotionCvrConfig: PromotionReward? = null
    var promotionCtrStatus: Int = 0
    var promotionCvrStatus: Int = 0

    /** A reward offer: [reward_status] 1 offers [reward_amount] coins. */
    class PromotionReward {
        var reward_status: Int = 0
        var reward_amount: String? = null
    }
}
