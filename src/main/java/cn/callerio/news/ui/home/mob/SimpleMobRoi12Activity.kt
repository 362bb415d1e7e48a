package cn.callerio.news.ui.home.mob

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import cn.callerio.news.basic.base.BaseActivity

/** The page opened after a first withdraw (withdraw result type 1). */
class SimpleMobRoi12Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SimpleMobRoi12Activity::class.java))
        }
    }
}
