package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import cn.callerio.news.basic.base.BaseDialog

/** A [BaseDialog] whose window sits at the bottom of the screen. */
open class BaseBottomDialog(context: Context) : BaseDialog(context) {

    override fun gravity(): Int = Gravity.BOTTOM

    fun initBottomDialog(view: View) = initDialog(view)

    fun hostActivity(): Activity = activity
}
