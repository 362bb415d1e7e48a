/*
 * Runs the app's main screen: a bottom bar of five tab buttons, each of which shows one fragment
 * in a shared container, plus the start-up work, update prompts and event reactions around it. The
 * companion's start methods put a TabId extra on an intent and launch with CLEAR_TOP, or select
 * the tab directly when the caller is already this activity; handleIntent reads that extra and
 * routes push data. selectTab is the central path: it logs page duration, restyles the bar through
 * a show*Tab method, swaps fragments with replaceFragment, notifies the fragment and only then
 * stores currentTab. replaceFragment sets currentFragment at once and runs onFragmentShown after
 * the commit, which refreshes the reward float and page tracking. The static instance, currentTab
 * and currentFragment are the state that these steps and the event handlers share.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.apppkg.IdleTaskUtils
import cn.callerio.news.apppkg.PreloadManager
import cn.callerio.news.base.GetPermissionActivity
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.BackgroundUtils
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.basic.utils.ThreadUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.databinding.FragmentMainBinding
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.module.billing.manager.CommonBillingHelper
import cn.callerio.news.mob.ui.service.MainProcessService
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.Version
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.ExitDramaDetailEvent
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.HomeStyleChangeEvent
import cn.callerio.news.model.event.MessageStatusEvent
import cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavGuard
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.PointHelper
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.third.jpush.JPushHelper
import cn.callerio.news.third.push.PushUriParser
import cn.callerio.news.ui.drama.DramaHomeTabFragment
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.homearticle.helper.HomePopupHelper
import cn.callerio.news.ui.homearticle.helper.PageTracker
import cn.callerio.news.ui.newtask.TaskCenterNewFragment
import cn.callerio.news.ui.newtask.reward.HomeNewRedFirstDialog
import cn.callerio.news.ui.newtask.reward.NewTaskLaunchState
import cn.callerio.news.ui.newtask.reward.NewUserRedPacketDialog
import cn.callerio.news.ui.reward.RewardFloatManager
import cn.callerio.news.ui.reward.bonustoast.BonusToastDialog
import cn.callerio.news.ui.reward.impl.RewardBenefit
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import cn.callerio.news.ui.shortvideo2.ShortVideoPreloader
import cn.callerio.news.ui.splash.GrayStyleHelper
import cn.callerio.news.ui.splash.helper.LaunchHelper
import cn.callerio.news.ui.splash.helper.ListRefreshHelper
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.ui.splash.helper.PushRouter
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.holder.MixedMediaHolder
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ServerUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.YouthUtils
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.DialogHelper
import cn.callerio.news.view.dialog.UpdateDialog
import com.baidu.mobads.sdk.api.SplashAd
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.liulishuo.filedownloader.FileDownloader
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.youth.mob.basic.helper.runMainThreadDelay
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import java.io.Serializable

/**
 * desc   : 主页面
 */
class HomeActivity : GetPermissionActivity(), YouthNetworkUtils.NetworkListener {

    companion object {

        /**
         * Static, so it survives recreation of the activity within the process;
         * LaunchHelper.execute therefore runs at most once per process, not once per instance.
         */
        private var firstLaunchDone = false

        /**
         * Set in onCreate and cleared in onDestroy only while it still points to that instance, so
         * other code can reach the live home screen.
         */
        var instance: HomeActivity? = null
            private set

        /**
         * Also true when no instance exists, since null compares unequal to MINE.
         */
        fun isNotMineTab(): Boolean {
            return instance?.currentTab != TabId.MINE
        }

        @JvmStatic
        fun start(activity: Activity?, homeActivityTabPosition: TabId? = null) {
            var defaultTab = TabId.HOME
            // The count is bumped at the end of onCreate, so the very first start (count 0) always
            // lands on HOME. Later starts open SHORT_VIDEO unless config says "home" or teen mode is on.
            if (YouthSpUtils.homeActivityStartCount.get() > 0
                && SplashHelper.getConfig().default_main_tab_select != "home"
                && !YouthSpUtils.teenMode.get()
            ) {
                defaultTab = TabId.SHORT_VIDEO
            }
            // An explicit tab wins unless home-only or teen mode forces HOME: asking for MINE in
            // teen mode gives HOME, and passing null after the first start with teen mode off and
            // config not "home" gives SHORT_VIDEO.
            val tabPosition: TabId = if (homeActivityTabPosition != null) {
                if (SplashHelper.isHomeOnlyMode() || YouthSpUtils.teenMode.get()) {
                    TabId.HOME
                } else {
                    homeActivityTabPosition
                }
            } else {
                defaultTab
            }
            // Already on the home screen: the tab switches in place and no intent is sent.
            if (activity is HomeActivity) {
                activity.selectTab(tabPosition)
                return
            }
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", tabPosition)
            launchIntent(activity, intent)
        }

        @JvmStatic
        fun startWithChannel(activity: Activity?, catid: String) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", TabId.HOME)
            intent.putExtra("channel_id", catid)
            launchIntent(activity, intent)
        }

