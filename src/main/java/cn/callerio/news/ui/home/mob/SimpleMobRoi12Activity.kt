package cn.callerio.news.ui.home.mob

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper

/** The page opened after a first withdraw (withdraw result type 1): the ad module's media of its position, then it closes. */
class SimpleMobRoi12Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        MobMixedMediaLoaderHelper().requestMixedMedia(this, "withdraw_roi12", "SimpleMobRoi12", true, { _, _ -> finish() }) { _, _, _ -> finish() }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SimpleMobRoi12Activity::class.java))
        }
    }
}
