/*
 * Helpers for list-flow ad views. They pick title and subtitle text from a material's title and
 * description, hide the coupon views, cancel a running download and report clicks.
 */
package cn.callerio.news.mob.extension

import android.view.View
import android.widget.TextView
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/** 标题与描述中较长的一个（都为空时为空串），作物料标题 */
fun checkLongString(title: String?, description: String?): String {
    val t = title.orEmpty()
    val d = description.orEmpty()
    // Ties go to the title: title "ab" and description "cd" give "ab".
    return if (d.length > t.length) d else t
}

/** 标题与描述中较短的非空一个，作物料副标题 */
fun checkShortString(title: String?, description: String?): String? {
    // Empty strings are dropped, so two empty inputs give null. At equal lengths the title wins,
    // because minByOrNull keeps the first minimum.
    val candidates = listOf(title, description).filterNot { it.isNullOrEmpty() }
    return candidates.minByOrNull { it!!.length }
}

/** 营销组件图片地址 */
fun MobListFlowMedia.checkMarketingWidgetUrl(): String? = listFlowMedia?.marketingWidgetUrl

/** 优惠券标签：物料没有优惠券信息时隐藏 */
fun checkShowPreferentialView(media: MobListFlowMedia, view: View) {
    // Hidden whatever the media holds; the media argument is not read.
    view.visibility = View.GONE
}

/** 优惠券抵现：物料没有抵现信息时隐藏 */
fun checkShowShoppingAwardView(media: MobListFlowMedia, view: View, prompt: TextView) {
    view.visibility = View.GONE
    // The prompt text is cleared along with hiding the view.
    prompt.text = ""
}

/** 下载中点击操作按钮：取消下载 */
fun MobListFlowMedia.handleMediaCancelDownload() {
    listFlowMedia?.cancelDownload()
}

/** 上报广告点击 */
fun MobListFlowMedia.reportMediaClick() {
    // Reported with the media's own slot config and position id.
    MobMediaReportHelper.reportMediaEvent("MediaClick", mobSlotConfig, positionId)
}
