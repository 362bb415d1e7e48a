package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorParam

/** A feed page loaded: a refresh or a load-more of a channel. */
class SensorRefreshParam(isRefresh: Boolean, catId: String?) : SensorParam(
    "feed_refresh", "is_refresh" to isRefresh, "channel_id" to catId
)
