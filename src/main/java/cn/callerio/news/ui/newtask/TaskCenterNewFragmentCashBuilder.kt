/*
 * Fills a SpannableBuilder with the cash hint: a plain lead-in, then a phrase styled through
 * TaskCenterNewFragmentCashColorSpan.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.basic.utils.SpannableBuilder

internal object TaskCenterNewFragmentCashBuilder : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.append("现金可")
        builder.append("提现到微信", TaskCenterNewFragmentCashColorSpan)
    }
}
