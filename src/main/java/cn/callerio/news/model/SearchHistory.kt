package cn.callerio.news.model

/** A past search: the word searched. */
data class SearchHistory(var word: String = "")
