/*
 * Plain mutable result holder whose fields start at defaults, with status -1 and an HTML-styled
 * button text.
 */
package cn.callerio.news.ui.newtask

class ExchangeResult {
    var status = -1
    var money = 0.0
    var red = ""
    var score: String = ""
    var button = "看文章再领<font color='#FFF08D'>888金币</font>"
    var video_ad: VideoAd? = null
    var diff_score = 0
    var withdraw_progress: String = ""
}
