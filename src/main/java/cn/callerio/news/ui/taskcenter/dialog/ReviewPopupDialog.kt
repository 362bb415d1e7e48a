package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Asks the user to rate the app after a withdraw ([popup]: the server's title / content / button).
 * It shows once: shown, it marks the rating popup as done; the button opens the app's store page, the close only closes.
 */
class ReviewPopupDialog private constructor(activity: Activity, popup: Any) : TaskCenterDialog(activity) {

    init {
        val json = runCatching { Gson().toJsonTree(popup).asJsonObject }.getOrDefault(JsonObject())
        fun text(key: String, default: String) = json.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: default
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_review_popup)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.title).text = text("title", "给个好评吧")
        findViewById<TextView>(R.id.message).text = text("content", "提现成功！喜欢我们就给个好评吧")
        findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.action).apply {
            text = text("button", "去评价")
            setOnClickListener {
                dismiss()
                runCatching {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                }
            }
        }
        // Shown once the withdraw page resumes (the page calls resumeCallback).
        resumeCallback = {
            if (!isShowing && !YouthSpUtils.openRatingDialogShowed.get()) {
                YouthSpUtils.openRatingDialogShowed.value = true
                show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, popup: Any?): ReviewPopupDialog = ReviewPopupDialog(activity, popup ?: Any())
    }
}
