package cn.callerio.news.ui.taskcenter.dialog

/**
 * 标记接口
 */
interface TaskDialogMarker
