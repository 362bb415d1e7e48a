package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container of a list that shows its loading, empty, error or content state. */
open class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
