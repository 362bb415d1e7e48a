/*
 * Binds a task-center row that presents a list-flow ad as a reward task. bindItem resets the row
 * and fills server text, then requestAd either reuses the ad already held by the shared
 * ListFlowRewardManager or asks it for a new one. A new request is made only after the config,
 * in-flight, cooldown and daily-count checks pass. Whichever way the ad arrives, showMedia fills
 * the row from the ad and the manager's task and reward config, then registers the action button
 * and the task listener. Ad, task and status live in the manager object, so every holder sees the
 * same ones; onActivityResume forwards the host's resume to that task.
 */
package cn.callerio.news.ui.newtask.holder

import android.app.Activity
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ActivityStateChecker
import cn.callerio.news.basic.ext.orDefault
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.log.Logger
import cn.callerio.news.databinding.ItemTaskYlhRewardTaskDailyBinding
import cn.callerio.news.extensions.DimenUtils
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.config.bean.YLHRewardTaskConfig
import cn.callerio.news.mob.extension.reportTaskActionYLH
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.adapter.QuickViewHolder
import com.youth.mob.basic.helper.runMainThreadDelay
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 优量汇激励任务 每日任务
 */
class TaskYLHRewardTaskHolder(val binding: ItemTaskYlhRewardTaskDailyBinding) :
    QuickViewHolder(binding.root) {

    private val tag = "TaskYLHRewardTaskHolder"

    /**
     * 浏览时长默认为15s
     */
    private var trialTime = 15

    /**
     * Runs on each bind, and the cover is collapsed first so it opens again only when showMedia
     * has an ad. If no Activity is found for the view's context, the method returns before the
     * button reset, text or ad request.
     */
    fun bindItem(taskCenterItem: TaskCenterItemInfo) {
        collapseCover()
        val ctx = binding.root.context
        val mActivity = ActivityStateChecker.findActivity(ctx) ?: return
        // A recycled row may still carry a running animation or a changed scale or alpha on the
        // button from an earlier bind, so these go back to their resting values.
        binding.actionButton.clearAnimation()
        binding.actionButton.scaleX = 1.0f
        binding.actionButton.scaleY = 1.0f
        binding.actionButton.alpha = 1.0f
        // Server title and desc are placeholders; showMedia overwrites both once an ad is shown.
        binding.titleText.text = taskCenterItem.title.orDefault("")
        binding.descText.text = taskCenterItem.desc.orDefault("")
        //广告请求
        requestAd(mActivity)
    }

    private fun requestAd(mActivity: Activity) {
        val config: YLHRewardTaskConfig? =
            ModuleMediaConfigHelper.taskCenterYLHRewardTaskConfig
        // Without config there is no position id or limit, so nothing is requested.
        if (null == config) {
            Logger.info(tag, "优量汇广告任务配置为Null～")
            return
        }
        //请求中则跳过
        val manager = ListFlowRewardManager
        // Skipping here avoids starting a second request while one is already running.
        if (manager.isRequesting) {
            Logger.info(tag, "优量汇广告任务请求中，请稍等～")
            return
        }
        //已有广告，判断是否可用
        if (null != manager.flowMedia && manager.isRefreshDue() && !manager.rewardRunning && null != manager.flowTask && manager.flowTask?.available == true) {
            // Reached only when the held ad passes isRefreshDue, no reward is running and the task
            // is available, so the ad is shown again without a new request.
            manager.flowMedia?.let { showMedia(mActivity, it, config) }
            return
        }
        //判断cd
        if (!manager.isShowDue()) {
            Logger.info(tag, "优量汇广告任务冷却中～")
            return
        }
        //当日展示次数超过限制
        val showTimeYLH: Int = YouthSpUtils.getTaskCenterListFlowShowTimeYLH().get()
        // The request stops once the stored count reaches dayLimitTimes.
        if (showTimeYLH >= config.dayLimitTimes) {
            // The stored count is compared as is; for example, with dayLimitTimes 5 and a stored
            // count of 5, no request is made.
            Logger.error(tag, "优量汇广告任务展示次数超过限制～")
            return
        }
        // The status message is hidden while the request runs, and showMedia decides whether to
        // show it again.
        binding.statusText.visibility = View.INVISIBLE
        // The callback ignores its argument and reads flowMedia from the manager, so nothing is
        // shown if the manager holds no ad when it runs.
        manager.requestFlowAd(
            mActivity,
            config.youthMediaConfig?.media_list_flow_position_id ?: "",
        ) { _ ->
            manager.flowMedia?.let { showMedia(mActivity, it, config) }
        }
    }

    private fun showMedia(
        mActivity: Activity,
        media: MobListFlowMedia,
        taskYlhRewardConfig: YLHRewardTaskConfig,
    ) {
        Logger.info(tag, "信息流广告ID: ID=${media.mediaId}")
        // viewDuration takes the same trial seconds in milliseconds; for example, 15 becomes
        // 15000.
        trialTime = taskYlhRewardConfig.trialTime
        //设置任务浏览时长
        ListFlowRewardManager.flowTask?.let {
            it.viewDuration = (taskYlhRewardConfig.trialTime * 1000L)
        }
        ImageLoader.getInstance().load(binding.icon, media.icon, DimenUtils.dpToPx(10), false)
        // scoreType 2 gets the cash label, and any other value or a missing reward config gets the
        // coin label.
        if (ListFlowRewardManager.rewardConfig?.scoreType == 2) {
            binding.tagText.setBackgroundResource(R.drawable.task_improve_label_cash)
            binding.tagText.text = "现金任务"
        } else {
            binding.tagText.setBackgroundResource(R.drawable.task_improve_label_coin)
            binding.tagText.text = "专属任务"
        }
        //任务描述
        var taskDesc = when (ListFlowRewardManager.flowTask?.taskAction) {
            "1" -> "下载并安装"
            "2" -> "安装"
            "6" -> "观看短剧"
            else -> "浏览${taskYlhRewardConfig.trialTime}秒"
        }
        // The prefix comes from taskAction codes 1, 2 and 6; any other or missing code uses the
        // browse text, so a trialTime of 15 gives 浏览15秒 followed by the ad title.
        taskDesc += media.title
        binding.titleText.text = taskDesc

        //奖励文案
        val descHtml: String =
            ListFlowRewardManager.rewardConfig?.desc ?: "完成任务必得<font color=\"#FF3E05\">${ListFlowRewardManager.rewardConfig?.score ?: 10}金币</font>"
        // The reward desc is HTML; when it is absent, a default is built with the configured
        // score, or 10 if that is missing too, and parsed the same way.
        val desc = StringUtils.fromHtmlSafe(descHtml)
        binding.descText.text = desc
        binding.actionButton.text = "去完成"
        Logger.info(tag, "信息流广告价格为: eCPM=${media.eCPM}")
        // Show and click events are each reported through reportTaskActionYLH under their own
        // action name.
        media.setMediaShowListener {
            media.reportTaskActionYLH("show")
        }
        media.setMediaClickListener {
            media.reportTaskActionYLH("click")
        }
        // The cover opens to 96dp only here, so a row whose ad never arrives stays collapsed from
        // bindItem.
        expandCover()
        //激活交互
        media.registerMaterialInteraction(
            binding.container,
            null,
            ArrayList<View>().apply { add(binding.actionButton) },
            ArrayList<View>().apply { add(binding.actionButton) },
        )
        // Both view lists passed above hold only the action button.
        ListFlowRewardManager.registerTaskListener(mActivity)
        binding.statusText.let {
            if (ListFlowRewardManager.statusMessage.isNotEmpty()) {
                it.text = ListFlowRewardManager.statusMessage
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.INVISIBLE
            }
        }
        // Any status message shown above is hidden again after 5 seconds.
        runMainThreadDelay(5 * 1000L) {
            binding.statusText.visibility = View.INVISIBLE
        }
    }

    /**
     * Meant for the host's resume; it does nothing when the manager holds no task.
     */
    fun onActivityResume() {
        ListFlowRewardManager.flowTask?.handleActivityResume()
    }

    /**
     * A height of 0 hides the cover without changing its visibility; nothing happens when the
     * cover has no layout params.
     */
    private fun collapseCover() {
        binding.cover.layoutParams?.let {
            it.height = DimenUtils.dpToPx(0)
        }
    }

    private fun expandCover() {
        binding.cover.layoutParams?.let {
            it.height = DimenUtils.dpToPx(96)
        }
    }
}
