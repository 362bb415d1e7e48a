/*
 * Loads the integral-wall index from ApiService, sorts its task list by task type, status and
 * whether each task's package is installed, and publishes the results through read-only LiveData
 * backed by private MutableLiveData. The published results are the info, the visible tasks, the
 * limit and the interval. Installed tasks picked out during sorting go to MarketTaskHelper on a
 * posted runnable after the visible list is set. reportTask and claimReward post a task's
 * parameters as JSON and answer only through their callbacks, leaving the LiveData untouched. Each
 * request's Disposable is added to compositeDisposable.
 */
package cn.callerio.news.ui.market.viewModel

import android.webkit.WebSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.HandlerUtils
import cn.callerio.news.basic.utils.TaskUtils
import cn.callerio.news.extensions.isNull
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.market.helper.MarketTaskHelper
import cn.callerio.news.ui.market.helper.device.MarketDeviceHelper
import cn.callerio.news.ui.market.model.IntegralWallData
import cn.callerio.news.ui.market.model.MarketInfo
import cn.callerio.news.ui.market.model.MarketTask
import cn.callerio.news.ui.market.model.MarketTaskParams

/**
 * 积分墙-ViewModel
 */
class MarketViewModel : BaseViewModel() {

    private val infoData = MutableLiveData<MarketInfo>()
    val info: LiveData<MarketInfo>
        get() = infoData

    private val taskListData = MutableLiveData<ArrayList<MarketTask>>()
    val taskList: LiveData<ArrayList<MarketTask>>
        get() = taskListData

    /**
     * Only a successful load sets limit and interval; failures leave their earlier values in
     * place.
     */
    private val limitData = MutableLiveData<Int>()
    val limit: LiveData<Int>
        get() = limitData

    private val intervalData = MutableLiveData<Int>()
    val interval: LiveData<Int>
        get() = intervalData

