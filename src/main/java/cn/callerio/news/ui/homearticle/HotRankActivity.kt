package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.databinding.ActivityHotRankBinding
import cn.callerio.news.ui.homearticle.helper.HotRankFromType

/** The hot rank page, on the tab [EXTRA_TAB], opened from [EXTRA_FROM] (a [HotRankFromType] name). */
class HotRankActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityHotRankBinding.inflate(layoutInflater).root)
    }

    companion object {
        const val EXTRA_FROM = "hot_rank_from"
        const val EXTRA_TAB = "hot_rank_tab"

        @JvmStatic
        fun open(context: Context, from: HotRankFromType, tab: Int) {
            val intent = Intent(context, HotRankActivity::class.java).putExtra(EXTRA_FROM, from.name).putExtra(EXTRA_TAB, tab)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
