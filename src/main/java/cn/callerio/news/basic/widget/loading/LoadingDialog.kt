package cn.callerio.news.basic.widget.loading

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A modal loading prompt with a text. */
class LoadingDialog private constructor(activity: Activity) : Dialog(activity) {

    private val textView = TextView(activity)

    init {
        setCancelable(false)
        setContentView(LinearLayout(activity).apply {
            gravity = Gravity.CENTER
            setPadding(40, 40, 40, 40)
            addView(ProgressBar(context))
            addView(textView)
        })
    }

    fun showLoading(text: String?) {
        textView.text = text
        show()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity): LoadingDialog = LoadingDialog(activity)
    }
}
