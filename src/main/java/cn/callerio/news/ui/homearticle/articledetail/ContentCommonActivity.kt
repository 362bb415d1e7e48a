/*
 * Hosts one web view fragment in a frame container, loaded with the url and title taken from the
 * intent. The start helper drops the call when the context or the article is null and passes on
 * the article's url, title and id. startVideo sends its arguments to start and ignores the other
 * options.
 */
package cn.callerio.news.ui.homearticle.articledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

/** The article page: the article's web page under its title. */
class ContentCommonActivity : SwipeBackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs an id, because the fragment transaction below places the fragment by
        // that id.
        setContentView(FrameLayout(this).apply { id = R.id.more_container })
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return
        val fragment = X5WebViewFragment().apply {
            arguments = X5WebViewFragment.args(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_TITLE))
        }
        // commitNow adds the fragment at once rather than on a later pass.
        supportFragmentManager.beginTransaction().add(R.id.more_container, fragment).commitNow()
    }

    companion object {
        const val EXTRA_URL = "article_url"
        const val EXTRA_TITLE = "article_title"
        const val EXTRA_ID = "article_id"

        @JvmStatic
        fun start(context: Context?, article: Article?) {
            // A null context or a null article returns quietly without starting anything.
            context ?: return
            article ?: return
            val intent = Intent(context, ContentCommonActivity::class.java)
                .putExtra(EXTRA_URL, article.url)
                .putExtra(EXTRA_TITLE, article.title)
                .putExtra(EXTRA_ID, article.id)
            // A non-Activity context has no task, so the new page needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** A video article; it plays in the same web page, so the page options (false, null, false, 0 at the one caller) change nothing. */
        @JvmStatic
        fun startVideo(activity: Activity?, article: Article?, fromComment: Boolean, extra: Any?, autoPlay: Boolean, position: Int) =
            start(activity, article)
    }
}
