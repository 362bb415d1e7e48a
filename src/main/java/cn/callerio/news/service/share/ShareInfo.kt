package cn.callerio.news.service.share

/** What is shared: the article (id), its text and links, and how (way, share id, type, where from: 4 = the server's share domain). */
class ShareInfo {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var thumb: String? = null
    var url: String? = null
    var share_url: String? = null
    var shareWayName: String = ""
    var shareId: String = ""
    var type: Int = 0
    var from: Int = 0
}
