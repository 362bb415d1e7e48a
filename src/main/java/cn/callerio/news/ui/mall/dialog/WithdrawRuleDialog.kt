/*
 * Shows the withdraw rule text in a system dialog with one dismiss button, turning it from HTML
 * into styled text first when asked.
 */
package cn.callerio.news.ui.mall.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.utils.StringUtils

/** The withdraw rules ([isHtml]: the rule is HTML). */
class WithdrawRuleDialog(private val activity: Activity, private val rule: String, private val isHtml: Boolean) {

    fun show(): AlertDialog = AlertDialog.Builder(activity)
        .setTitle("提现规则")
        .setMessage(if (isHtml) StringUtils.fromHtmlSafe(rule) else rule)
        .setPositiveButton("我知道了", null)
        .show()
}