    fun loadMarket() {
        val userAgent = WebSettings.getDefaultUserAgent(BaseApplication.application)
        // Both outcomes end in the private handlers below, and each of them sets info and the task
        // list.
        compositeDisposable.add(
            ApiService.getService().getIntegralWallIndex(userAgent, MarketDeviceHelper.getDeviceParams(), 1)
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    onLoadSuccess(it)
                }, {
                    onLoadError(it)
                })
        )
    }

    private fun onLoadSuccess(data: BaseResponseModel<IntegralWallData?>) {
        // Success needs both the flag and a non-null items payload; otherwise info is cleared and
        // the list emptied, the same as in onLoadError.
        if (data.success && !data.items.isNull()) {
            // A missing limit falls back to 900 and a missing interval to 120.
            limitData.value = data.items?.getLimit() ?: 900
            intervalData.value = data.items?.getInterval() ?: 120
            infoData.value = data.items?.getInfo()
            val taskListResult = data.items?.getTaskList()
            // taskListRemove collects installed tasks for MarketTaskHelper, while cancelList is
            // what gets published as taskList for display.
            val taskListRemove = ArrayList<MarketTask>()
            val cancelList = ArrayList<MarketTask>()
            taskListResult?.let {
                // 在本地对任务状态进行检查（taskListRemove 缓存已安装任务列表）
                it.forEach { itTask ->
                    if (itTask.getTaskType() == 1) {
                        // For type 1, a status of 1, 2 or 3 keeps the task shown; otherwise the
                        // installed check decides.
                        if (itTask.status == 1 ||
                            itTask.status == 2 ||
                            itTask.status == 3) {
                            cancelList.add(itTask)
                        } else if (TaskUtils.isAppInstalled(itTask.getPackageName())) {
                            // An installed task with trialDone stays visible; an installed task
                            // without it is hidden and only passed on to MarketTaskHelper.
                            if(itTask.trialDone){
                                cancelList.add(itTask)
                            }else{
                                taskListRemove.add(itTask)
                            }
                        } else {
                            // A type 1 task that is not installed is shown.
                            cancelList.add(itTask)
                        }
                    } else if (itTask.getTaskType() == 2) {
                        // For type 2 with sub-type 1, sub-status 1 is shown; if installed, it is
                        // both shown and passed to MarketTaskHelper; if neither, it lands in no
                        // list and does not appear.
                        if (itTask.getSubType() == 1) {
                            if (itTask.getSubStatus() == 1) {
                                cancelList.add(itTask)
                            } else if(TaskUtils.isAppInstalled(itTask.getPackageName())) {
                                cancelList.add(itTask)
                                taskListRemove.add(itTask)
                            }
                        } else {
                            // Other sub-types, like other task types, are shown unchanged.
                            cancelList.add(itTask)
                        }
                    } else {
                        cancelList.add(itTask)
                    }
                }
            }
            // A null task list from the server still publishes an empty list here.
            taskListData.value = cancelList
            // This is posted only after the visible list is set; an empty removal list makes the
            // cleaner do nothing.
            HandlerUtils.post(InstalledTaskCleaner(taskListRemove))
        } else {
            infoData.value = null
            taskListData.value = ArrayList()
        }
    }

    /**
     * It implements the Kotlin function type so it can be handed to HandlerUtils.post as a plain
     * () -> Unit, holding the list it was built with.
     */
    private class InstalledTaskCleaner(private val installedTaskList: ArrayList<MarketTask>) :
        () -> Unit {
        override fun invoke() {
            removeInstalledTasks()
        }

        private fun removeInstalledTasks() {
            if (installedTaskList.isNotEmpty()) {
                MarketTaskHelper.handleInstalledTasks(installedTaskList)
            }
        }
    }

    /**
     * This is the same reset as a failed response; limit and interval keep their earlier values.
     */
    private fun onLoadError(it: Throwable) {
        it.printStackTrace()
        infoData.value = null
        taskListData.value = ArrayList()
    }

    /**
     * 上报任务完成
     * @param item MarketTask
     * @param callBack Function2<[@kotlin.ParameterName] Boolean, [@kotlin.ParameterName] String, Unit>?
     */
    fun reportTask(item: MarketTask?, callBack: ((Boolean, String?) -> Unit)?) {
        // A missing task or a blank id fails at once without sending a request.
        if (item == null || item.id.isNullOrEmpty()) {
            callBack?.invoke(false, "任务参数异常，任务完成上报失败！")
            return
        }

        // The task type is sent as its decimal string, so type 2 becomes "2".
        val reportParams = MarketTaskParams(
                item.id,
                item.getSourceId(),
                item.getSourceName(),
                item.getTaskType().toString(),
                item.getExtra(),
                item.getPackageName()
        )
        // A null JSON result is sent as an empty string rather than stopping the request.
        compositeDisposable.add(ApiService.getService()
                .postComplete(ExtraConverter.toJson(reportParams) ?: "")
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    // Only an items value of exactly true counts as success; false or null gives
                    // the generic error message.
                    if (it != null && it.items == true) {
                        callBack?.invoke(true, "")
                    } else {
                        callBack?.invoke(false, "接口返回结果异常~")
                    }
                }, {
                    it.printStackTrace()
                    // The message may be null here, which the String? callback parameter accepts.
                    callBack?.invoke(false, it.message)
                })
        )
    }

    /**
     * 领取任务奖励
     * @param item MarketTask
     * @param callBack Function3<[@kotlin.ParameterName] Boolean, [@kotlin.ParameterName] MarketInfo?, [@kotlin.ParameterName] String, Unit>?
     */
    fun claimReward(item: MarketTask?, callBack: ((Boolean, MarketInfo?, String) -> Unit)?) {
        if (item == null || item.id.isNullOrEmpty()) {
            callBack?.invoke(false, null, "任务参数异常，任务奖励领取失败！")
            return
        }

        val reportParams = MarketTaskParams(
                item.id,
                item.getSourceId(),
                item.getSourceName(),
                item.getTaskType().toString(),
                item.getExtra(),
                item.getPackageName()
        )
        compositeDisposable.add(ApiService.getService().postReceiveAward(ExtraConverter.toJson(reportParams) ?: "")
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    // Success needs the flag, a payload and a non-null info; the refreshed
                    // MarketInfo goes to the caller, not into infoData.
                    if (it?.success == true && it.items != null && (it.items as IntegralWallData).getInfo() != null) {
                        callBack?.invoke(true, (it.items as IntegralWallData).getInfo(), "")
                    } else {
                        callBack?.invoke(false, null, "接口返回结果异常~")
                    }
                }, {
                    it.printStackTrace()
                    // Falls back to "Unknown" because this callback's message parameter is a
                    // non-null String.
                    callBack?.invoke(false, null, it.message ?: "Unknown")
                })
        )
    }
}
