package cn.callerio.news.model

/** A topic (v17/topic/info.json): its header and its sections. */
class TopicDetailTaskData {
    var info: TopicDescData? = null
    var modules: ArrayList<TopicTitleData>? = null
    /** The reward terms of sharing the topic. */
    var share_config: ShareConfig? = null
}

/** The header row of a topic page. */
class TopicDescData : Article() {
    var focus: String? = null
    var description: String? = null
    var isCollected: Boolean = false
    var isShowTopicSort: Boolean = false
    /** The description is shown whole (the reader expanded it). */
    var isShowAllText: Boolean = false
}

/** A section title row of a topic page (a module of its timeline). */
class TopicTitleData : Article() {
    var module_id: String = ""
    var type: Int = 0
    var is_show_coin: Boolean = false
    var is_margin: Boolean = false
}

/** The "load more" row closing a section: the next page of [module_id]. */
class TopicBottomStateData(val module_id: String, var page: Int) : Article() {
    private var loadingState = 0
    var showTopLine = false

    fun isLoading(): Boolean = loadingState == 1

    fun setLoadingState(state: Int) {
        loadingState = state
    }

    fun isShowTopLine(): Boolean = showTopLine
}
