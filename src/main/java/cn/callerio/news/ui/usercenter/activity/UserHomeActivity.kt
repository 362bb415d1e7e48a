/*
 * Shows the account id it was started with. start packs the id, source type and scene id into
 * extras under the constants below.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

/** A user's (account's) home page. */
class UserHomeActivity : SwipeBackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            // A missing id extra leaves the text empty.
            text = intent.getStringExtra(EXTRA_ID)
            // These are raw pixels, not dp.
            setPadding(30, 30, 30, 30)
        })
    }

    companion object {
        const val EXTRA_ID = "account_id"
        const val EXTRA_SOURCE_TYPE = "source_type"

        const val EXTRA_SCENE_ID = "scene_id"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, id: String?, sourceType: Int, sceneId: String? = null) {
            // sceneId defaults to null. @JvmOverloads also gives Java callers a form without it.
            context.startActivity(Intent(context, UserHomeActivity::class.java).putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_SOURCE_TYPE, sourceType).putExtra(EXTRA_SCENE_ID, sceneId))
        }
    }
}
