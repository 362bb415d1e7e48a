/*
 * Lists short videos as plain text rows built in code. onViewCreated uses the preloader's waiting
 * page if there is one, else it requests a page, and the status view doubles as a retry button.
 * show clears the container and adds one row per Article; a tap opens it through
 * ContentCommonActivity.startVideo. The binding exists only between onCreateView and
 * onDestroyView, so every use goes through a null check.
 */
package cn.callerio.news.ui.shortvideo2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.databinding.FragmentShortVideoBinding
import cn.callerio.news.extensions.dp
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.reward.impl.RewardBenefit
import com.component.common.base.BaseFragment

/** The short-video tab: the short-video channel's videos (preloaded by [ShortVideoPreloader]); a tap plays one. */
class ShortVideoFragment : BaseFragment() {

    private var binding: FragmentShortVideoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShortVideoBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.shortVideoStatus?.setOnClickListener { load() }
        // take() hands over the cached page once and clears it, so a second view creation falls
        // back to a network load.
        ShortVideoPreloader.take()?.let { show(it) } ?: load()
    }

    private fun load() {
        // The subscription is kept in compositeDisposable. Any failure shows the error text in the
        // status view, and a tap there retries.
        compositeDisposable.add(ShortVideoPreloader.load().subscribe({ show(it) }, { showStatus(R.string.home_list_error) }))
    }

    private fun show(videos: List<Article>) {
        // A result that arrives after onDestroyView finds a null binding and is dropped.
        val list = binding?.shortVideoList ?: return
        list.removeAllViews()
        if (videos.isEmpty()) showStatus(R.string.home_list_empty) else binding?.shortVideoStatus?.visibility = View.GONE
        videos.forEach { video ->
            list.addView(TextView(mAct).apply {
                // For example, title "Cat" and account "Zoo" give "▶ Cat" over "Zoo"; a null field
                // shows as empty.
                text = "▶ ${video.title.orEmpty()}\n${video.account_name.orEmpty()}"
                setTextColor(0xFFFFFFFF.toInt())
                setBackgroundColor(0xFF2A2A2A.toInt())
                setPadding(14.dp(), 40.dp(), 14.dp(), 14.dp())
                setOnClickListener { ContentCommonActivity.startVideo(mAct, video, false, null, true, 0) }
            }, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = 10.dp() })
        }
    }

    private fun showStatus(text: Int) {
        binding?.shortVideoStatus?.apply { setText(text); visibility = View.VISIBLE }
    }

    /** Back on the short-video tab: nothing of its own to close (no full-screen player here). */
    fun handleBackPressed(): Boolean = false

    /** Watching short videos counts like the drama reward: its windows show over the tab. */
    fun getRewardBenefit(): RewardBenefit? = RewardBenefit.Drama.default

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
