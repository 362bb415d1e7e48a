/*
 * Runs a withdrawal screen. It loads a withdrawal configuration from the server, shows balance
 * text, a grid of amount tiers, an optional mini-payment tile and a red-packet tab, and then
 * submits the chosen tier. Every successful load passes through showDetails, which stores the
 * data, rebinds the grid, picks a default tier, sets up the mini-payment block and then clicks one
 * of the two tabs. selectedItem is the shared state: tab switches, grid clicks, the mini tile and
 * auto-selection write it, and submitWithdraw and handleSelectedItem read it. The flags isRetry,
 * isBindingWechat, isStartWechatTransferByQuery and isUserChoseItem carry a pending intent across
 * a trip out to WeChat or an ad, and onResume uses them to decide whether to reload or finish a
 * pending transfer.
 */
package cn.callerio.news.ui.newtask

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isGone
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import com.component.common.base.BaseFragment
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.ColorSpanScope
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.basic.utils.ThreadUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.apppkg.WechatBindHelper
import cn.callerio.news.databinding.FragmentWithdrawNewBinding
import cn.callerio.news.extensions.CollectionExtensions
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.NewWithDrawData
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsPageListener
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.point.sensors.bean.base.SensorWithDrawParam
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.homearticle.dialog.LoginDialog
import cn.callerio.news.ui.homearticle.helper.LoginHelper
import cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment
import cn.callerio.news.ui.newtask.reward.NewTaskWithDrawDialog
import cn.callerio.news.ui.newtask.reward.WithdrawProgressDialog
import cn.callerio.news.ui.newtask.reward.WithdrawProgressDialog2
import cn.callerio.news.ui.newtask.reward.WithdrawResultDialog
import cn.callerio.news.ui.newtask.reward.WithdrawStateDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterDialog
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.ui.usercenter.view.CustomStaggeredGridLayoutManager
import cn.callerio.news.ui.usercenter.withdraw.IdCardValidatorHelper
import cn.callerio.news.ui.usercenter.withdraw.WithdrawBindDialog
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.webview.game.GridSpacingItemDecoration

import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.IWXAPI
import cn.callerio.news.wxapi.WeChatApi

import io.reactivex.disposables.Disposable

/**
 * 提现兑换页。
 *
 * 主要功能：
 *  - 从服务端拉取提现配置（含余额、红包档位、小程序提现档位、微信绑定状态）
 *  - 金币 Tab 展示可提现金额档位，红包 Tab 展示红包提现
 *  - 微信绑定与授权检测、小程序提现引导动画
 *  - 提交提现并按结果展示弹窗，resume 后自动刷新
 */
class WithDrawFragmentNew : BaseFragment(), SensorsPageListener {

    /** 由外部设置，页面 resume 时回调 */
    private var listener: TaskCenterDialog? = null

    /** 提现配置数据 */
    private var withdrawData: NewWithDrawData? = null

    /** 跳转微信授权后置为 true，再次加载配置时继续提现 */
    private var isRetry: Boolean = false

    /** 已拉起微信确认收款，等待 resume 后处理结果 */
    private var isStartWechatTransferByQuery: Boolean = false

    /** 待处理的转账提现结果，在 onResume 中处理 */
    private var pendingTransferResult: WithDrawRedPacketResult? = null

    /** 正在绑定微信，期间 resume 不刷新配置 */
    private var isBindingWechat: Boolean = false

    /** 看完广告后选中的档位，选中后直接提现 */
    private var isUserChoseItem = false

    private var tabCount = 2

    /** 当前选中的提现档位对象 */
    private var selectedItem: NewWithDrawItem? = null

    /** 切换到红包 Tab 前选中的档位，切回金币 Tab 时恢复 */
    private var previousItem: NewWithDrawItem? = null

    /** 是否选中了小程序提现档位 */
    private var isMoneySelected = false

    /** RecyclerView 的 Adapter，展示档位列表 */
    private var moneyAdapter: MoneyAdapterNew? = null

    /** 是否存在小程序提现档位 */
    private var hasMiniPayment: Boolean = false

    /**
     * Empty until onActivityCreated assigns it; getSensorsPageTitle returns whatever this holds at
     * the time it is asked.
     */
    private var pageTitle: String = ""

    /**
     * Empty until onActivityCreated assigns it; getSensorsPageName returns whatever this holds at
     * the time it is asked.
     */
    private var pageName: String = ""

    // ═══════════════════════════════════════════════════════════════
    // 懒加载
    // ═══════════════════════════════════════════════════════════════
    private val isRedPacket by lazy { arguments?.getInt("isRedPacket") == 1 }
    /**
     * Inflated once, on first access, and kept for the fragment's life, so every onCreateView call
     * returns the same root view object.
     */
    private val binding by lazy { FragmentWithdrawNewBinding.inflate(layoutInflater) }
    /**
     * Kept as one field so the Runnable posted in updateMethodVisibility is the same instance that
     * stopCourseAnim passes to removeCallbacks; a fresh lambda would not match and could not be
     * removed.
     */
    private val courseTask = Runnable {
        showCourseAnim()
    }
    private val douYinFlowMediaLoaderHelper by lazy { MobListFlowMediaLoaderHelper() }

