/*
 * Shows a paged withdrawal history with account totals, loaded from getWithdrawOrders on the
 * shared ApiService. onViewCreated wires the list, back button and rule button, shows the loading
 * state, then requests page 1. The page-1 response fills the totals, stores the rule text and
 * either replaces the list or shows the empty state, while later pages are appended. The load-more
 * listener and the error handler share the page field: it is raised before each next-page request
 * and lowered again when that request fails.
 */
package cn.callerio.news.ui.newtask.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.databinding.FragmentWithdrawRecordHistoryBinding
import cn.callerio.news.extensions.isNotEmptyList
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.Record
import cn.callerio.news.model.RecordItem
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.point.sensors.SensorsPageListener
import cn.callerio.news.ui.mall.dialog.WithdrawRuleDialog
import cn.callerio.news.ui.newtask.adapter.WithdrawHistoryAdapter
import com.component.common.base.BaseFragment
import com.component.common.utils.YouthStatusBarUtils

class WithdrawHistoryFragment: BaseFragment(), SensorsPageListener {
    /**
     * Created once per fragment instance, so onCreateView returns the root of this same view tree
     * each time it runs.
     */
    private val binding: FragmentWithdrawRecordHistoryBinding by lazy { FragmentWithdrawRecordHistoryBinding.inflate(layoutInflater) }
    private val adapter: WithdrawHistoryAdapter by lazy { WithdrawHistoryAdapter(requireContext()) }
    /**
     * A 1-based page number: 1 means a first load that resets totals and list, and anything higher
     * means an append.
     */
    private var page = 1
    /**
     * Stays empty until page 1 succeeds, which keeps the rule button inert until then.
     */
    private var rule = ""

    override fun onRegisterEvent() {
        EventBus.getInstance().subscribe(lifecycle, LoginEvent::class.java) {
            onLoginEvent(it)
        }
        EventBus.getInstance().subscribe(lifecycle, AccountEvent::class.java) {
            onAccountEvent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        YouthStatusBarUtils.setStatusBar(this, statusBarColor(), false, false)
    }

    private fun onAccountEvent(event: AccountEvent?) {
    }

    private fun onLoginEvent(event: LoginEvent?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        bindRuleClick()
        setupViews()
        // The loading state stays up until a success or error callback switches it to content or
        // empty.
        binding.stateLayout.showLoading()
        requestRecords()
    }

    private fun reload() {
        requestRecords()
    }

    private fun requestRecords() {
        ApiService.getService().getWithdrawOrders(page).execute(
            onSuccess = {
                val items = it.items ?: Record()
                val newsList: List<RecordItem>? = items?.list
                if (page == 1) {
                    // The rule and totals are taken only from page 1; a missing total is shown as
                    // "0.00".
                    rule = items.rule ?: ""
                    binding.money.setText(items.money ?: "0.00")
                    binding.balance.setText(items.mini_money ?: "0.00")
                    binding.totalMoney.setText(items.total_money ?: "0.00")
                    binding.totalWithdraw.setText(items.total_withdraw ?: "0.00")

                    // The balance, increase and unit views are shown together only when the parsed
                    // mini_money is above zero.
                    val showMoney = MoneyUtils.parseMoney(items.mini_money) > 0
                    binding.balance.visibility =
                        if (showMoney) View.VISIBLE else View.GONE
                    binding.increase.visibility =
                        if (showMoney) View.VISIBLE else View.GONE
                    binding.balanceUnit.visibility =
                        if (showMoney) View.VISIBLE else View.GONE

                    // A null list fails the == true check, so it gets the empty state just as an
                    // empty list does.
                    if (newsList?.isNotEmptyList() == true) {
                        binding.stateLayout.showContent()
                        adapter.setData(newsList)
                    } else {
                        binding.stateLayout.showEmpty(emptyText = "暂无提现记录")
                    }
                } else {
                    adapter.addData(newsList)
                }

                adapter.loadMoreModule.loadMoreComplete()
                // only an empty page (not a missing list) ends paging
                if (newsList != null && newsList.isEmpty()) {
                    adapter.loadMoreModule.isEnableLoadMore = false
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            },
            onError = {
                // A failed next page keeps the rows shown and lets the user retry it.
                if (page > 1) {
                    // For example, if page 3 fails, page drops back to 2, so the next load-more
                    // raises it to 3 and requests it again.
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    // A failed first load shows the same empty state as an account with no
                    // records.
                    binding.stateLayout.showEmpty(emptyText = "暂无提现记录")
                }
            })
    }

    private fun initRecycler() {
        binding.back.setOnClickListener {
            finish()
        }
        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // Auto load-more runs the listener by itself when the list scrolls near its end, with
            // no tap needed.
            isAutoLoadMore = true
            setOnLoadMoreListener {
                // The page is raised before reload because requestRecords reads the field, not an
                // argument.
                page++
                reload()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun bindRuleClick() {
        binding.ruleButton.setOnClickListener {
            // Taps before page 1 has delivered a rule do nothing.
            if (rule.isNotNullOrEmpty()) {
                WithdrawRuleDialog(
                    requireActivity(), rule, true
                ).show()
            }
        }
    }

    private fun setupViews() {
    }

    /**
     * The name and title are what SensorsPageListener reports for this screen.
     */
    override fun getSensorsPageName() = "withdraw_history_2"

    override fun getSensorsPageTitle() = "提现记录-列表"

    companion object

}
