/*
 * Callbacks a topic page header raises for back, detail and share taps.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.Article

interface TopicHeaderListener {
    fun onHeaderClick()
    fun onDetailClick(data : Article)
    fun onShare(needCash: Boolean = true)
}
