package cn.callerio.news.basic.widget.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout of the rounded dialog rows and buttons. */
open class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
