package cn.callerio.news.ui.market.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The action button of a task card: its label ([actionText]) over a progress drawable (a layer
 * list whose level follows [progress], 0..100).
 */
class MarketProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var actionText: String = ""
        set(value) {
            field = value
            text = value
        }

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            background?.level = field * 100
        }

    fun setProgressDrawable(drawable: Drawable?) {
        background = drawable
        drawable?.level = progress * 100
    }
}
