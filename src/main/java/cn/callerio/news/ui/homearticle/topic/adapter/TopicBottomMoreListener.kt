/*
 * Callback through which a bottom row asks its host to load more items.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.Article

interface TopicBottomMoreListener {
    fun onLoadMore(data: Article,position: Int)
}
