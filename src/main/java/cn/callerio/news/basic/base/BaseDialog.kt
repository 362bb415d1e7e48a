package cn.callerio.news.basic.base

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cn.callerio.news.basic.ext.ActivityStateChecker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils

/**
 * Base of the app's dialogs: a transparent full-width window around the content view, animators ended
 * on dismiss, an opt-in single instance per class, and a shown-dialog register unless ignored.
 */
open class BaseDialog(context: Context) : Dialog(context) {

    val animators: MutableList<Animator> = ArrayList()

    private var shown = false

    /** The Activity behind the dialog's context, or the top one. */
    val activity: Activity
        get() = ActivityStateChecker.findActivity(context) ?: ActivityUtils.getTopActivity()

    open fun isSingleIns(): Boolean = false

    open fun isIgnoreManger(): Boolean = false

    fun isShow(): Boolean = shown

    fun initDialog(view: View) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity())
        }
    }

    /** initNotificationBar: 顶部通知栏放到状态栏之下 */
    fun initNotificationBar(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin += BarUtils.getStatusBarHeight()
            view.layoutParams = it
        }
    }

    protected open fun gravity(): Int = Gravity.CENTER

    override fun show() {
        if (isSingleIns() && showing.any { it !== this && it.javaClass == javaClass }) return
        val host = ActivityStateChecker.findActivity(context)
        if (host != null && (host.isFinishing || host.isDestroyed)) return
        super.show()
        shown = true
        if (!isIgnoreManger()) showing.add(this)
    }

    override fun dismiss() {
        shown = false
        showing.remove(this)
        animators.forEach { it.cancel() }
        animators.clear()
        super.dismiss()
    }

    companion object {
        private val showing = LinkedHashSet<BaseDialog>()

        /** The app's dialogs now showing (those not ignoring the register), oldest first. */
        @JvmStatic
        fun showingDialogs(): List<BaseDialog> = showing.toList()
    }
}
