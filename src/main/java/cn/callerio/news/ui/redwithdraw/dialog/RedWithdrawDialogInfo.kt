package cn.callerio.news.ui.redwithdraw.dialog

/** The texts of a red-packet withdraw popup. */
class RedWithdrawDialogInfo(val title: String? = null, val content: String? = null)
