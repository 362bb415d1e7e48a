package cn.callerio.news.mob.extension

import cn.callerio.news.model.MediaSceneConfig

/** The scene a media type ("Mixed"...) of a popup's media scene config plays in: the config's scene. */
fun positionSceneId(config: MediaSceneConfig?, mediaType: String): String? = config?.sceneId

/** The mixed-media ad position of a popup's media scene config. */
fun mixedMediaPositionId(config: MediaSceneConfig?): String? = config?.mixedPositionId
