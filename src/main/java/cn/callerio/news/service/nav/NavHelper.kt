package cn.callerio.news.service.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.MyApp
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.MediaSceneConfig
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.event.TaskCenterVideoAdFinishEvent
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckyRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.DailyWithdrawLuckResultDialog
import cn.callerio.news.ui.taskcenter.dialog.RedPacketSignTomorrowDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterMiddleEcpmTaskDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskShareRewardDialog
import cn.callerio.news.utils.ToastUtils

/** Opens the app's pages: the main screen on a tab, the withdraw pages, web pages, and server-described targets. */
object NavHelper {

    private const val HOME = "cn.callerio.news.ui.homearticle.HomeActivity"
    private const val WITHDRAW_HISTORY = "cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment"

    /** A target kept to be opened later by navigate(activity) (null: none). */
    @JvmStatic
    var pending: NavInfo? = null

    /** Opens [info]; without one, the pending target, else the task center. */
    @JvmStatic
    @JvmOverloads
    fun navigate(activity: Activity?, info: NavInfo? = null) {
        val target = info ?: pending.also { pending = null }
        if (target == null) {
            toTaskCenter(activity)
            return
        }
        val url = target.url
        if (target.jumpType == "1" && !url.isNullOrEmpty()) {
            toWebPage(activity, url, target.title)
            return
        }
        when (target.action) {
            "home" -> toHome(activity)
            "task_center", "task" -> toTaskCenter(activity)
            "withdraw" -> openWithdrawPage(activity)
            "withdraw_record" -> toWithdrawRecord(activity)
            "market", "integral_wall" -> activity?.let { cn.callerio.news.ui.market.MarketActivity.start(it) }
            // The read-N-pages task: its web page, with the task's id (the target's param) for the reads to count on.
            "read_task" -> MoreActivity.start(activity, X5WebViewFragment::class.java, X5WebViewFragment.args(url, target.title).apply { putString(X5WebViewFragment.KEY_TASK_ID, target.param) })
            // The daily lucky wheel of the LotteryConfig in param (the withdraw page's own when opened there).
            "daily_lottery" -> cn.callerio.news.ui.home.dailywithdraw.lottery.LuckyDrawDialog(activity ?: return,
                cn.callerio.news.utils.JsonUtils.getObject(target.param, cn.callerio.news.model.LotteryConfig::class.java) ?: return,
                activity is MoreActivity && activity.supportFragmentManager.findFragmentById(cn.callerio.news.R.id.more_container)?.javaClass?.name == MoreActivity.DEFAULT_FRAGMENT).show()
            "load_video_ad" -> playTaskVideo(activity, (target as? TaskCenterItemInfo)?.mediaSceneConfig ?: (target as? NavInfo.Info)?.mediaSceneConfig)
            "task_share_reward" -> if (target is TaskCenterItemInfo) activity?.let { TaskShareRewardDialog(it, target).show() } else toHome(activity)
            "be_lucky_draw" -> openLuckyDraw(activity, target as? TaskCenterItemInfo ?: TaskCenterItemInfo())
            "task_center_middle_ecpm_task" -> openMiddleEcpmTask(activity)
            "new_sign_tomorrow_guide" -> if (activity != null) RedPacketSignTomorrowDialog.showDialog(activity, (target as? TaskCenterItemInfo)?.red_packet.orEmpty(), (target as? TaskCenterItemInfo)?.miniMoney, needDoubleCoin = false)
            "golden_eggs_adv_coin" -> activity?.let { DailyWithdrawLuckResultDialog(it, {}, { playTaskVideo(it, (target as? TaskCenterItemInfo)?.mediaSceneConfig) }).show() }
            else -> if (!url.isNullOrEmpty()) toWebPage(activity, url, target.title)
        }
    }

    /** A task's reward video on the scene it carries; a finished play is announced for the task center to claim. */
    private fun playTaskVideo(activity: Activity?, scene: MediaSceneConfig?) {
        if (activity == null) return
        MobMixedMediaLoaderHelper().requestMixedMedia(activity, scene?.sceneId, scene?.mixedPositionId, true) { played, _, extra ->
            if (played) EventBus.getDefault().post(TaskCenterVideoAdFinishEvent(extra))
        }
    }

