package cn.callerio.news.utils

import android.widget.Toast
import androidx.annotation.StringRes
import cn.callerio.news.basic.utils.HtmlTextUtils
import cn.callerio.news.basic.utils.ThreadUtils
import com.blankj.utilcode.util.Utils

/** Toasts from any thread: plain text, string resources, HTML tips and reward amounts. */
object ToastUtils {

    private fun show(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread { Toast.makeText(Utils.getApp(), text, duration).show() }
    }

    @JvmStatic
    fun showToast(text: String?) = show(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(@StringRes id: Int) = show(Utils.getApp().getString(id), Toast.LENGTH_SHORT)

    @JvmStatic
    fun toast(text: String?) = showToast(text)

    @JvmStatic
    fun toast(@StringRes id: Int) = showToast(id)

    /** A longer toast of server-style HTML (<br/>, <font color>). */
    @JvmStatic
    fun showCustomTips(html: String?) =
        show(html?.let { HtmlTextUtils.fromHtml(it) }, Toast.LENGTH_LONG)

    /** "+100金币", or "+0.3元" for a cash reward. */
    @JvmStatic
    fun showCoinToast(amount: String?, isCash: Boolean) {
        if (amount.isNullOrEmpty()) return
        show("+" + amount + if (isCash) "元" else "金币", Toast.LENGTH_SHORT)
    }
}
