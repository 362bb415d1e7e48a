/*
 * Builds a vertical list inside a scroll view and fills it from the server's hot-rank request, one
 * numbered text row per returned item, and a tap on a row opens that item's url. The companion's
 * start method puts the source type and the tab into the intent, but onCreate here reads neither
 * extra. The request's subscription is handed to compositeDisposable, so the reply is tied to this
 * activity.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

/** The hot-rank page: the hot articles of the server's rank list, each opening its page. */
class HotRankActivity : SwipeBackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        // Asks hotRankList(3, 20); a null items list adds no rows, and the rows are only added
        // once the reply succeeds.
        ApiService.getService().hotRankList(3, 20).execute(onSubscribe = { compositeDisposable.add(it) }, onSuccess = { response ->
            response.items.orEmpty().forEachIndexed { i, item ->
                list.addView(TextView(this).apply {
                    // Numbers start at one: the item at index 0 shows as "1. " followed by its
                    // title.
                    text = "${i + 1}. ${item.title}"
                    setPadding(30, 20, 30, 20)
                    setOnClickListener { NavHelper.openUrl(this@HotRankActivity, item.url) }
                })
            }
        })
    }

    companion object {
        const val EXTRA_FROM = "from_type"
        const val EXTRA_TAB = "tab_index"

        /** Opened from [from] on the rank tab [tab]. */
        @JvmStatic
        fun start(context: Context, from: HotRankFromType, tab: Int) {
            val intent = Intent(context, HotRankActivity::class.java).putExtra(EXTRA_FROM, from.name).putExtra(EXTRA_TAB, tab)
            // A context that is not an Activity has no task of its own, so starting an activity
            // from it needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
