package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** An author's home page: extras "account_id", "source_type", "scene_id". */
class UserHomeActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, accountId: String?, sourceType: Int, sceneId: String?) {
            context.startActivity(Intent(context, UserHomeActivity::class.java)
                .putExtra("account_id", accountId).putExtra("source_type", sourceType).putExtra("scene_id", sceneId))
        }
    }
}
