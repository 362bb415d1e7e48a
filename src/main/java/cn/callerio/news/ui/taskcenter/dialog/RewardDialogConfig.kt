/*
 * Holds the content for a reward dialog: the scene, title, subtitle, icon URL, button text and
 * list, close flag, tip and media config, plus a private TaskDialogMarker with no getter.
 */
package cn.callerio.news.ui.taskcenter.dialog

import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo

class RewardDialogConfig(
    val scene: String?,
    /**
     * 标题
     */
    var title: String?,
    /**
     * 副标题
     */
    var subtitle: String?,
    /**
     * 图标
     */
    var imageUrl: String? = null,
    var buttonText: String? = null,
    var showClose: Boolean? = false,
    var tip: String? = null,
    var buttons: List<HttpDialogRewardButtonInfo>?,
    var mediaConfig: YouthMediaConfig?,
    private val extra: TaskDialogMarker? = null,
)
