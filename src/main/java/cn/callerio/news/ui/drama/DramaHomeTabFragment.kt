package cn.callerio.news.ui.drama

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.databinding.FragmentHomeTabDramaBinding
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.reward.impl.RewardBenefit

/** The drama tab: the entry to the drama player (DramaDetailActivity, the drama SDK's page); watching earns the drama reward. */
class DramaHomeTabFragment : HomeBaseFragment() {

    private var binding: FragmentHomeTabDramaBinding? = null

    override fun getFragmentName(): String = ColorUtils.getString(R.string.home_tab_drama)

    override fun getSensorsPageName(): String = "drama_home_page"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeTabDramaBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.dramaPlay?.setOnClickListener { startActivity(Intent(mAct, DramaDetailActivity::class.java)) }
    }

    /** The drama reward windows show over the drama tab. */
    fun getRewardBenefit(): RewardBenefit? = RewardBenefit.Drama.default

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_IS_TAB = "is_tab"

        /** [isTab]: shown as a tab of the main screen (not a page of its own). */
        @JvmStatic
        fun newInstance(isTab: Boolean) = DramaHomeTabFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_IS_TAB, isTab) }
        }
    }
}
