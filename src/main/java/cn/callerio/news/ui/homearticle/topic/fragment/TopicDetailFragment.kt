package cn.callerio.news.ui.homearticle.topic.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.callerio.news.base.MoreActivity

/** A topic's page, hosted in MoreActivity with the topic id and scene id (arguments "id", "scene_id"). */
class TopicDetailFragment : Fragment() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, id: String?, sceneId: String?) {
            val args = Bundle().apply { putString("id", id); putString("scene_id", sceneId) }
            MoreActivity.start(context as? Activity, TopicDetailFragment::class.java, args)
        }
    }
}
