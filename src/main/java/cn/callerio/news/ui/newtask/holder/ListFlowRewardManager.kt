/*
 * Loads one list-flow ad at a time, keeps it only when it is YLH media with an available task, and
 * fetches that task's reward config from the server. Success or failure of the load is reported
 * through a single stored callback. registerTaskListener must be called after a successful load,
 * because it listens on whichever flowTask is current. Task completion events then lead to
 * grantTaskReward, which posts the reward and shows a dialog. All state is shared in this
 * singleton: rewardRunning blocks duplicate grants, and the two timestamps drive the show and
 * refresh checks.
 */
package cn.callerio.news.ui.newtask.holder

import android.app.Activity
import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.log.Logger
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.config.bean.MediaRewardConfig
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.point.PointService
import cn.callerio.news.ui.newtask.reward.WithdrawAwardDialog
import cn.callerio.news.ui.taskcenter.dialog.DialogTrackParams
import cn.callerio.news.ui.taskcenter.dialog.RewardDialogHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.google.gson.JsonObject
import com.youth.media.youLiangHui.YLHListFlowMedia
import com.youth.mob.basic.task.IMobTaskStatusListener
import com.youth.mob.basic.task.MobListFlowTask
import com.youth.mob.media.type.listFlow.MobListFlowMedia

object ListFlowRewardManager {

    private val TAG = ListFlowRewardManager::class.java.simpleName

    /**
     * Set each time a grant starts; isShowDue measures from it.
     */
    private var lastShowTime = 0L
    /**
     * Updated only by the flowMedia setter, so isRefreshDue measures from the last assignment,
     * including an assignment of null.
     */
    private var lastRequestTime = 0L

    var rewardConfig: MediaRewardConfig? = null

    var flowTask: MobListFlowTask? = null
    var flowMedia: MobListFlowMedia? = null
        set(value) {
            field = value
            lastRequestTime = System.currentTimeMillis()
        }

    /**
     * Guards requestFlowAd so that only one load is in flight; it is cleared on every completion
     * path of the load.
     */
    @Volatile
    var isRequesting = false
    /**
     * Stays true after a successful grant. It is reset only when a later ad load succeeds or when
     * the grant call fails, so repeated task events for the same ad do not grant twice.
     */
    var rewardRunning = false
    /**
     * Cleared when each new request starts and filled when a view ends before it is complete.
     */
    var statusMessage = ""
    /**
     * Replaced on every call, even one rejected while busy, so the request already in flight
     * reports to the newest caller.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    fun isShowDue(): Boolean {
        // A null interval counts as 0, so the check passes as soon as any time has passed. With an
        // interval of 30, a show at time t is due only after t + 30000 ms.
        return System.currentTimeMillis() - lastShowTime > (ModuleMediaConfigHelper.taskListFlowShowInterval ?: 0) * 1000L
    }

    // True while the current media is still within the configured refresh interval
    fun isRefreshDue(): Boolean {
        // A null interval makes the bound 0, so the result is false whenever the elapsed time is
        // non-negative.
        return System.currentTimeMillis() - lastRequestTime < (ModuleMediaConfigHelper.taskListFlowRefreshInterval ?: 0) * 1000L
    }

    /**
     * Requests a list-flow ad and, for YLH media, its task reward config.
     * The outcome is reported through [resultCallback].
     */
    fun requestFlowAd(activity: Activity, positionId: String, resultCallback: (Boolean) -> Unit) {
        // Stored before the busy check, so a rejected call still redirects the pending result.
        this.resultCallback = resultCallback
        if (isRequesting) {
            Logger.info(TAG, "信息流广告正在请求中~")
            return
        }
        statusMessage = ""
        isRequesting = true
        Logger.info(TAG, "信息流广告正在请求中~")
        MobListFlowMediaLoaderHelper().requestListFlowMedia(
            context = activity,
            token = "",
            adUnitId = positionId,
            onFailure = { code, msg ->
                Logger.info(TAG, "信息流广告请求失败: Code=${code}, Message=${msg}")
                isRequesting = false
                this.resultCallback?.invoke(false)
            }, onSuccess = {
                Logger.info(TAG, "信息流广告请求成功: Platform=${it.platformName}")
                rewardRunning = false
                flowMedia?.destroy()
                flowMedia = null
                if (it.listFlowMedia is YLHListFlowMedia) {
                    flowTask?.destroy()
                    flowTask = null
                    // The task comes from the YLH media, and any earlier task is destroyed first.
                    flowTask = (it.listFlowMedia as YLHListFlowMedia).mobListFlowTask
                    if (flowTask?.available == true) {
                        requestFlowReward(it) {reward->
                            Logger.info(TAG, "请求优量汇任务奖励配置结果: RewardConfig=$reward")
                            // The media is kept even when no reward config comes back, which also
                            // resets lastRequestTime.
                            flowMedia = it
                            isRequesting = false
                            // The stored counter is incremented once per completed reward lookup,
                            // whatever its result.
                            YouthSpUtils.taskCenterListFlowShowTimeYLH.apply {
                                value ++
                            }
                            if (reward != null) {
                                rewardConfig = reward
                                this.resultCallback?.invoke(true)
                            } else {
                                this.resultCallback?.invoke(false)
                            }
                        }
                    } else {
                        Logger.info(TAG, "优量汇信息流广告任务无效: Active=${flowTask?.available}")
                        it.destroy()
                        isRequesting = false
                        this.resultCallback?.invoke(false)
                    }
                } else {
                    Logger.info(TAG, "信息流广告平台非优量汇平台: Platform=${it.platformName}")
                    it.destroy()
                    isRequesting = false
                    this.resultCallback?.invoke(false)
                }
            }
        )
    }

