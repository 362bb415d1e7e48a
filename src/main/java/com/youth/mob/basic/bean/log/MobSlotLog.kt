package com.youth.mob.basic.bean.log

import java.io.Serializable

/**
 * 广告位请求日志
 */
class MobSlotLog : Serializable {
    /**
     * 广告位价格（GroMore自有广告位为实际ECPM）
     */
    var slotPrice: Int = 0
}
