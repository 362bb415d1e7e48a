package cn.callerio.news.basic.widget.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout of the rounded dialog backgrounds. */
open class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
