/*
 * Shows only a title text. start puts the calling page's code in the "from" extra, and a null
 * activity opens nothing.
 */
package cn.callerio.news.ui.usercenter.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import cn.callerio.news.basic.base.BaseActivity

/** The phone-binding page ("from": the page that asks, 2 the withdraw page). */
class BindPhone1Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "绑定手机号" })
    }

    companion object {
        const val EXTRA_FROM = "from"

        @JvmStatic
        fun start(activity: Activity?, from: Int) {
            // The from value is stored under EXTRA_FROM for the page to read.
            activity?.startActivity(Intent(activity, BindPhone1Activity::class.java).putExtra(EXTRA_FROM, from))
        }
    }
}
