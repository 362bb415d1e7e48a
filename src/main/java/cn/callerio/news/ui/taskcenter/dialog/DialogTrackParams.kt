package cn.callerio.news.ui.taskcenter.dialog

/**
 * 弹窗的统计参数
 * @param popWindowName 弹窗的名字
 * @param popWindowTitle 弹窗的标题
 * @param closeElementName 关闭按钮的元素名称
 * @param closeElementTitle 关闭按钮的元素标题
 * @param actionElementName 按钮的元素名称
 * @param actionElementTitle 按钮的元素标题
 */
class DialogTrackParams(
    val popWindowName: String,
    val popWindowTitle: String? = null,
    val closeElementName: String = "",
    val closeElementTitle: String? = null,
    val actionElementName: String = "",
    val actionElementTitle: String? = null
)