    /** The task center's lucky draw (getDailyLotteryReward): the prize drawn, in LuckyRewardDialog. */
    private fun openLuckyDraw(activity: Activity?, item: TaskCenterItemInfo) {
        ApiService.getService().getDailyLotteryReward().execute(onSuccess = { reply -> reply.items?.let { LuckyRewardDialog.show2(activity, item, it) } },
            onError = { ToastUtils.showToast(it.message) })
    }

    /** The open-box task (getTaskDialog: its reward videos' ad config and the reward it claims), in TaskCenterMiddleEcpmTaskDialog; its close reloads the coins shown. */
    private fun openMiddleEcpmTask(activity: Activity?) {
        ApiService.getService().getTaskDialog().execute(onSuccess = { reply ->
            val config = reply.items
            if (activity != null && config != null) TaskCenterMiddleEcpmTaskDialog(activity, config.youthMediaConfig, config.reward_action)
                .apply { setOnDismissListener { EventBus.getInstance().post(TaskCenterRewardRefreshEvent()) } }.show()
        }, onError = { ToastUtils.showToast(it.message) })
    }

    /** Forgets the pending target. */
    @JvmStatic
    fun reset() {
        pending = null
    }

    /** The withdraw page; [args] go to it (isRedPacket 1 opens its red-packet side). */
    @JvmStatic
    @JvmOverloads
    fun open(activity: Activity?, args: Bundle? = null) = MoreActivity.start(activity, null, args)

    @JvmStatic
    fun open(activity: Activity?, info: NavInfo?) = navigate(activity, info)

    @JvmStatic
    fun openWithdrawPage(activity: Activity?) = MoreActivity.start(activity)

    /** Opens the WeChat mini program at [path] (the withdraw account's authorisation). */
    @JvmStatic
    fun openMiniProgram(activity: Activity?, path: String?) {
        cn.callerio.news.wxapi.WeChatApi.get().sendReq(com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req().apply {
            this.path = path
            miniprogramType = com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        })
    }

    @JvmStatic
    fun toWithdrawRecord(activity: Activity?) {
        val context = activity ?: MyApp.getAppContext()
        context.startActivity(Intent(context, MoreActivity::class.java)
            .putExtra(MoreActivity.EXTRA_FRAGMENT, WITHDRAW_HISTORY)
            .apply { if (activity == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    /** The main screen (its home tab, or the tab it keeps); [extras] go with it. */
    @JvmStatic
    @JvmOverloads
    fun toHome(activity: Activity?, extras: Bundle? = null) = startHome(activity, null, extras)

    @JvmStatic
    fun toMain(activity: Activity?) = startHome(activity, null, null)

    @JvmStatic
    fun toTaskCenter(activity: Activity?) = startHome(activity, "TASK", null)

    @JvmStatic
    fun openNewTask(activity: Activity?) = toTaskCenter(activity)

    @JvmStatic
    @JvmOverloads
    fun toWebPage(context: Context?, url: String?, title: String? = null) {
        if (url.isNullOrEmpty()) return
        MoreActivity.start(context as? Activity, X5WebViewFragment::class.java, X5WebViewFragment.args(url, title))
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?) = toWebPage(context, url)

    /** HomeActivity by name, on the tab named by its TabId constant (the "tabPosition" extra it reads). */
    private fun startHome(activity: Activity?, tab: String?, extras: Bundle?) {
        val context = activity ?: MyApp.getAppContext()
        val intent = Intent().setClassName(context, HOME).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (extras != null) intent.putExtras(extras)
        if (tab != null) tabId(tab)?.let { intent.putExtra("tabPosition", it) }
        context.startActivity(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun tabId(name: String): java.io.Serializable? = try {
        val type = Class.forName("$HOME\$TabId") as Class<out Enum<*>>
        type.enumConstants?.firstOrNull { it.name == name } as? java.io.Serializable
    } catch (e: ClassNotFoundException) {
        null
    }
}
