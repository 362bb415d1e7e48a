/*
 * Shows the signed-in user's coins and cash and the task list. Each time the tab becomes visible
 * or the network changes, it asks the server for the task list and rebuilds the rows from the
 * reply. The status view shows the empty or error text, and a tap on it retries the load. Every
 * view access goes through the nullable binding, so a reply that arrives after the view is
 * destroyed changes nothing.
 */
package cn.callerio.news.ui.taskcenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.FragmentTaskCenterBinding
import cn.callerio.news.extensions.dp
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterRowHolder
import cn.callerio.news.utils.UserUtil

/** The task tab in the old task style: the user's coins and the task list (TaskScoreOptimize), a tap opens the task. */
class TaskCenterFragment : HomeBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null whenever no view exists.
     */
    private var binding: FragmentTaskCenterBinding? = null

    override fun getFragmentName(): String = ColorUtils.getString(R.string.home_tab_welfare)

    override fun getSensorsPageName(): String = "task_center_page"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTaskCenterBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status view is also the retry button after an empty or failed load.
        binding?.taskCenterStatus?.setOnClickListener { loadTasks() }
    }

    override fun onVisible() {
        super.onVisible()
        val user = MyApp.getUser()
        // A null score is shown as "0".
        binding?.taskCenterScore?.text = getString(R.string.home_task_score, user.score ?: "0")
        // red_packet is divided by 100 before formatting, so a stored 250 is shown as 2.5.
        binding?.taskCenterRedPacket?.text = getString(R.string.home_task_red_packet, user.red_packet / 100f)
        // Reloads on every visible, so tasks finished elsewhere show their new state.
        loadTasks()
    }

    override fun notifyNetChange() = loadTasks()

    private fun loadTasks() {
        // The subscription goes into compositeDisposable. A reply with no items becomes an empty
        // list, which shows the empty text. A failure shows the error text and leaves the current
        // rows in place.
        compositeDisposable.add(ApiService.getService().getTaskScoreTaskList()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ showTasks(it?.getItems()?.list.orEmpty()) }, { showStatus(R.string.home_list_error) }))
    }

    private fun showTasks(tasks: List<TaskCenterItemInfo>) {
        val list = binding?.taskCenterList ?: return
        // Rows are rebuilt from scratch on each load, so repeated loads never duplicate them.
        list.removeAllViews()
        if (tasks.isEmpty()) showStatus(R.string.home_list_empty) else binding?.taskCenterStatus?.visibility = View.GONE
        // The holder is used only to bind a row and hand over its view. Its listener ignores the
        // item it is passed and opens the task captured here.
        tasks.forEach { task ->
            list.addView(TaskCenterRowHolder(list, TaskActionListener { open(task) }).apply { bind(task) }.itemView.apply {
                // Each white row sits 1dp below the one before it.
                setBackgroundResource(R.color.white)
            }, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = 1.dp() })
        }
    }

    /** A task's tap: a guest is asked to sign in first (as on the new task tab), then the task opens. */
    private fun open(task: TaskCenterItemInfo) {
        // Kept as a lambda so the navigation can wait until a login finishes.
        val go = { NavHelper.navigate(mAct, NavInfo.getInfo(task.jumpType, task.action, task.url, task.title, task.desc, task.param)) }
        // Tasks that need login go through the login dialog with "task_feed" as the source; the
        // rest open at once.
        if (task.needLogin()) UserUtil.checkLoginDialogGoTaskCenter(mAct, go, "task_feed", "") else go()
    }

    private fun showStatus(text: Int) {
        binding?.taskCenterStatus?.apply { setText(text); visibility = View.VISIBLE }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches the destroyed views.
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = TaskCenterFragment()
    }
}
