/*
 * Holds the task list for the whole process in one LiveData, so observers and cachedTaskList read
 * the same value. loadTasks publishes a successful reply first and then calls onSuccess, so the
 * callback already sees the new list. refreshAll is the account-change path: it drops the pending
 * mixed ad request, reloads the tasks and preloads the task center ads.
 */
package cn.callerio.news.ui.taskcenter.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import io.reactivex.disposables.Disposable

/**
 * MixedMediaHolder: 任务中心共用的数据：任务列表（缓存并以 LiveData 发布）与任务中心的混合广告请求
 */
object MixedMediaHolder {

    /** 任务中心当前的混合广告请求，新请求替换前先取消旧请求 */
    @JvmStatic
    var helper: MobMixedMediaLoaderHelper? = null

    /**
     * Stays null until the first successful load; a failed load never changes it.
     */
    private val taskList = MutableLiveData<List<TaskCenterItemInfo>>()

    @JvmStatic
    fun taskListLiveData(): LiveData<List<TaskCenterItemInfo>> = taskList

    /** 最近一次加载的任务列表，未加载过为null */
    @JvmStatic
    fun cachedTaskList(): List<TaskCenterItemInfo>? = taskList.value

    /**
     * loadTasks: 加载任务列表，成功后发布到 LiveData，再回调 onSuccess
     */
    @JvmStatic
    fun loadTasks(onSuccess: () -> Unit, onFailure: () -> Unit): Disposable? =
        ApiService.getService().getTaskList("", null).execute(onSuccess = {
            taskList.value = it.items?.list.orEmpty()
            onSuccess()
        }, onError = { onFailure() })

    /** mixedList: 任务中心头部展示的任务（当前任务列表，未加载过为空） */
    @JvmStatic
    fun mixedList(): List<TaskCenterItemInfo> = taskList.value.orEmpty()

    /** refresh: 重新加载任务列表 */
    @JvmStatic
    fun refresh() {
        // Both callbacks do nothing, so a failure silently keeps the old list.
        loadTasks({}, {})
    }

    /**
     * refreshAll: 账号变化后全部刷新：取消进行中的混合广告请求，重新加载任务列表并预加载任务中心的混合广告
     */
    @JvmStatic
    fun refreshAll() {
        // The old request is cancelled and dropped, so the next one starts fresh.
        helper?.handleCancelMediaRequest()
        helper = null
        refresh()
        // Preloads the mixed ads under the "TaskCenterReward" module.
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward")
    }
}
