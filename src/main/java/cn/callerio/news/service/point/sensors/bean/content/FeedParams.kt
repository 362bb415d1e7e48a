package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorParam

/** A feed item marked "not interested": the item, its content type and track info. */
class SensorNotInterestedParam(article: Article, ctype: String?, trackInfo: String?) : SensorParam(
    "not_interested", "article_id" to article.id, "title" to article.title, "ctype" to ctype, "track_info" to trackInfo
)

/** A feed page loaded: a refresh or a load-more of a channel. */
class SensorRefreshParam(isRefresh: Boolean, catId: String?) : SensorParam(
    "feed_refresh", "is_refresh" to isRefresh, "channel_id" to catId
)
