package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorParam

/** An article dismissed as "not interested" on a scene. */
class SensorNotInterestedParam(article: Article, scene_id: String?, scene_name: String?) : SensorParam(
    "NotInterested", "content_id" to article.id, "content_title" to article.title, "scene_id" to scene_id, "scene_name" to scene_name
)

/** A search made: its key, whether results came, and whether it was local or a hot entry. */
class SensorSearchParam(article: Article, key: String, success: Boolean, isLocal: Boolean, isHot: Boolean) : SensorParam(
    "Search", "content_id" to article.id.ifEmpty { null }, "key_word" to key, "is_success" to success, "is_local" to isLocal, "is_hot" to isHot
)

/** An article shown in a list. */
class SensorContentShowParam(article: Article) : SensorParam(
    "ContentShow", "content_id" to article.id, "content_title" to article.title, "scene_id" to article.scene_id
)
