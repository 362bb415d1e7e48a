package cn.callerio.news.service.nav

import cn.callerio.news.model.MediaSceneConfig
import cn.callerio.news.model.YouthMediaConfig

/**
 * Where a tap leads, as the server describes it: jumpType "1" opens [url] as a web page, "0" runs
 * the in-app [action].
 */
interface NavInfo {
    val jumpType: String?
    val action: String?
    val url: String?
    val title: String?
    val param: String?

    class Info(
        override val jumpType: String?,
        override val action: String?,
        override val url: String?,
        override val title: String?,
        val description: String?,
        override val param: String?,
        val mediaSceneConfig: MediaSceneConfig?,
    ) : NavInfo

    companion object {
        @JvmStatic
        @JvmOverloads
        fun getInfo(jumpType: String?, action: String?, url: String?, title: String?, description: String?, param: String?,
                    mediaSceneConfig: MediaSceneConfig? = null): NavInfo =
            Info(jumpType, action, url, title, description, param, mediaSceneConfig)

        /** The same, with the ad config a task carries (its scene and mixed position) as the media scene. */
        @JvmStatic
        fun getInfo(jumpType: String?, action: String?, url: String?, title: String?, description: String?, param: String?,
                    titleNum: String?, youthMediaConfig: YouthMediaConfig?): NavInfo =
            getInfo(jumpType, action, url, title, description, param, youthMediaConfig?.let {
                MediaSceneConfig().apply { sceneId = it.media_scene_id; mixedPositionId = it.media_mixed_position_id }
            })
    }
}
