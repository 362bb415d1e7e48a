package cn.callerio.news.model.home

/** An entry of the hot rank list. */
class HotFeedBean {
    var id: String = ""
    var title: String = ""
    var url: String? = null
}
