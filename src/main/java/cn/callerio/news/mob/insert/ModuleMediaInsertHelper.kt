/*
 * Adds list-flow ad slots into an article list and starts a preload for that slot's position.
 */
package cn.callerio.news.mob.insert

import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.model.Article

/** ModuleMediaInsertHelper: 信息流插入广告位：每 [INTERVAL] 篇文章后插入一个列表流广告位，并预加载该位置的广告 */
object ModuleMediaInsertHelper {

    /**
     * Number of articles before each ad slot.
     */
    const val INTERVAL = 5

    /** 列表流广告位的条目类型 */
    const val ITEM_TYPE_MEDIA = 1001

    @JvmStatic
    fun insertArticleFeedMediaPositionConfig(items: ArrayList<Article>) {
        val positionId = ModuleMediaConfigHelper.loadArticleFeedInsertPositionId()
        // The list is left unchanged when no position is configured or it has fewer than INTERVAL
        // articles.
        if (positionId.isEmpty() || items.size < INTERVAL) return
        // The step is INTERVAL + 1 so it skips the slot just inserted. With 11 articles, slots go
        // in at 5 and 11, giving 13 items.
        var index = INTERVAL
        while (index <= items.size) {
            items.add(index, Article(ITEM_TYPE_MEDIA).apply { this.positionId = positionId; id = "" })
            index += INTERVAL + 1
        }
        // One preload per call, after all slots have been added.
        MobListFlowMediaLoaderHelper.preloadListFlowMedia(positionId)
    }
}