    /** 小程序提现引导动画 */
    private var loginGuideAnim: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Only wires up naming, the grid and click handlers; no data is requested here, and the first
     * load comes from onResume, where selectedItem is still null and isBindingWechat is false.
     */
    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pageName = "my_withdraw_page"
        pageTitle = "提现兑换页"
        // Three spans here must agree with the span count given to the spacing decoration below;
        // change both together.
        binding.uu.layoutManager = CustomStaggeredGridLayoutManager(
            3,
            StaggeredGridLayoutManager.VERTICAL
        )
        // Spacing of 12 dp is converted to pixels through DensityUtils before it reaches the
        // decoration.
        binding.uu.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtils.dp(12),
                false,
                0
            )
        )
        // Changes the host activity's window rather than this fragment's view, so the pan mode
        // stays in effect for the whole activity.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.fqi.setOnClickListener { view -> openWithdrawHistory() }

        binding.og.setOnClickListener { view -> finish() }

        binding.qpg.setOnClickListener { view -> selectCoinTab() }
        binding.env.setOnClickListener { view -> selectRedTab() }
        binding.ar.setOnClickListener { view ->
            val bundle = Bundle()
            // Before the first successful load withdrawData is null, so the bundle then carries a
            // null url.
            bundle.putString("url", withdrawData?.rule_url)
            MoreActivity.startWithBundle(activity, X5WebViewFragment::class.java, bundle)
        }

        // Tied to the fragment lifecycle. Each TaskCenterRewardRefreshEvent reloads the
        // configuration, including the one this fragment posts after every submit response.
        EventBus.get().subscribe(lifecycle, TaskCenterRewardRefreshEvent::class.java) { event -> loadWithdrawData() }

    }

    /**
     * 选中金币 Tab — 切换到金币提现模式
     * 显示金币提现档位列表
     */
    fun selectCoinTab() {
        // Resets the red tab's styling first so only one tab ever looks selected.
        deselectRedTab()
        binding.lvb.setImageResource(R.drawable.ic_withdraw_coin_select_bg)
        binding.uc.setTextColor(Color.parseColor("#ffff1a1a"))

        binding.oec.visibility = View.VISIBLE
        binding.mou.isGone = false
        binding.ki.isGone = true
        // Restores the tier saved by selectRedTab and clears the slot; when previousItem is null,
        // selectedItem keeps whatever it currently holds.
        previousItem?.let {
            selectedItem = previousItem
            previousItem = null
        }
    }

    /**
     * 取消选中金币 Tab
     */
    fun deselectCoinTab() {
        binding.uc.setTextColor(ColorUtils.getColor(R.color.black))
        binding.oec.visibility = View.INVISIBLE
    }

    /**
     * 选中红包 Tab — 切换到红包提现模式
     * 显示红包账户，并选中第一个红包档位
     */
    fun selectRedTab() {
        deselectCoinTab()
        binding.lvb.setImageResource(R.drawable.ic_withdraw_red_select_bg)
        binding.cgi.setTextColor(Color.parseColor("#ffff1a1a"))
        binding.vuv.isGone = true
        binding.fbz.visibility = View.VISIBLE
        binding.ki.isGone = false
        binding.mou.isGone = true
        // Saves the current choice so selectCoinTab can restore it, then selects the first
        // red-packet tier, which is null when the list is empty or the data has not loaded.
        previousItem = selectedItem
        selectedItem = withdrawData?.new_red_payment?.getOrNull(0)
    }

    /**
     * 取消选中红包 Tab
     */
    fun deselectRedTab() {
        binding.cgi.setTextColor(ColorUtils.getColor(R.color.black))
        binding.vuv.visibility = View.VISIBLE
        binding.fbz.visibility = View.INVISIBLE
    }


    /**
     * 打开提现历史页面
     */
    private fun openWithdrawHistory() {
        SensorsTracker.trackClick(
            "my_withdraw_page",
            "my_withdraw_record_tab",
            "提现记录"
        )
        MoreActivity.start(activity, WithdrawHistoryFragment::class.java)
    }

    /**
     * onResume -> 处理待定的转账结果，并刷新提现配置
     */
    public override fun onResume() {
        super.onResume()
        // Set only in handleWithdrawResult after a transfer-type payout launched WeChat; on return
        // the stored result is handled once and then dropped.
        if (isStartWechatTransferByQuery) {
            isStartWechatTransferByQuery = false
            pendingTransferResult?.let {
                handleWithdrawResponse(this, it)
                pendingTransferResult = null
            }
        }
        // The reload is skipped while WeChat binding is under way, because bindWechatAccount
        // reloads after a successful bind. It is also skipped when the selected tier's type is 81.
        // A null selection counts as type 0, so it reloads.
        if (!isBindingWechat && (selectedItem?.type ?: 0) != 81) {
            loadWithdrawData()
        }
        // Invoked only when setListener supplied a dialog that carries a callback.
        listener?.resumeCallback?.invoke()
    }

    /**
     * 从服务端加载提现配置数据
     */
    private fun loadWithdrawData() {
        // With no network, nothing is requested and no message shows; the screen keeps its current
        // data.
        if (!YouthNetworkUtils.isNetworkConnected()) return
        // Clears any indicator left by an earlier request before onSubscribe shows a new one.
        hideLoading()
        // The subscription joins compositeDisposable. A response whose items are null leaves the
        // screen and withdrawData unchanged.
        ApiService.getService()
            .getBonusPayments(ShareConstants.getWithdrawWxId())
            .execute(
                onSubscribe = { disposable ->
                    showLoading()
                    compositeDisposable.add(disposable)
                },
                onSuccess = { response ->
                    hideLoading()
                    val data = response.items
                    data?.let { showDetails(it) }
                },
                onError = {
                    hideLoading()
                }
            )
    }

    /**
     * 展示提现详情
     * 根据配置数据显示：红包余额、红包档位、金额档位、小程序提现方式等
     */
    private fun showDetails(data: NewWithDrawData) {
        withdrawData = data
        // A null red_money shows "0.0". The same text goes to two views, one of them with a
        // currency suffix appended.
        val redMoneyText = (withdrawData?.red_money ?: "0.0").toString()
        binding.vuv.text = "${redMoneyText}元"
        binding.nd.text = redMoneyText
        val firstRedItem = withdrawData?.new_red_payment?.getOrNull(0)
        // This null check also decides, at the end of this method, whether the red tab may be
        // opened automatically.
        if (firstRedItem != null) {
            binding.hg.visibility = View.INVISIBLE
            binding.lvb.visibility = View.VISIBLE
            binding.rjq.visibility = View.VISIBLE
            binding.kar.text = firstRedItem.money ?: "0.00"
            binding.pm.text = (withdrawData?.red_desc ?: "").toString()
        } else {
            binding.hg.visibility = View.VISIBLE
            binding.lvb.visibility = View.INVISIBLE
            binding.rjq.visibility = View.INVISIBLE
        }
        // Reattached on every load. The handler reads selectedItem at click time, not the value at
        // load time.
        binding.ev.setOnClickListener {
            submitWithdraw()
        }
        binding.sh.text = data.red
        binding.jtk.text = data.mini
        bindMoneyAdapter(binding, data)
        // Must be set before updateMethodVisibility runs below, because that method reads it to
        // show or hide the mini block.
        this.hasMiniPayment = CollectionExtensions.isNotEmpty(data.mini_payment)
        // isRetry is set when handleSelectedItem sent the user off to authorize WeChat. On this
        // reload the submission resumes once, with the refreshed data and the selectedItem still
        // held.
        if (isRetry) {
            isRetry = false
            handleSelectedItem()
        }
        // Grid auto-selection runs before the mini block is set up, so the mini tier becomes the
        // default only when nothing was picked here.
        autoSelectMoneyItem()
        updateMethodVisibility(binding)
        // performClick runs the tab listener synchronously, so the tab state and the saved or
        // restored selection are reapplied on every load. The red tab is chosen only when the
        // fragment was opened with isRedPacket and a red tier exists.
        if (isRedPacket && firstRedItem != null) {
            binding.env.performClick()
        } else {
            binding.qpg.performClick()
        }

    }


    /** 存在需看广告才能选中的可提现档位时为 true，此时不自动选中档位 */
    var isAutoSelected = false

    /**
     * 自动选中第一个可用档位。
     * 若存在需看广告才能选中的可提现档位，则不自动选中。
     */
    @SuppressLint("SetTextI18n")
    private fun autoSelectMoneyItem() {
        // Reset on each call. It ends true only when an available tier passes
        // shouldShowWithdrawGuide, and updateMethodVisibility then holds back its mini-tier
        // default as well.
        isAutoSelected = false
        // Skipped when a grid tier or the mini tile is already chosen, so a reload keeps the
        // user's pick.
        if (selectedItem == null && !isMoneySelected) {
            withdrawData?.red_payment?.let { redPayment ->
                for (item in redPayment) {
                    // First pass: if any status-1 tier passes shouldShowWithdrawGuide, nothing is
                    // auto-selected, and the user must pick, which may go through an ad.
                    if (item.status == 1 && shouldShowWithdrawGuide(item)) {
                        isAutoSelected = true
                        break
                    }
                }
                if (!isAutoSelected) {
                    // Second pass takes the first status-1 tier and mirrors it in the adapter; for
                    // example, statuses [0, 1, 1] select index 1.
                    for (index in redPayment.indices) {
                        val item = redPayment[index]
                        if (item.status == 1) {
                            selectedItem = item
                            moneyAdapter?.selectedPosition = index
                            moneyAdapter?.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        }
        // Runs even when nothing was selected, so the progress block is hidden in that case.
        updateProgressView()
    }

    /**
     * 更新选中档位的任务进度视图
     */
    private fun updateProgressView() {
        // selectedItem may be an object from an earlier load, so its progress is refreshed from
        // the newly loaded tier of the same type. Matching is by type alone, and a later match
        // overwrites an earlier one.
        if (selectedItem != null) {
            withdrawData?.red_payment?.forEach { item ->
                if (selectedItem?.type == item.type) {
                    selectedItem?.progress = item.progress
                }
            }
        }
        if (selectedItem?.progress != null) {
            binding.ftr.visibility = View.VISIBLE
            // Integer percentage: complete 3 and total 10 give 3 / 10 × 100 = 30. A missing
            // complete counts as 0 and a missing total as 1.
            binding.uzw.progress1 = (1f * (selectedItem?.progress?.complete ?: 0) / (selectedItem?.progress?.total ?: 1) * 100).toInt()
            binding.mh.text = StringUtils.fromHtmlSafe(selectedItem?.progress?.title)

            // Shows the completed count in color followed by "/total", for example 3/10.
            binding.m.text = SpannableBuilder().apply {
                append(ColorSpanScope("${selectedItem?.progress?.complete}").colored(Color.parseColor("#FE2E1B")))
                append("/" + selectedItem?.progress?.total)
            }
            binding.aor.text = (selectedItem?.progress?.button?.title ?: "去完成").toString()
            // The handler reads selectedItem when clicked, so it follows later selection changes
            // without being rebound.
            binding.aor.setOnClickListener { NavHelper.navigate(activity, selectedItem?.progress?.button) }
        } else {
            binding.ftr.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateMethodVisibility(binding: FragmentWithdrawNewBinding) {
        // The mini block shows only when mini_payment is non-empty, and only its first entry is
        // ever used.
        if (hasMiniPayment) {
            binding.apz.isGone = false
            binding.jtk.isGone = false
            binding.sz.isGone = false
            binding.lqk.isGone = false
            binding.rkz.isGone = false
            binding.ojy.isGone = false
            binding.k.text = withdrawData?.mini_payment?.get(0)?.money
            // Tapping the tile makes the first mini tier the selection and highlights it, which
            // clears the grid highlight, and also stops the guide animation.
            binding.ojy.setOnClickListener {
                selectedItem = withdrawData?.mini_payment?.get(0)
                highlightMiniPayment(binding)
                stopCourseAnim()
            }
            // Each load starts with the tile unhighlighted and isMoneySelected false; the tile is
            // highlighted again below only if the default rule picks it.
            resetMiniPayment(binding)
            // The guide is posted only while the stored flag is false. The flag is written at
            // once, so later loads never post it again, even if the animation is cancelled during
            // its 300 ms delay.
            if (YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value == false) {
                binding.root.postDelayed(courseTask, 300)
                YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value = true
            }
            val withdrawDataItem = withdrawData?.mini_payment?.get(0)
            // The mini tier becomes the default only when nothing is selected, the user did not
            // just pick a tier after an ad, its parsed amount is at least 0.1 and
            // autoSelectMoneyItem did not defer. For example, an amount of "0.05" is not
            // preselected.
            if (selectedItem == null && !isUserChoseItem && withdrawDataItem != null && MoneyUtils.parseMoney(withdrawDataItem.money) >= 0.1 && !isAutoSelected) {
                selectedItem = withdrawDataItem
                highlightMiniPayment(binding)
            }
        } else {
            binding.apz.isGone = true
            binding.jtk.isGone = true
            binding.sz.isGone = true
            binding.lqk.isGone = true
            binding.rkz.isGone = true
            binding.ojy.isGone = true
        }
    }

    private fun showCourseAnim() {
        // Runs 300 ms after it is posted, by which time the host may be finishing; in that case
        // nothing is shown.
        if (activity?.isFinishing == true) return
        binding.fu.visibility = View.VISIBLE
        // The returned animator is kept so stopCourseAnim can cancel it.
        loginGuideAnim = AnimUtils.showGuideHeadAnim(binding.fu, -8, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the animator and removes a pending courseTask post so the guide cannot start
        // after destruction.
        stopCourseAnim()
    }

    private fun stopCourseAnim() {
        binding.fu.visibility = View.GONE
        loginGuideAnim?.cancel()
        binding.root.removeCallbacks(courseTask)
    }

    private fun highlightMiniPayment(binding: FragmentWithdrawNewBinding) {
        // isMoneySelected stops autoSelectMoneyItem from choosing a grid tier on reload, and a
        // selectedPosition of -1 clears the grid highlight, so the tile and the grid never look
        // selected together.
        isMoneySelected = true
        moneyAdapter?.selectedPosition = -1
        moneyAdapter?.notifyDataSetChanged()
        binding.ojy.delegate.setBackgroundColor(ColorUtils.getColor(R.color.new_task_with_draw_green))
        binding.ojy.delegate.setBorderColor(ColorUtils.getColor(R.color.new_task_with_draw_green_border))
        ColorUtils.getColor(R.color.new_task_with_draw_select_greed).let {
            binding.k.setTextColor(it)
            binding.ywz.setTextColor(it)
        }
    }

    /**
     * Undoes only the styling and the flag; the caller decides what selectedItem becomes.
     */
    private fun resetMiniPayment(binding: FragmentWithdrawNewBinding) {
        isMoneySelected = false
        binding.ojy.delegate.setBackgroundColor(ColorUtils.getColor(R.color.new_task_with_draw_normal))
        binding.ojy.delegate.setBorderColor(ColorUtils.getColor(R.color.new_task_with_draw_normal_border))
        ColorUtils.getColor(R.color.black).let {
            binding.k.setTextColor(it)
            binding.ywz.setTextColor(it)
        }
    }

    /**
     * 绑定金额选项 Adapter — 渲染提现档位列表
     */
    private fun bindMoneyAdapter(binding: FragmentWithdrawNewBinding, data: NewWithDrawData) {
        // Created once, from the first loaded red_payment. If that list is null, no adapter is
        // made and a later load tries again.
        if (moneyAdapter == null) {
            moneyAdapter = withdrawData?.red_payment?.let {
                MoneyAdapterNew(it).apply {
                    // The listener passes this same adapter on, so the position it reports indexes
                    // the adapter's current list.
                    setOnItemClickListener { adapter, view, position ->
                        processMoneyResult(
                            binding,
                            this@apply,
                            position
                        )
                    }
                }
            }
            binding.uu.adapter = moneyAdapter
        }
        // Later loads swap the list inside the existing adapter. selectedPosition survives the
        // swap, so the same index stays highlighted.
        moneyAdapter?.setList(withdrawData?.red_payment?.toMutableList())
        val selectedPosition = moneyAdapter?.selectedPosition ?: -1
        // Recovers a selection from the kept position when selectedItem is null. For example, a
        // successful submit clears selectedItem, and the reload that follows picks the tier at the
        // old index again.
        if (selectedItem == null && selectedPosition >= 0) {
            selectedItem = moneyAdapter?.getItem(selectedPosition)
        }
    }

    /**
     * 处理提现档位点击
     * 需看广告的档位在广告结束后才选中，其余档位直接选中
     */
    @SuppressLint("SetTextI18n")
    private fun processMoneyResult(
        binding: FragmentWithdrawNewBinding,
        man: MoneyAdapterNew,
        position: Int
    ) {
        // Applies the pick. Only when the pick came from a finished ad does it go straight on to
        // handleSelectedItem, once, because the flag is cleared first.
        val choiceBlock: () -> NewWithDrawItem? = {
            man.selectedPosition = position
            man.notifyDataSetChanged()
            selectMoneyItem(binding, man, position)
            selectedItem?.also {
                if (isUserChoseItem) {
                    isUserChoseItem = false
                    handleSelectedItem()
                }
            }
        }
        // Read before the ad check; the ad path then uses this item's media config.
        val moneyData = man.getItemOrNull(position)
        if (shouldShowWithdrawGuide(moneyData)) {
            // Cleared before the ad starts so a flag left from an earlier pick cannot trigger a
            // submission early.
            isUserChoseItem = false
            // Selection waits for the ad's completion callback. If the request fails, only a toast
            // shows and nothing is selected.
            requestMixedMedia(moneyData!!.youthMediaConfig) {
                isUserChoseItem = true
                // Adds one to today's count for this scene key each time an ad completes here.
                YouthSpUtils.getSpecificSceneShowTimesToday("withdraw_1_yuan_tab").let {
                    it.value = it.value + 1
                }
                choiceBlock()
            }
        } else {
            choiceBlock()
        }
    }
    /**
     * 选中选项
     */
    @SuppressLint("SetTextI18n")
    private fun selectMoneyItem(
        binding: FragmentWithdrawNewBinding,
        man: MoneyAdapterNew,
        position: Int
    ) {
        // A null from getItemOrNull clears the selection, and the progress block then hides.
        selectedItem = man.getItemOrNull(position)
        updateProgressView()
        // A grid pick replaces a mini-tile pick: the tile styling and isMoneySelected are reset
        // whenever the mini block exists.
        if (hasMiniPayment) {
            resetMiniPayment(binding)
        }
    }

    private var mediaLoaderHelper: MobMixedMediaLoaderHelper? = null
    /**
     * 触发混合广告请求，广告结束后执行 completeBlock
     */
    private fun requestMixedMedia(youthMediaConfig: YouthMediaConfig?, completeBlock: (() -> Unit)) {
        // Missing config yields empty ids, which are passed to the loader as they are.
        var sceneId = youthMediaConfig?.media_scene_id ?: ""
        var posId = youthMediaConfig?.media_mixed_position_id ?: ""
        // The previous helper is asked to cancel before it is replaced, so each new pick starts
        // its own request.
        mediaLoaderHelper?.handleCancelMediaRequest()
        mediaLoaderHelper = MobMixedMediaLoaderHelper()
        // requireActivity throws if the fragment is no longer attached at the moment of the pick.
        mediaLoaderHelper?.requestMixedMedia(
            requireActivity(), sceneId, posId, true,
            requestFailed = { code, message ->
                ToastUtils.showToast(R.string.load_ad_error_msg)
            },
            requestComplete = { _, _, _ -> completeBlock.invoke() }
        )
    }

    /**
     * 绑定微信
     */
    private fun bindWechat() {
        // When isModify is false, only the server's message is shown and binding does not start.
        withdrawData?.wechat?.let { wechat ->
            if (wechat.isModify == false) {
                YouthToastUtils.show(wechat.edit_next_date)
                return
            }
        }
        // Keeps onResume from reloading while the user is away in WeChat; only the bind result
        // callback clears it.
        isBindingWechat = true
        YouthToastUtils.show(ColorUtils.getString(R.string.wechat_bind_user_wechat_open))
        WechatBindHelper().let {
            it.start(activity)
            // 绑定完成后提交微信账号
            it.setOnResult { any ->
                runOnUiThread {
                    // A null result becomes an empty name, which is still sent to
                    // bindWechatAccount.
                    val wechatName = any?.toString() ?: ""
                    bindWechatAccount(wechatName)
                    isBindingWechat = false
                }
            }
        }

    }
    /**
     * @param wxName 微信绑定返回的结果
     */
    private fun bindWechatAccount(wxName: String) {
        // On success the configuration reloads so the new binding state takes effect; on error
        // only the message shows.
        ApiService.getService()
            .bindWechat(
                1, ShareConstants.getWxId(), wxName,
            )
            .execute(
                onSubscribe = { compositeDisposable.add(it) },
                onSuccess = { response ->
                    loadWithdrawData()
                }, onError = {
                    YouthToastUtils.show(it.message)
                }
            )
    }
    /**
     * 发起提现操作
     *
     * 校验流程:
     *   1. 检查登录状态 -> 未登录则弹出登录弹窗
     *   2. 检查是否选中提现档位
     *   3. 检查金额是否为空
     *   4. 检查微信绑定状态
     *   5. 检查是否需要绑定手机号
     *   6. 处理选中档位
     */
    private fun submitWithdraw() {
        // 1. 检查登录，未登录则提示登录
        if (promptLogin()) {
            // Login is checked first, so a logged-out user never reaches the selection or binding
            // checks.
            return
        }

        // 2. 检查是否选择了提现档位
        if (selectedItem == null) {
            ToastUtils.toast("请选择提现金额")
            return
        }
        // Click tracking fires only once the user is logged in and a tier is selected.
        SensorsTracker.trackClick(
            "my_withdraw_page",
            "my_withdraw_promptly_button",
            "立即提现"
        )
        val item = selectedItem ?: return

        // 3. 检查金额合法性
        if (TextUtils.isEmpty(item.money)) {
            // A tier with a null or empty money value stops here with a generic toast.
            YouthToastUtils.show("参数错误~")
            return
        }

        // 4. 检查微信绑定状态
        val wechatStatus = withdrawData?.wechat?.status == 1
        // A wechat status of 1 stops the submission and offers binding; the dialog's action calls
        // bindWechat.
        if (wechatStatus) {
            WithdrawBindDialog(
                requireActivity(), "提现失败", "提现账号未绑定，无法完成打款咯~",
                "立即去绑定"
            ) { bindWechat() }.show()
            return
        }

        // 5. 检查是否需要绑定手机号
        if (item.need_bind_mobile == 1 && !MyApp.getUser().isBindPhone) {
            // Tiers with need_bind_mobile 1 send a user without a bound phone to the phone screen
            // with request value 2 instead of submitting.
            BindPhone1Activity.start(activity, 2)
        } else {
            handleSelectedItem()
        }
    }

    /**
     * 检查登录状态，未登录时弹出登录弹窗
     *
     * @return true 表示已触发登录弹窗，提现流程应终止
     */
    private fun promptLogin(): Boolean {
        // Returns true whenever the user is logged out, even when no activity is attached and so
        // no dialog can appear.
        if (!MyApp.isLogin()) {
            activity?.let {
                LoginDialog.show(
                    it, false,
                    {  // OK → 跳转到登录页
                        LoginHelper.start(activity, "", "")
                    }, {  // Cancel → 关闭登录弹窗
                    }, "task_page", "task_page_login"
                )
            }
            return true
        }
        return false
    }

    /**
     * 处理选中档位：校验提现条件与微信授权后提交提现
     */
    private fun handleSelectedItem() {
        // Also reached from showDetails through isRetry and from an ad-gated grid pick. On those
        // paths the login, money and phone checks of submitWithdraw are not run.
        val item = selectedItem ?: return
        // 明天才能提现
        if (item.is_tomorrow() == 1) {
            // This check comes first, so such a tier shows state dialog 1 even if its status would
            // also block it.
            WithdrawStateDialog.createAndShow(context as Activity, 1)
            return
        }
        // 未满足提现条件
        if (item.status == 0) {
            if (item.type == 61) {
                WithdrawStateDialog.createAndShow(context as Activity, 4, item.need)
            } else {
                if (item.type == 60) {
                    // 红包余额足够时弹出红包提现弹窗
                    if (MoneyUtils.parseMoney(withdrawData?.red) >= MoneyUtils.parseMoney(item.money)) {
                        NewTaskWithDrawDialog.show(requireActivity(), item)
                        return
                    }
                }
                if (item.type == 82) {
                    WithdrawStateDialog.createAndShow(
                        context as Activity, 5,
                        item.tip?.message ?: "不满足提现条件",
                        item.tip?.title ?: "温馨提示"
                    )
                } else {
                    WithdrawStateDialog.createAndShow(context as Activity, 2, item.tip?.need_money ?: "")
                }
            }
            return
        }
        // 需先授权微信
        val auth = withdrawData?.wechat?.auth
        val needWechatBind = withdrawData?.wechat?.is_auth() == 0
        // Authorization is needed when is_auth() is 0 and an auth target exists. isRetry brings
        // the next showDetails back here with the same selectedItem, provided onResume reloads.
        if (needWechatBind && auth != null) {
            isRetry = true // 授权后再次加载配置时继续提现
            ToastUtils.toast("请您先绑定要提现的微信账号")
            NavHelper.openMiniProgram(requireActivity(), auth)
            return
        }
        // 提交提现
        val selectedMoney = item.money
        val progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("提交中...")
        // Both the success and error paths dismiss this dialog.
        progressDialog.show()
        val disposable: Disposable? = ApiService.getService().postBonusWithdraw(
            item.type,
            withdrawData?.wechat?.username,
            item.score
        )
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                { response ->
                    val map: Map<String, String> = JsonUtils.getResponseParams(response.string())
                    // A missing or unparsable success value counts as a failure.
                    val success = try {
                        map["success"]?.toBoolean() ?: false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    // Missing or unparsable items become an empty result, so failure handling
                    // always gets an object to read.
                    var payInfo: WithDrawRedPacketResult? =
                        JsonUtils.getObject(
                            map["items"],
                            WithDrawRedPacketResult::class.java
                        )
                    if (payInfo == null) {
                        payInfo = WithDrawRedPacketResult()
                    }
                    // True when message is null or empty; the top-level message then fills it.
                    if (payInfo.message?.isEmpty() != false) {
                        payInfo.message = map["message"]
                    }
                    // Results arrive on the UI thread (applySchedulers).
                    ThreadUtils.runOnUi { progressDialog.dismiss() }
                    // Runs only after the progress dialog is dismissed, and before the refresh
                    // event is posted.
                    handleWithdrawResult(payInfo, success, selectedMoney)
                    // Posted after handling; this fragment's own subscription reloads again, in
                    // addition to any reload handleWithdrawResult started.
                    EventBus.get().post(TaskCenterRewardRefreshEvent())
                },
                { throwable ->
                    LogHelper.Logger.errorThrowable(TAG, throwable)
                    showWithdrawFailure(progressDialog, selectedMoney)
                }
            )
        if (disposable != null) {
            // Added so the request is cleared together with the fragment's other subscriptions.
            compositeDisposable.add(disposable)
        }
    }

    private fun showWithdrawFailure(progressDialog: ProgressDialog?, selectedMoney: String) {
        ThreadUtils.runOnUi { progressDialog?.dismiss() }
        // A network failure shows a connectivity toast and is not tracked; other errors are
        // tracked as failures.
        if (!YouthNetworkUtils.isNetworkConnected()) {
            YouthToastUtils.show("请检查网络")
            return
        }
        YouthToastUtils.show("提现失败")
        trackWithdraw(false, selectedMoney, "提现失败")
    }

    fun setListener(taskCenterDialog: TaskCenterDialog?) {
        listener = taskCenterDialog
    }

    /**
     * 获取微信 IWXAPI 实例
     */
    val wxApi: IWXAPI by lazy {
        // Fetched on first use by launchWechatTransfer and then reused.
        WeChatApi.get()
    }


    /**
     * 处理提现返回结果
     *
     * 成功时发送全局事件、处理转账确认、埋点并刷新配置；
     * 失败时埋点并显示结果弹窗
     */
    private fun handleWithdrawResult(
        result: WithDrawRedPacketResult,
        success: Boolean,
        money: String
    ) {
        // The success path runs in a fixed order: global event, transfer launch or direct
        // handling, tracking, clearing the selection, then a reload.
        if (success) {
            // 发送全局事件 - 通知其他页面提现成功
            EventBus.get().post(HomeExitEvent())
            // 转账式提现 - 需要拉起微信确认收款
            if (result.payType == WithDrawRedPacketResult.transferPay) {
                // Both values are set before WeChat opens, so the next onResume hands this result
                // to handleWithdrawResponse.
                isStartWechatTransferByQuery = true
                pendingTransferResult = result
                launchWechatTransfer("${result.transferPayQuery}")
            } else {
                // 其他支付类型 - 直接处理提现结果
                handleWithdrawResponse(this, result)
            }

            // 追踪提现成功埋点
            trackWithdraw(
                true,
                money,
                ""
            )
            // 提现成功后清除当前选择
            selectedItem = null
            // 刷新提现配置
            loadWithdrawData()
        } else {
            // 提现失败 - 追踪失败埋点并显示结果弹窗
            trackWithdraw(false, money, "提现失败")
            // Failure shows a dialog only; this method starts no reload of its own.
            showResultDialog(result)
        }
    }

    /**
     * 拉起微信商家转账确认
     *
     * @param query 转账确认参数
     */
    fun launchWechatTransfer(query: String) {
        // Below the required support level only an upgrade toast shows. The pending flag stays
        // set, so the next resume still handles the stored result.
        if (wxApi.wxAppSupportAPI >= 671100211) {
            val req = WXOpenBusinessView.Req()
            req.businessType = "requestMerchantTransfer"
            req.query = query
            // The send result is only logged; nothing here branches on it.
            val resp = wxApi.sendReq(req)
            LogHelper.Logger.debug(
                "",
                "handelWechatTransferPay query = " + query + " ; response = " + resp
            )
        } else {
            ToastUtils.showToast("需升级微信到最新版本")
        }
    }


    /**
     * 处理提现失败结果
     *
     * 需要跳转时弹出认证弹窗；否则根据 dialogType 0/1/2 显示对应结果弹窗，
     * 其他类型显示文本提示弹窗
     */
    private fun showResultDialog(result: WithDrawRedPacketResult) {
        // Skipped when detached, because the dialogs below need an activity.
        if (activity == null) {
            return
        }

        // Without a message, only a toast shows, and it depends on connectivity.
        if (result.message != null) {
            // jumpType "1" needs a url and "0" needs an action; either one leads to
            // showIdCardOrAlert.
            if (result.jumpType == "1" && !TextUtils.isEmpty(result.url)) {
                showIdCardOrAlert(result)
            } else if (
                result.jumpType == "0"
                && !TextUtils.isEmpty(result.action)
            ) {
                showIdCardOrAlert(result)
            } else {
                // Types 0, 1 and 2 reload the configuration when their dialog is dismissed; any
                // other value shows state dialog 5 without a reload.
                when (result.dialogType) {
                    0 -> {
                        val dialog = WithdrawResultDialog(requireActivity(), result)
                        dialog.setOnDismissListener { loadWithdrawData() }
                        dialog.show()
                    }
                    1 -> {
                        val dialog = WithdrawProgressDialog2(requireActivity(), result)
                        dialog.setOnDismissListener {
                            loadWithdrawData()
                        }
                        dialog.show()
                    }
                    2 -> {
                        val dialog = WithdrawProgressDialog(requireActivity(), result)
                        dialog.setOnDismissListener {
                            loadWithdrawData()
                        }
                        dialog.show()
                    }
                    else -> {
                        // 默认文本提示
                        WithdrawStateDialog.createAndShow(
                            context as Activity, 5,
                            result.message ?: "",
                            result.title ?: ""
                        )
                    }
                }
            }
        } else {
            // 无消息时按网络状态提示
            if (!YouthNetworkUtils.isNetworkConnected()) {
                ToastUtils.toast("请检查网络")
            } else {
                ToastUtils.toast("提现失败")
            }
        }
    }

    /**
     * Held so the alert's own buttons can dismiss it.
     */
    private var dialog: Dialog? = null

    /**
     * 弹出身份证验证或普通提示弹窗
     */
    private fun showIdCardOrAlert(result: WithDrawRedPacketResult) {
        if (result.action == "id_card_validator") {
            // After validation completes, the whole submitWithdraw chain runs again with the
            // current selectedItem.
            IdCardValidatorHelper.launch(requireActivity(), result) { submitWithdraw() }
        } else {
            // The positive button navigates using the result itself as the target before closing.
            dialog = AlertDialog.Builder(activity)
                .setMessage(result.message)
                .setNegativeButton(
                    "取消"
                ) { _, _ -> dialog?.dismiss() }
                .setPositiveButton(
                    "去认证"
                ) { _, _ ->
                    NavHelper.navigate(activity, result)
                    dialog?.dismiss()
                }.show()
        }
    }

    /**
     * 提现结果埋点
     */
    private fun trackWithdraw(
        success: Boolean,
        money: String,
        msg: String
    ) {
        // Every outcome is reported with the same channel label; only success, amount and message
        // vary.
        SensorsTracker.track(
            SensorWithDrawParam(
                "微信", money,
                if (success) "成功" else "失败", msg
            )
        )
    }

    // ═══════════════════════ SensorsPageListener ═══════════════════════

    override fun getSensorsPageName(): String {
        return pageName
    }

    override fun getSensorsPageTitle(): String {
        return pageTitle
    }

    /**
     * Used as the log tag when a submit request errors.
     */
    companion object { private const val TAG = "WithDrawFragment" }
}
