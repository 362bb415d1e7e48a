package cn.callerio.news.ui.newtask

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.callerio.news.MyApp
import cn.callerio.news.databinding.LayoutTaskCenterHeaderNewBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.RequestExecutor
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.newtask.reward.ExchangeDialog
import cn.callerio.news.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * The task tab's header (the list's header view): the user's coins, and the two header icons: the first
 * exchanges the coins for cash (the exchange dialog), the second opens the withdraw page.
 */
class TaskCenterExtractNewView(private val activity: Activity) : FrameLayout(activity) {

    val binding: LayoutTaskCenterHeaderNewBinding =
        LayoutTaskCenterHeaderNewBinding.inflate(LayoutInflater.from(activity), this, false)
    private var exchange: Disposable? = null

    init {
        addView(binding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.firstHeaderIcon.setOnClickListener { exchangeCoins() }
        binding.secondHeaderIcon.setOnClickListener { NavHelper.openWithdrawPage(activity) }
    }

    /** The view the coin guide points at (the balance). */
    fun getCoinAnchor(): View? = binding.coinLayout

    /** The view the withdraw guide points at. */
    fun getWithdrawAnchor(): View? = binding.secondHeaderIcon

    /** Shows the balance; [list] is the task list, whose rewards to claim are counted. */
    fun setData(list: List<TaskCenterItemInfo>?) {
        binding.coinText.text = MyApp.getUser().score ?: "0"
        val claimable = list.orEmpty().count { it.status == 1 }
        binding.moneyText.text = if (claimable > 0) "${claimable}个奖励待领取" else ""
    }

    fun onResume() {
        binding.coinText.text = MyApp.getUser().score ?: "0"
    }

    fun onPause() {
        exchange?.dispose()
    }

    private fun exchangeCoins() {
        exchange?.dispose()
        exchange = RequestExecutor.execute(ApiService.getService().postExchange(), success = { res ->
            val result = res.items ?: return@execute
            if (!activity.isFinishing) ExchangeDialog.show(activity, result.status, result)
        }, error = { ToastUtils.showToast(it.message) })
    }
}
