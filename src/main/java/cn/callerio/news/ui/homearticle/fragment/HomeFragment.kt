package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.SearchActivity
import cn.callerio.news.ui.reward.impl.RewardBenefit

/** The home tab: the search box and the home channel's feed (catId "0"). */
class HomeFragment : HomeBaseFragment() {

    override fun getFragmentName(): String = ColorUtils.getString(R.string.home_tab_home)

    override fun getSensorsPageName(): String = "home_page"

    override fun isHomeFragment(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.home_search).setOnClickListener { SearchActivity.start(mAct, null) }
        if (childFragmentManager.findFragmentById(R.id.home_feed_container) == null) {
            // The home channel: catId "0" (ChannelItem's id 0), no sub category.
            val home = ChannelItem().apply { name = ColorUtils.getString(R.string.home_channel_recommend) }
            childFragmentManager.beginTransaction()
                .add(R.id.home_feed_container, ArticleFeedStaggeredGridFragment.newInstance(home, ChannelItem()))
                .commitAllowingStateLoss()
        }
    }

    /** Back on the home tab: nothing of the page's own to close, the host decides. */
    fun handleBackPressed(): Boolean = false

    /** Reading the feed earns the reading reward: the feed's list scene (its reward windows show over it). */
    fun getRewardBenefit(): RewardBenefit? = RewardBenefit.Drama.of(RewardBenefit.Source.LIST.value)

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
