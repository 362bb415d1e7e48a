package cn.callerio.news.model.home

/** A hot-search entry: the [name] shown, the [word] searched, or a topic page ([type] 1) at [url]. */
class HotSearchInfo {
    var name: String = ""
    var word: String = ""
    var url: String = ""
    var type: Int = 0

    fun isTopic(): Boolean = type == 1
}

/** The hot-search reply: the entries and the page of the full list ("more"). */
class HotSearchResult {
    var list: List<HotSearchInfo>? = null
    var more_url: String? = null
}
