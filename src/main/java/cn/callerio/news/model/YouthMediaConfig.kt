/*
 * Serializable holder of ad scene and position IDs; the mixed position defaults to empty text, the
 * other two to null.
 */
package cn.callerio.news.model

import java.io.Serializable

/**
 * 任务、提现档位等服务端配置里带的广告配置：场景与各样式的广告位置ID
 */
class YouthMediaConfig : Serializable {
    var media_scene_id: String? = null
    var media_mixed_position_id: String = ""
    var media_list_flow_position_id: String? = null
}