    fun requestFlowReward(listFlowMedia: MobListFlowMedia, resultCallback: (MediaRewardConfig?) -> Unit) {
        // The reward lookup is keyed by the media's extra data, sent as a JSON string.
        val mediaExtra = listFlowMedia.toYouthMediaExtra("")
        ApiService.getService().postYlhCpa(
            mediaExtra = ExtraConverter.toJsonString(mediaExtra)
        ).execute(
            // A missing config or a failed call answers null, so the request in flight ends.
            onSuccess = {
                resultCallback(it.items)
            }, onError = { resultCallback(null) }
        )
    }

    fun grantTaskReward(activity: Activity) {
        // Each of the three completion events can call here, and this flag lets only the first one
        // through.
        if (rewardRunning) return
        rewardRunning = true
        lastShowTime = System.currentTimeMillis()
        // Without a task reward config, nothing is posted and no tracking is sent.
        val config = ModuleMediaConfigHelper.taskCenterYLHRewardTaskConfig ?: return
        val action = config.rewardAction ?: ""

        val extraData = flowMedia?.toYouthMediaExtra()
        // If rewardConfig is missing, score 0 and score type 0 are sent.
        val rewardStr = JsonObject().apply {
            addProperty("reward_score", rewardConfig?.score ?: 0)
            addProperty("score_type", rewardConfig?.scoreType ?: 0)
        }.toJson()

        lastShowTime = System.currentTimeMillis()

        ApiService.getService().toGetReward2(
            action = action,
            param = rewardStr,
            extra = extraData?.toJson(),
        ).execute(
            onSuccess = {
                if (it.items != null) {
                    YouthSpUtils.taskCenterYlhRewardTaskCount.value++
                    YouthSpUtils.taskCenterYlhRewardLastRewardTime.value = System.currentTimeMillis()
                    // Score type 2 opens the withdraw award dialog. Any other type, including a
                    // missing config, uses the common reward dialog.
                    if (rewardConfig?.scoreType == 2) {
                        WithdrawAwardDialog.open(
                            activity,
                            it.items as HttpDialogRewardInfo
                        )
                    } else {
                        RewardDialogHelper.show(
                            activity,
                            DialogTrackParams(
                                popWindowName = "reward_pop",
                                popWindowTitle = "公共奖励弹窗",
                                actionElementName = "common_reward_btn",
                            ),
                            rewardInfo = it.items as HttpDialogRewardInfo
                        ) { }
                    }
                } else {
                    rewardRunning = false
                    ToastUtils.toast("奖励发放失败，请联系客服")
                }
            }, onError = {
                rewardRunning = false
                ToastUtils.toast("奖励发放失败，请联系客服")
            }
        )

        // This event is tracked as soon as the reward call is issued, not only when the call
        // succeeds.
        PointService.track(
            event_code = "ylhTask",
            track_json = JsonObject().apply {
                addProperty("scene", "task")
                addProperty("action", "complete")
            }.toJson()
        )
    }

    fun registerTaskListener(activity: Activity) {
        // If no task is loaded yet, the safe call registers nothing.
        flowTask?.insertMobTaskStatusListener(object : IMobTaskStatusListener {
            override fun downloadCompleted() {
                Logger.info(TAG, "YLH taskManager callback  onDownloadCompleted")
                if (!rewardRunning) grantTaskReward(activity)
            }

            override fun installCompleted() {
                Logger.info(TAG, "YLH taskManager callback  onInstallCompleted")
                if (!rewardRunning) grantTaskReward(activity)
            }

            override fun viewCompleted() {
                Logger.info(TAG, "YLH taskManager callback  onViewCompleted")
                if (!rewardRunning) grantTaskReward(activity)
            }

            override fun viewIncompleted(viewedTime: Long) {
                Logger.info(TAG, "YLH taskManager callback  onViewUnCompleted")
                // The message names the task's action, or falls back to the default text when the
                // task or its name is null.
                statusMessage = "领取失败！继续${flowTask?.taskActionName ?: "浏览"}领奖励"
            }
        })
    }

}
