/*
 * Colors the span it is applied to with one fixed ARGB value, parsed from hex on every call, for
 * the cash hint.
 */
package cn.callerio.news.ui.newtask

import android.graphics.Color
import cn.callerio.news.basic.utils.ColorSpanScope

internal object TaskCenterNewFragmentCashColorSpan : (ColorSpanScope) -> Unit {
    override fun invoke(scope: ColorSpanScope) {
        scope.color(Color.parseColor("#FFFFC900"))
    }
}