        @JvmStatic
        fun startWithReward(activity: Activity?, totalEarnReward: Float) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", TabId.TASK)
            intent.putExtra("browseEarnReward", totalEarnReward)
            launchIntent(activity, intent)
        }

        /**
         * checkPoint runs even when there is no activity to launch from.
         */
        private fun launchIntent(activity: Activity?, intent: Intent) {
            PointHelper.checkPoint()
            if (activity == null) {
                return
            }
            // Assigning flags replaces any flags already on the intent; CLEAR_TOP finishes
            // activities above an existing HomeActivity in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            YouthUtils.safeStartActivity(activity, intent)
            // Zero resources turn off the transition animation.
            activity.overridePendingTransition(0, 0)
        }

    }

    override fun onNewIntent(intent: Intent) {
        // setIntent is not called, so the intent property keeps returning the intent the activity
        // was created with.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Push data is routed before the tab is chosen, and an intent without a "tabPosition" extra
     * lands on HOME.
     */
    private fun handleIntent(intent: Intent?) {
        LogHelper.Logger.debug("dbg", "dbg mob home push intent :${intent?.toString() ?: ""}")
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                val pushBean = PushUriParser.parse(data)
                LogHelper.Logger.debug("dbg", "home get intent :: $pushBean")
                PushRouter.getInstance().route(pushBean, this)
            }
            selectTab((intent.getSerializableExtra("tabPosition") as? TabId) ?: TabId.HOME)
            (currentFragment as? TaskCenterNewFragment)?.intent = intent
        }

        // Called even when the intent is null.
        PushUriParser.getInstance().handle(intent)
    }

    /**
     * Serializable so a value can travel as an intent extra and come back through
     * getSerializableExtra. EXTRA has no branch of its own in selectTab and falls to the home
     * branch.
     */
    enum class TabId : Serializable {
        HOME, TASK, MINE, EXTRA, SHORT_VIDEO, DRAMA
    }

    private val dialogHelper = HomePopupHelper.create(this)
    /**
     * Null until the first selectTab; trackTabChange uses that null to skip the duration event.
     */
    private var currentTab: TabId? = null
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms exits.
     */
    private var lastBackPressTime: Long = 0

    private var mineTabText: TextView? = null
    private var mineTabPoint: View? = null
    private var welfareTabText: TextView? = null
    private var bottomTabLine: View? = null
    private var bottomTabGroup: View? = null

    /**
     * Read in onCreate after initData, so the first selectTab runs before this is set, and until
     * then light tabs leave the navigation bar color unchanged.
     */
    private var originalNavBarColor: Int? = null
    /**
     * Login state when the screen was created; onFragmentShown compares it with the current state
     * to catch a guest who has since logged in.
     */
    private var wasLoggedIn = false
    /**
     * Holds what HomeNewRedFirstDialog.show returned, so a false result lets a later call try
     * again.
     */
    private var newRedFirstShown = false

    /**
     * Changed only by replaceFragment, and before its transaction commits.
     */
    private var currentFragment: Fragment? = null
    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val bindingLazy = kotlin.lazy { FragmentMainBinding.inflate(layoutInflater) }

    private val binding: FragmentMainBinding
        get() = bindingLazy.value

    // Shows the reward float for the current tab unless it has none
    val rewardRunnable: Runnable = Runnable {
        val benefit = getCurrentRewardModel()
        if (benefit !is RewardBenefit.Empty) {
            RewardFloatManager.switchScene(this, benefit)
        }
    }

    /**
     * Gives the label for page-duration events: "我的" for no fragment, fragmentName for a
     * HomeBaseFragment, and "小视频" for any other fragment. On the first selectTab currentFragment
     * is null, so "我的" is stored.
     */
    private fun getFragmentTitle(taskCenterFragment: Fragment?): String {
        if (taskCenterFragment == null) {
            return "我的"
        }
        return if (taskCenterFragment is HomeBaseFragment) {
            taskCenterFragment.fragmentName
        } else {
            "小视频"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied before the content view is set; selectTab later clears it on every tab and
        // reapplies it only on the home tab.
        if (SplashHelper.getConfig().is_gray_style == 1) {
            GrayStyleHelper.applyGrayStyle(window)
        }
        // Wrapped so that an exception from this call does not stop creation.
        try {
            requestWindowFeature(13)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(binding.root)
        SplashAd.registerEnterTransition(this, 0x10, 160, HomeSplashFocusAdListener())
        ModuleMediaConstants.forceInsertPreloadActivity(this)

        // Set before bindViews and initData, so code reached from handleIntent's routing already
        // sees this instance.
        instance = this

        // Must precede initData, whose refreshMineTab writes to mineTabText.
        bindViews()
        initData()

        setupTabClicks()

        originalNavBarColor = window.navigationBarColor
        wasLoggedIn = MyApp.isLogin()

        showNewRedFirst()

        // The billing view is set up 6.5 s after creation rather than during it.
        binding.hideBillingView.postDelayed({
            CommonBillingHelper.initialBillingView(this, binding.hideBillingView)
        }, 6500)

        runMainThreadDelay(2000, DelayedStartTask)

        // The delayed splash task is scheduled only when the user is logged in at creation.
        if (LoginStateHelper.isLoggedIn()) {
            runMainThreadDelay(6000, DelayedSplashTask)
        }

        lifecycle.addObserver(HomeLifecycleObserver())
        RewardFloatManager.updateReadWithdrawWindow(1)

        val homeActivityStartCount = YouthSpUtils.homeActivityStartCount
        // Bumped last, so while this first onCreate runs the stored count is still 0.
        homeActivityStartCount.set(homeActivityStartCount.get() + 1)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    /**
     * Tab visibility is reapplied on every resume, so a teen-mode or home-only change made on
     * another screen takes effect on return.
     */
    override fun onResume() {
        super.onResume()

        runFirstLaunchOnce()

        ModuleMediaSceneHelper.setHomeActivityStart(true)
        ModuleMediaSceneHelper.humanVerifyCheck(this)

        if (YouthSpUtils.teenMode.get()) {
            binding.rlTabWelfare.visibility = View.GONE
            binding.rlTabDramaVideo.visibility = View.GONE
            binding.rlTabShortVideo.visibility = View.GONE
        } else {
            binding.rlTabShortVideo.visibility = View.VISIBLE
            binding.rlTabWelfare.visibility = if (SplashHelper.isHomeOnlyMode()) View.GONE else View.VISIBLE
            binding.bottomTabLine.visibility = if (SplashHelper.isHomeOnlyMode()) View.GONE else View.VISIBLE
            binding.bottomTabGroup.visibility = if (SplashHelper.isHomeOnlyMode()) View.GONE else View.VISIBLE
        }

        // Config decides the drama tab, except in teen mode, which keeps it hidden.
        binding.rlTabDramaVideo.visibility =
            if (!YouthSpUtils.teenMode.get() && SplashHelper.getConfig().isShowDramaTab()) View.VISIBLE else View.GONE
        binding.llTabHome.visibility = View.VISIBLE
        NewTaskLaunchState.launch(this, true)

        NavGuard.refresh()
    }

    private fun runFirstLaunchOnce() {
        // Guarded by the static flag, so later resumes and later instances skip it.
        if (firstLaunchDone) return
        firstLaunchDone = true
        LaunchHelper.execute()
    }

    /**
     * Looks up views the binding also exposes; these nullable fields are what refreshMineTab,
     * setBottomBarDark and handleMessageStatus use.
     */
    private fun bindViews() {
        mineTabPoint = findViewById(R.id.mine_tab_point)
        bottomTabGroup = findViewById(R.id.bottom_tab_group)
        bottomTabLine = findViewById(R.id.bottom_tab_line)
        welfareTabText = findViewById(R.id.welfareTabText)
        mineTabText = findViewById(R.id.mineTabText)
    }

    private fun initData() {
        refreshMineTab()
        // Makes the first selectTab with the launch intent, which sets the initial tab and
        // fragment.
        handleIntent(intent)

        checkSignState()
        initUpdateCheck()

        dialogHelper.showPopups()

        if (LoginStateHelper.isLoggedIn()) {
            LoginStateHelper.refreshLoginState()
        }

        // The active report is sent once per install: the stored flag is set right after the call,
        // so later idle runs skip it.
        IdleTaskUtils.runWhenIdle {
            LoginStateHelper.isLoggedIn()
            if (!YouthSpUtils.IS_REPORT_ACTIVE.get()) {
                ServerUtils.appCountActive(true)
                YouthSpUtils.IS_REPORT_ACTIVE.set(true)
            }
        }

    }

    /** A guest's first red packet (once it showed, not again on this screen). */
    private fun showNewRedFirst() {
        if (!MyApp.isLogin() && !newRedFirstShown) {
            newRedFirstShown = HomeNewRedFirstDialog.show(this) {
                ZqModel.getLoginModel().toWxLoginPage(mAct, null, "home_feed", "")
            }
        }
    }

    /** The start-up's config (LaunchHelper) came in after onCreate read it: its gray style and first red packet follow. */
    private fun onConfigArrived() {
        if (SplashHelper.getConfig().is_gray_style == 1 && currentTab == TabId.HOME) {
            GrayStyleHelper.applyGrayStyle(window)
        }
        showNewRedFirst()
    }

    private fun refreshMineTab() {
        // Skipped while the activity is finishing.
        if (isActFinish()) return

        updateMineTabText()
    }


    /**
     * Non-silent select, so the shown fragment also gets onTabClick.
     */
    fun handleTabEvent(position: TabId) {
        selectTab(position)
    }

    /**
     * Stores the server's new_red_packet_system value in taskCenterType; the observer in
     * onRegisterEvent then refreshes the reward float. A null item list leaves the stored value as
     * it was.
     */
    private fun loadTaskCenterType() {
        compositeDisposable.add(ApiService.getService().postUserLogin().compose(RxTransformers.applySchedulers()).subscribe({ model ->
            val items = model?.getItems()
            if (items != null) {
                YouthSpUtils.taskCenterType.set(items.new_red_packet_system)
            }
        }, { logError(it) }))
    }

    private fun updateMineTabText() {
        mineTabText?.text = if (MyApp.isLogin()) "我的" else "未登录"
    }

    /**
     * Puts every tab in its unselected look before a show*Tab method highlights one. In dark mode
     * only welfare and mine swap to their black icons; home, short video and drama keep their
     * normal icons with the black ones hidden.
     */
    fun resetTabStyles(isDark: Boolean) {
        binding.lavHome.isSelected = false
        binding.lavHome.visibility = View.VISIBLE
        binding.lavHome.setImageResource(R.drawable.icon_tab_home_drama_unselect)
        binding.homeTabText.setTextColor(ColorUtils.getColor(R.color.tab_text))
        binding.lavShortVideo.isSelected = false
        binding.lavShortVideo.visibility = View.VISIBLE
        binding.lavShortVideoBlack.visibility = View.INVISIBLE
        binding.shortVideoTabText.setTextColor(ColorUtils.getColor(R.color.tab_text))
        binding.lavDrama.isSelected = false
        binding.lavDrama.visibility = View.VISIBLE
        binding.lavDramaBlack.visibility = View.INVISIBLE
        binding.dramaTabText.setTextColor(ColorUtils.getColor(R.color.tab_text))
        binding.lavWelfare.isSelected = false
        binding.lavWelfare.visibility = if (isDark) View.INVISIBLE else View.VISIBLE
        binding.lavWelfareBlack.visibility = if (isDark) View.VISIBLE else View.INVISIBLE
        welfareTabText?.setTextColor(ColorUtils.getColor(R.color.tab_text))
        binding.lavMine.isSelected = false
        binding.lavMine.visibility = if (isDark) View.INVISIBLE else View.VISIBLE
        binding.lavMineBlack.visibility = if (isDark) View.VISIBLE else View.INVISIBLE
        mineTabText?.setTextColor(ColorUtils.getColor(R.color.tab_text))
    }

    /**
     * Also registers the network listener, which onDestroy unregisters.
     */
    private fun setupTabClicks() {
        binding.llTabHome.setOnClickListener {
            selectTab(TabId.HOME)
        }
        binding.rlTabWelfare.setOnClickListener {
            selectTab(TabId.TASK)
        }
        binding.rlTabDramaVideo.setOnClickListener {
            selectTab(TabId.DRAMA)
        }
        binding.rlTabShortVideo.setOnClickListener {
            selectTab(TabId.SHORT_VIDEO)
        }
        binding.rlTabMine.setOnClickListener {
            selectTab(TabId.MINE)
        }
        YouthNetworkUtils.register(this)
    }

    /**
     * Checks for an update now and again on every AppVersionConfigEvent while the lifecycle is
     * active.
     */
    private fun initUpdateCheck() {
        mCompositeDisposable.add(
            EventBus.getDefault().observe(lifecycle, AppVersionConfigEvent::class.java) {
                checkUpdate()
            }
        )
        checkUpdate()
        ThreadUtils.runOnMain { initPushService() }
    }

    /**
     * super is not called and the bundle is emptied, so no fragment state is saved, and after
     * recreation each tab's fragment is built anew.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.clear()
    }

    override fun onDestroy() {
        YouthNetworkUtils.unregister(this)
        super.onDestroy()
        ModuleMediaSceneHelper.setHomeActivityStart(false)
        CommonBillingHelper.destroyAllBillingManager()
        // A newer instance (recreated by CLEAR_TOP) may already be the live one.
        if (instance === this) instance = null
        ZqModel.detachAll()
    }

    override fun finish() {
        // Analytics are flushed synchronously before leaving; any exception is swallowed so
        // super.finish always runs.
        try {
            SensorsDataAPI.sharedInstance().flushSync()
            NavHelper.reset()
            ThreadUtils.runOnMain { preloadAds() }
            // Glide's disk-cache clearing must run off the main thread.
            BackgroundUtils.runInBackground { clearGlideCache() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()
    }

    private fun checkUpdate() {
        // Checked before the request, and again in onUpdateResponse once the reply arrives.
        if (UpdateDialog.canShow()) {
            compositeDisposable.add(
                ApiService.getService().update()
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(
                        { onUpdateResponse(this, it) },
                        {
                            logError(it)
                        }
                    )
            )
        }
    }



    private fun showUpdateDialog(version: Version?) {
        // Posts to the UI thread because the caller may run on another thread.
        runOnUiThread {
            showUpdateDialogOnUi(version)
        }

    }

    /**
     * trackTabChange and notifyTabClick both run while currentTab still holds the old tab, since
     * it is assigned last. Reselecting the current tab leaves the fragment in place, because
     * replaceFragment returns early for the same class, but still notifies it with equal new and
     * old tabs unless silent.
     */
    fun selectTab(position: TabId, silent: Boolean = false) {
        trackTabChange(currentTab, position)
        // Cleared on every switch; only the home branch below puts it back.
        if (SplashHelper.getConfig().is_gray_style == 1) {
            GrayStyleHelper.clearGrayStyle(window)
        }
        when (position) {
            TabId.TASK -> showTaskTab()
            TabId.MINE -> showMineTab()
            TabId.SHORT_VIDEO -> showShortVideoTab()
            TabId.DRAMA -> showDramaTab()
            else -> {
                if (SplashHelper.getConfig().is_gray_style == 1) {
                    GrayStyleHelper.applyGrayStyle(window)
                }
                showHomeTab()
            }
        }
        if (!silent) {
            notifyTabClick(currentFragment, position, currentTab)
        }
        this.currentTab = position
    }

    private fun showMineTab() {
        // setBottomBarDark resets every tab's style, so the selected look is applied after it.
        setBottomBarDark(false)
        binding.lavMine.visibility = View.VISIBLE
        binding.lavMine.isSelected = true
        binding.lavMineBlack.visibility = View.GONE
        binding.mineTabText.setTextColor(ColorUtils.getColor(R.color.tab_select))

        val tag = UserCenterFragment::class.java.name
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: UserCenterFragment.newInstance()
        replaceFragment(fragment, tag)
    }

    private fun showTaskTab() {
        // Home-only mode sends task requests to the home tab, whatever the caller asked.
        if (SplashHelper.isHomeOnlyMode()) {
            showHomeTab()
            return
        }
        setBottomBarDark(false)
        binding.welfareTabText.setTextColor(ColorUtils.getColor(R.color.tab_select))
        binding.lavWelfare.visibility = View.VISIBLE
        binding.lavWelfare.isSelected = true
        binding.lavWelfareBlack.visibility = View.GONE

        val tag = TaskCenterNewFragment::class.java.name
        LogHelper.Logger.debug("HomeActivity", "isNewTask():${isNewTaskEnabled()}")
        // Both task fragment classes are stored under this one tag. An already-added task fragment
        // is reused if it is of the style in force.
        val fragment = supportFragmentManager.findFragmentByTag(tag)?.takeIf { (it is TaskCenterNewFragment) == isNewTaskEnabled() }
            ?: if (isNewTaskEnabled()) {
                TaskCenterNewFragment.newInstance()
            } else {
                TaskCenterFragment.newInstance()
            }
        replaceFragment(fragment, tag)
    }

    private fun isNewTaskEnabled(): Boolean {
        return SplashHelper.isNewTaskStyle()
    }

    private fun showDramaTab() {
        // Drama and short video use the dark bar, with white text and the black icon marking them
        // as selected.
        setBottomBarDark(true)
        binding.dramaTabText.setTextColor(ColorUtils.getColor(R.color.white))
        binding.lavDramaBlack.visibility = View.VISIBLE


        val tag = DramaHomeTabFragment::class.java.name
        val fragment = supportFragmentManager.findFragmentByTag(tag)
            ?: DramaHomeTabFragment.newInstance(true)
        replaceFragment(fragment, tag)
    }

    private fun showShortVideoTab() {
        // Preloading starts before the fragment is looked up or created.
        ShortVideoPreloader.preload(MyApp.getAppContext())
        setBottomBarDark(true)
        binding.shortVideoTabText.setTextColor(ColorUtils.getColor(R.color.white))
        binding.lavShortVideoBlack.visibility = View.VISIBLE


        val tag = ShortVideoFragment::class.java.name
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: ShortVideoFragment()
        replaceFragment(fragment, tag)
    }

    private fun showHomeTab() {
        setBottomBarDark(false)
        binding.lavHome.setImageResource(R.drawable.icon_tab_home_drama)
        binding.homeTabText.setTextColor(ColorUtils.getColor(R.color.color_FF3B0D))

        val tag = HomeFragment::class.java.name
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: HomeFragment.newInstance()
        replaceFragment(fragment, tag)
    }

    /**
     * Null in home-only mode and for the task and mine fragments. rewardRunnable treats null as
     * not Empty, so switchScene receives the null.
     */
    fun getCurrentRewardModel(): RewardBenefit? {
        if (SplashHelper.isHomeOnlyMode()) return null

        return when (val fragment = currentFragment) {
            is HomeFragment -> fragment.getRewardBenefit()
            is DramaHomeTabFragment -> fragment.getRewardBenefit()
            is ShortVideoFragment -> fragment.getRewardBenefit()
            else -> null
        }
    }

    fun isHomeFragmentShown(): Boolean = currentFragment is HomeFragment

    /**
     * Dark sets the bar, line and system navigation bar to dark colors; light restores the
     * navigation color captured in onCreate, if any.
     */
    private fun setBottomBarDark(isDark: Boolean) {
        bottomTabGroup?.setBackgroundResource(if (isDark) R.color.color_161616 else R.color.white)
        bottomTabLine?.setBackgroundResource(if (isDark) R.color.color_444444 else R.color.line)
        resetTabStyles(isDark)
        if (isDark) {
            window.navigationBarColor = ColorUtils.getColorValue(R.color.color_161616)
        } else {
            originalNavBarColor?.let { window.navigationBarColor = it }
        }
    }

    /**
     * The first parameter is whatever fragment is current, not only a task fragment; only a
     * HomeBaseFragment receives onTabClick.
     */
    private fun notifyTabClick(
        taskCenterFragment: Fragment?,
        newTab: TabId?,
        oldTab: TabId?
    ) {
        if (taskCenterFragment is HomeBaseFragment) {
            taskCenterFragment.onTabClick(newTab, oldTab)
        }
        // Shown once: with a task-center guide count of 1 and a toast count of 0, the count
        // becomes 1 and the toast appears, and later HOME selections skip it.
        if (newTab == TabId.HOME && YouthSpUtils.taskCenterGuideCount.get() > 0
            && YouthSpUtils.homeArticleToast1GuideCount.get() <= 0
        ) {
            val homeArticleToast1GuideCount = YouthSpUtils.homeArticleToast1GuideCount
            homeArticleToast1GuideCount.set(homeArticleToast1GuideCount.get() + 1)
            BonusToastDialog.show(this)
        }
    }

    private fun checkSignState() {
        if (MyApp.isLogin()) {
            if (MyApp.getUser().isSign()) {

            }
        }
    }



    /**
     * Called before the fragment swap, so the name stored is that of the page being left. For
     * example, leaving home 30000 ms after its stored time sends home's name with "30000", then
     * resets the timer.
     */
    fun trackTabChange(oldTab: TabId?, newTab: TabId) {
        SP2Util.putString("home_page_name", getFragmentTitle(currentFragment))
        if (oldTab == newTab) return
        //时长埋点

        // The first select has no page before it to measure.
        if (oldTab != null) SensorsTracker.trackPageDuration(
            SP2Util.getString("home_page_name"),
            (System.currentTimeMillis() - SP2Util.getLong("home_page_time")).toString()
        )
        SP2Util.putLong("home_page_time", System.currentTimeMillis())
    }

    override fun onBackPressed() {
        // The home and short-video fragments may consume back first.
        if ((currentFragment as? HomeFragment)?.let { it.handleBackPressed() } == true) return
        if ((currentFragment as? ShortVideoFragment)?.handleBackPressed() == true) return
        // Away from HOME, back returns to HOME and sends an extra HOME-to-HOME click after
        // selectTab's own notification.
        if (currentTab != TabId.HOME) {
            selectTab(TabId.HOME)
            notifyTabClick(currentFragment, TabId.HOME, TabId.HOME)
        } else {
            if (!dialogHelper.isPopupShowing) {
                if (!dialogHelper.isDialogShowing) {
                    // Double press: a press at 0 ms shows the toast, a press at 1500 ms exits, and
                    // a press at 2500 ms shows the toast again.
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        ToastUtils.showToast(getString(R.string.click_exit))
                        lastBackPressTime = System.currentTimeMillis()
                        if (CommonBillingHelper.checkSpecialBillingFailed()) {
                            MainProcessService.finishSpecialActivity()
                        }
                    } else {
                        try {
                            FileDownloader.getImpl().pauseAll()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Any downloads are paused before every activity is finished.
                        ActivityUtils.finishAllActivities()
                    }

                }
            }
        }
    }

    /**
     * Observers are tied to the lifecycle. The sticky style event delivers its last posted value
     * on registration, and AppVersionConfigEvent is also observed in initUpdateCheck, so each such
     * event both reapplies config and checks for an update.
     */
    override fun onRegisterEvent() {
        val bus = EventBus.getDefault()
        bus.observe(lifecycle, AccountEvent::class.java) { handleLogin(it) }
        bus.observe(lifecycle, LoginEvent::class.java) { handleLoginEvent(it) }
        bus.observe(lifecycle, ThirdStartAppOnlineMessageEvent::class.java) { handleThirdStart(it) }
        bus.observe(lifecycle, HomeExitEvent::class.java) { onHomeExit(it) }
        bus.observe(lifecycle, MessageStatusEvent::class.java) { handleMessageStatus(it) }
        bus.observe(lifecycle, AppVersionConfigEvent::class.java) { onConfigArrived() }
        bus.observeSticky(lifecycle, HomeStyleChangeEvent::class.java) { onStyleChanged(it) }
        bus.observe(lifecycle, ExitDramaDetailEvent::class.java) {
            ModuleMediaSceneHelper.requestSpecificMob(this, "exit_drama_detail")
        }
        YouthSpUtils.taskCenterType.observe(lifecycle) {
            RewardFloatManager.switchScene(activity, getCurrentRewardModel())
        }
    }

    /**
     * Marks the helper logged in if it still says logged out, then refreshes the login-dependent
     * UI, config and popups.
     */
    private fun handleLogin(event: AccountEvent) {
        Log.e("HomeActivity", "onLoginEvent:" + LoginStateHelper.isLoggedIn())
        if (!LoginStateHelper.isLoggedIn()) {
            PrefernceUtils.setBoolean(0, true)
            LoginStateHelper.setLoggedIn(true)
            LoginStateHelper.refreshLoginState()
        }

        checkSignState()
        updateMineTabText()
        SplashHelper.setSplashShown(false)
        ModuleMediaConfigHelper.requestModuleMediaConfig()


        dialogHelper.showPopups()

        ThreadUtils.runDelayed({ dismissPermissionDialog() }, 1000)
        // If the task style changed with the login, the wrong task fragment class is swapped out;
        // replaceFragment returns early when the class already matches.
        if (isNewTaskEnabled() && currentFragment is TaskCenterFragment) {
            showTaskTab()
        } else if (!isNewTaskEnabled() && currentFragment is TaskCenterNewFragment) {
            showTaskTab()
        }

        NewUserRedPacketDialog.open(activity) {
            NewTaskLaunchState.shouldLaunch = true
            NavHelper.navigate(this)
        }
    }

    private fun handleLoginEvent(event: LoginEvent) {
        updateMineTabText()
        MixedMediaHolder.refreshAll()
        DialogHelper.clearAll()
        loadTaskCenterType()
    }

    private fun handleThirdStart(event: ThirdStartAppOnlineMessageEvent) {
        PushRouter.getInstance().routePending(this)
    }

    private fun handleMessageStatus(event: MessageStatusEvent?) {
        event?.messageReadBean?.let {
            // The red dot shows if any of the three unread counts is above zero.
            val flag = it.unread_reply > 0 || it.unread_message > 0 || it.unread_notice > 0
            LogHelper.Logger.error("HomeActivity", "我的tab是否显示红点了？： $flag")
            mineTabPoint?.visibility = if (flag) View.VISIBLE else View.GONE
        }
    }

    override fun onNetworkChanged(state: YouthNetworkUtils.NetworkState) {
        // Nothing runs unless the connection is up and the shown fragment is a HomeBaseFragment,
        // so the splash and list-refresh calls are skipped on other tabs too.
        if (YouthNetworkUtils.isConnected()) {
            (currentFragment as? HomeBaseFragment)?.run {
                notifyNetChange()
                SplashHelper.onNetworkConnected()
                ListRefreshHelper.refresh()
            }
        }
    }

    override fun onNetworkIdle() {

    }

    fun onHomeExit(event: HomeExitEvent) {
        dialogHelper.showPopups()
    }

    fun jumpToTab(tabId: TabId) {
        selectTab(tabId)
    }

    private fun onStyleChanged(event: HomeStyleChangeEvent) {
        refreshMineTab()
    }

    /**
     * Tabs are compared by class, so switching between the two task fragment classes counts as a
     * change. The old fragment is hidden and capped at STARTED, so it stays alive but not resumed,
     * and a returning fragment is raised back to RESUMED.
     */
    private fun replaceFragment(fragment: Fragment?, tag: String) {
        if (fragment == null) return
        if (currentFragment?.javaClass == fragment.javaClass) return

        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val oldFragment = currentFragment
        // Only a fragment owned by this manager can be hidden in its transaction.
        if (oldFragment != null && oldFragment.fragmentManager == manager) {
            transaction.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
            transaction.hide(oldFragment)
        }
        currentFragment = fragment
        if (fragment.isAdded) {
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragment_container, fragment, tag)
        }

        // onFragmentShown waits until the transaction has been applied.
        transaction.runOnCommit {
            onFragmentShown(fragment)
        }

        // Allowing state loss keeps a commit made after onSaveInstanceState from throwing.
        transaction.commitAllowingStateLoss()
    }

    private fun onFragmentShown(fragment: Fragment?) {
        // The condition is true only for a guest who has since logged in; updating wasLoggedIn
        // makes the posted reward task happen once, and every other case refreshes the float at
        // once.
        if (!wasLoggedIn && MyApp.isLogin() != wasLoggedIn) {
            wasLoggedIn = MyApp.isLogin()
            SplashHelper.postRewardTask(rewardRunnable)
        } else {
            rewardRunnable.run()
        }

        if (fragment is HomeBaseFragment) {
            PageTracker.track(activity, fragment.sensorsPageName)
        }
    }

    private fun showUpdateDialogOnUi(version: Version?) {
        if (!UpdateDialog.canShow()) return
        if (version == null) return

        UpdateDialog.create(version)?.show()
    }

    /**
     * With popup_num 3 and space_day 1 for the same url, a dialog shown 2 times with the last 1
     * day ago is shown again and the count becomes 3; the next check fails on count. A popup_num
     * of -1 removes the count limit, and a space_day of -1 shows regardless of both, since &&
     * binds before ||.
     */
    private fun onUpdateResponse(activity: HomeActivity, response: BaseResponseModel<Version?>?) {
        val version = response?.getItems()
        if (!UpdateDialog.canShow() || version == null) return

        SP2Util.putString("update_id", version.id)
        if (version.url == SP2Util.getString("current_update_url")) {
            val updateDialogShowTimes = SP2Util.getInt("update_dialog_show_times")
            val updateDialogShowTime = SP2Util.getLong("update_dialog_show_time")

            val canShowByCount = updateDialogShowTimes < version.popup_num || version.popup_num == -1
            val canShowByDay =
                YouthDateUtils.differentDays(updateDialogShowTime, System.currentTimeMillis()) >= version.space_day

            if (canShowByCount && canShowByDay || version.space_day == -1) {
                activity.showUpdateDialog(version)
                // The count and time are stored only when the dialog is shown.
                SP2Util.putInt("update_dialog_show_times", updateDialogShowTimes + 1)
                SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
            }
        } else {
            activity.showUpdateDialog(version)
            SP2Util.putString("current_update_url", version.url)
            SP2Util.putInt("update_dialog_show_times", 1)
            SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
        }
    }

    private fun initPushService() {
        JPushHelper.getInstance().initPush()
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun preloadAds() {
        PreloadManager.getInstance().run {
            preloadFirst()
            preloadSecond()
        }
    }

    /**
     * Empties Glide's disk cache, called from finish on a background thread.
     */
    private fun clearGlideCache() {
        Glide.get(applicationContext).clearDiskCache()
    }

    private fun dismissPermissionDialog() {
        // Tells the topmost activity, if it is a permission activity, that the user logged in.
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity is GetPermissionActivity) {
            topActivity.onUserLogin()
        }
    }

}
