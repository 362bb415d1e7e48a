package cn.callerio.news.apppkg

import cn.callerio.news.mob.config.ModuleMediaConfigHelper

/** Warms the ad caches for the next start: first the task center's reward media, then the article list-flow ads. */
class PreloadManager private constructor() {

    fun preloadFirst() = ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward")

    fun preloadSecond() = ModuleMediaConfigHelper.handleModuleListFlowPreloadList("ArticleDetailSpecialListFlow")

    companion object {
        private val INSTANCE = PreloadManager()

        @JvmStatic
        fun getInstance(): PreloadManager = INSTANCE
    }
}
