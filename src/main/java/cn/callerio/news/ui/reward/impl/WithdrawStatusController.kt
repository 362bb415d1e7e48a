package cn.callerio.news.ui.reward.impl

/** The read-to-withdraw window's flags: a rebind asked for on attach, a config request and a stay report in flight. */
class WithdrawStatusController {
    var needsRefresh = false
    var requesting = false
    var stayReporting = false
}
