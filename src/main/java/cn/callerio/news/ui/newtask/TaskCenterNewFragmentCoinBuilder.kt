/*
 * Fills a SpannableBuilder with the coin hint: a plain lead-in, then a phrase styled through
 * TaskCenterNewFragmentCoinColorSpan.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.basic.utils.SpannableBuilder

internal object TaskCenterNewFragmentCoinBuilder : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.append("金币可")
        builder.append("随时兑换现金", TaskCenterNewFragmentCoinColorSpan)
    }
}
