/*
 * The mine tab. Its header shows the name and balance, and its entries open withdraw, records,
 * market, uploaded videos and privacy settings. The user is drawn from the locally kept copy
 * first, then again after the login state is refreshed from the server. Account events and
 * task-reward refresh events also redraw it while the view exists.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.databinding.UserCenterHeaderBinding
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.littlevideo.fragment.MyUploadLittleVideoFragment
import cn.callerio.news.ui.market.MarketActivity
import cn.callerio.news.ui.reward.RecordDetailFragment
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.ui.usercenter.activity.PrivacyGatherSettingActivity

/** The mine tab: the user (or the WeChat login when signed out), the balance, and the user's pages. */
class UserCenterFragment : HomeBaseFragment() {

    private var binding: UserCenterHeaderBinding? = null

    override fun getFragmentName(): String = ColorUtils.getString(R.string.home_tab_mine)

    override fun getSensorsPageName(): String = "user_center_page"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UserCenterHeaderBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No listeners are set if the view is already gone.
        val b = binding ?: return
        b.userHeader.setOnClickListener {
            // For a signed-in user, the header tap does nothing.
            if (!MyApp.isLogin()) ZqModel.getLoginModel().toWxLoginPage(mAct, null, "user_center", "")
        }
        b.userEntryWithdraw.setOnClickListener { NavHelper.openWithdrawPage(mAct) }
        b.userEntryRecord.setOnClickListener { MoreActivity.start(mAct, RecordDetailFragment::class.java) }
        b.userEntryMarket.setOnClickListener { MarketActivity.start(mAct) }
        b.userEntryVideos.setOnClickListener { MoreActivity.start(mAct, MyUploadLittleVideoFragment::class.java) }
        b.userEntryPrivacy.setOnClickListener { PrivacyGatherSettingActivity.start(mAct) }
        // Both observers are bound to the view's lifecycle, not the fragment's, so they follow
        // each recreated view.
        EventBus.getInstance().observe(viewLifecycleOwner.lifecycle, AccountEvent::class.java) { showUser() }
        // A reward, exchange or withdraw changed the coins: the user is reloaded and shown.
        EventBus.getInstance().observe(viewLifecycleOwner.lifecycle, TaskCenterRewardRefreshEvent::class.java) {
            // The login state is refreshed before redrawing, so new coin totals show.
            LoginStateHelper.refreshLoginState { showUser() }
        }
    }

    /** Shows the kept user at once, then the server's (coins a wheel or the integral wall gave while away). */
    override fun onVisible() {
        super.onVisible()
        // Draws the kept user first, so the tab is never blank while the refresh runs.
        showUser()
        LoginStateHelper.refreshLoginState { showUser() }
    }

    private fun showUser() {
        // Callbacks that arrive after onDestroyView return here.
        val b = binding ?: return
        val user = MyApp.getUser()
        // A signed-in user without a nickname is shown by user id. A signed-out user sees the
        // login text.
        b.userName.text = if (MyApp.isLogin()) user.nickname ?: user.userId else getString(R.string.home_mine_login)
        // red_packet is in hundredths, so a stored 1234 is shown as 12.34; a null score shows "0".
        b.userBalance.text = getString(R.string.home_mine_balance, user.score ?: "0", user.red_packet / 100f)
    }

    override fun onDestroyView() {
        // Cleared before super so showUser stops touching the old view.
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = UserCenterFragment()
    }
}
