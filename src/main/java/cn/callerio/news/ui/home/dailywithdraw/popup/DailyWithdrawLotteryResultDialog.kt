/*
 * Shows the daily lottery result by choosing one of two lazily inflated layouts from
 * luckyInfo.luck_type and wiring that case's button to a reward action. Types 1 and 2 use the
 * wechat layout and start a withdrawal. Type 3 uses the alipay layout and either opens
 * luckyInfo.route or credits the score locally. Type 4 uses the wechat layout to credit red-packet
 * value. onCreate sets resultType for the chosen case, and the exposure event and every click
 * event then report it. requestWithdraw and the alipayStatus 2 path both end in
 * DailyWithdrawSuccessDialog.
 */
package cn.callerio.news.ui.home.dailywithdraw.popup

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.apppkg.MoneyUtils.toInt
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1Binding
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResultBinding
import cn.callerio.news.extensions.formatScore
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.LuckyInfo
import cn.callerio.news.model.RedWithDrawAlipayUser
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.model.event.WithdrawPageSelectEvent
import cn.callerio.news.model.event.WithdrawRefreshEvent
import cn.callerio.news.network.RewardObserver
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.third.login.ThirdLoginHelper
import cn.callerio.news.ui.redwithdraw.dialog.RedWithdrawDialogInfo
import cn.callerio.news.ui.redwithdraw.dialog.RedWithdrawPopupHelper
import cn.callerio.news.ui.redwithdraw.listener.RedWithdrawListener
import cn.callerio.news.ui.splash.helper.RedPacketUpdater
import cn.callerio.news.ui.taskcenter.holder.MixedMediaHolder
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.window.DialogStack
import com.google.gson.JsonObject

/**
 * 今日抽奖中奖结果弹窗
 */
class DailyWithdrawLotteryResultDialog(
    context: Context,
    val luckyInfo: LuckyInfo,
    private val alipayStatus: Int,
    val isInWithdrawPage: Boolean,
) : BaseDialog(context) {
    /**
     * Each layout is inflated only on first access, so a dialog inflates just the binding its
     * luck_type branch touches.
     */
    private val wechatBinding by lazy { DialogDailyWithdrawLuckLotteryResultBinding.inflate(layoutInflater) }
    private val alipayBinding by lazy { DialogDailyWithdrawLuckLotteryResult1Binding.inflate(layoutInflater) }
    /**
     * pageId is shared by the exposure event and all click events of this dialog.
     */
    private val pageId = "day_lottery_result_pop"
    /**
     * Overwritten in onCreate: luck_type 1 gives "3", 2 gives "4", 3 gives "1" and 4 gives "2".
     */
    private var resultType = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every dismissal path: the close icons, the action buttons and requestWithdraw's
        // success callback.
        setOnDismissListener {
            MixedMediaHolder.refresh()
            EventBus.getInstance().post(WithdrawRefreshEvent())
        }
        setOnShowListener { dialog: DialogInterface? ->
            DialogStack.Holder.getInstance().push(this)
        }
        // A luck_type outside 1 to 4 matches no branch, so no layout is set and resultType stays
        // "1".
        when (luckyInfo.luck_type) {
            1, 2 -> {
                // Types 1 and 2 share the close handler, rotating background, amount font and
                // button pulse. The inner when then sets the icon, texts and click action.
                initDialog(wechatBinding!!.getRoot())
                wechatBinding!!.ivClose.setOnClickListener { v: View? ->
                    closeDialog()
                }
                val scaleAnim = AnimUtils.rotationAnimated(wechatBinding!!.ivRotateBg)
                animators.add(scaleAnim)
                wechatBinding!!.tvAmount.typeface = FontsUtils.getJDTypeface()
                when (luckyInfo.luck_type) {
                    1 -> {
                        // Type 1 shows the formatted score and withdraws directly through the API.
                        resultType = "3"
                        wechatBinding!!.ivIcon.setImageResource(R.drawable.ic_wechat_withdraw)
                        wechatBinding!!.ivIcon.layoutParams.height = dp2px(72)
                        wechatBinding!!.tvTitle.text = "现金提现"
                        wechatBinding!!.btnAction.text = "去提现"
                        wechatBinding!!.tvAmount.text = "+" + formatScore(luckyInfo.score)
                        wechatBinding!!.btnAction.setOnClickListener { v: View? ->
                            dismiss()
                            trackElementClick("day_lottery_result_open_button", "去提现")
                            // The fast-click check gates only the withdrawal request. Dismissal
                            // and tracking happen on every click.
                            if (!NClick.isFastClick(v)) {
                                requestWithdraw()
                            }
                        }
                    }
                    2 -> {
                        // Type 2 shows a fixed text instead of an amount, at 32sp in fake bold,
                        // and hands the withdrawal to startWithdrawFlow.
                        resultType = "4"
                        wechatBinding!!.ivIcon.setImageResource(R.drawable.ic_alipay_withdraw)
                        wechatBinding!!.ivIcon.layoutParams.height = dp2px(72)
                        wechatBinding!!.tvTitle.text = "现金提现"
                        wechatBinding!!.tvAmount.text = "随机金额"
                        wechatBinding!!.tvAmount.paint.isFakeBoldText = true
                        wechatBinding!!.btnAction.text = "去提现"
                        wechatBinding!!.tvAmount.textSize = 32f
                        wechatBinding!!.btnAction.setOnClickListener { v: View? ->
                            dismiss()
                            trackElementClick("day_lottery_result_open_button", "去提现")
                            if (!NClick.isFastClick(v)) {
                                startWithdrawFlow()
                            }
                        }
                    }
                }
                val scaleAnim1 = AnimUtils.scaleIconAnimated(wechatBinding!!.btnAction, 500L)
                animators.add(scaleAnim1)
            }
            3 -> {
                resultType = "1"
                initDialog(alipayBinding!!.getRoot())
                alipayBinding!!.closeIcon.setOnClickListener { v: View? -> closeDialog() }

                // Whether route is null decides both the button label and what the click does.
                if (luckyInfo.route == null) {
                    alipayBinding!!.actionButton.text = "开心收下，继续赚钱"
                } else {
                    alipayBinding!!.actionButton.text = "开心收下，前往提现"
                }
                alipayBinding!!.actionButton.setOnClickListener { v: View? ->
                    if (luckyInfo.route != null) {
                        dismiss()
                        val params = JsonObject()
                        params.addProperty("default_select_newcomer_item", "1")
                        luckyInfo.route!!.param = params.toString()
                        if (!isInWithdrawPage) {
                            NavHelper.open(activity, luckyInfo.route)
                        }
                        EventBus.getInstance().post(WithdrawPageSelectEvent())
                    } else {
                        // Without a route, luckyInfo.score is credited as score with a red-packet
                        // amount of "0". Type 4 passes the same two arguments the other way round.
                        rewardUser(luckyInfo.score, "0")
                        dismiss()
                    }
                    trackElementClick("day_lottery_result_open_button", "开心收下")
                }
                alipayBinding!!.rewardAmountText.typeface = FontsUtils.getJDTypeface()
                // Type 3 shows the raw score string, while type 1 passes it through formatScore.
                alipayBinding!!.rewardAmountText.text = luckyInfo.score.toString()
                val scaleAnim1 = AnimUtils.scaleIconAnimated(alipayBinding!!.actionButton, 500L)
                animators.add(scaleAnim1)
            }
            4 -> {
                val imageRes: Int
                val buttonText: String
                resultType = "2"
                imageRes = R.drawable.icon_browse_earn_retain_red
                buttonText = "开心收下"
                initDialog(wechatBinding!!.getRoot())
                wechatBinding!!.ivClose.setOnClickListener { v -> closeDialog() }
                val scaleAnim = AnimUtils.rotationAnimated(wechatBinding!!.ivRotateBg)
                animators.add(scaleAnim)
                wechatBinding!!.ivIcon.setImageResource(imageRes)
                // Type 4 uses a 112dp icon, taller than the 72dp icon of types 1 and 2.
                wechatBinding!!.ivIcon.layoutParams.height = dp2px(112)
                wechatBinding!!.tvTitle.text = "红包奖励"
                wechatBinding!!.btnAction.text = buttonText
                wechatBinding!!.tvAmount.typeface = FontsUtils.getJDTypeface()
                wechatBinding!!.tvAmount.text = "+" + luckyInfo.score
                wechatBinding!!.btnAction.setOnClickListener { v ->
                    dismiss()
                    // Credits luckyInfo.score as red-packet value and "0" as score.
                    rewardUser("0", luckyInfo.score)
                    trackElementClick("day_lottery_result_open_button", "开心收下")
                }
                val scaleAnim1 = AnimUtils.scaleIconAnimated(wechatBinding!!.btnAction, 500L)
                animators.add(scaleAnim1)
            }
        }
    }
    /**
     * Adds the parsed amounts to the current user's totals and passes both sums to
     * RedPacketUpdater. It then posts the raw strings in a ShortVideoRewardEvent. For example,
     * with a red packet of 100 and a user score of "50", rewardUser("0", "20") calls update(120,
     * 50).
     */
    private fun rewardUser(score: String?, reRedPacket: String?) {
        RedPacketUpdater.update(
            UserUtil.getUser().getRedPacket() + toInt(reRedPacket),
            toInt(UserUtil.getUser().score) + toInt(score)
        )

        EventBus.getInstance().post(ShortVideoRewardEvent(score, reRedPacket, 0))
    }

    /**
     * Sends the score and withDrawType, each parsed with toInt, plus fixed extra arguments. On
     * success it dismisses and opens the success dialog in its default wechat style; on error it
     * only shows service_error_msg.
     */
    private fun requestWithdraw() {
        ApiService.getService().withDrawRedPacket(
            toInt(luckyInfo.score), toInt(luckyInfo.withDrawType),
            "", 1, 0
        )
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                RewardObserver<BaseResponseModel<*>?>({ data: BaseResponseModel<*>? ->
                    dismiss()
                    DailyWithdrawSuccessDialog(activity, luckyInfo.score).show()
                }, { e -> ToastUtils.toast(R.string.service_error_msg) })
            )
    }

    /**
     * The listener passed to both paths does nothing in onSuccess and supplies no dialog info.
     */
    private fun startWithdrawFlow() {
        val listener: RedWithdrawListener = object : RedWithdrawListener {
            override fun onSuccess() {
            }

            override fun getDialogInfo(): RedWithdrawDialogInfo? {
                return null
            }
        }
        // When alipayStatus is 2, RedWithdrawPopupHelper handles the withdrawal and its completion
        // callback opens the success dialog with isWechat false.
        if (alipayStatus == 2) {
            RedWithdrawPopupHelper.create(activity, listener).show(
                luckyInfo.score
                , luckyInfo.withDrawType
            ) {
                DailyWithdrawSuccessDialog(activity, luckyInfo.score, false).show()
            }
        } else {
            // When logged out, the login callback re-enters this method. Since alipayStatus is a
            // val, the retry takes the same branch and, once logged in, reaches the builder. The
            // return stops this call until then.
            if (!ThirdLoginHelper.isLogin()) {
                ThirdLoginHelper.login(activity, "每日提现") {
                    startWithdrawFlow()
                }
                return
            }
            // The builder gets an account object whose fields are all null except one 0.
            val user = RedWithDrawAlipayUser(null, null, null, null, null, 0, null, null, null)
            val builder = WithdrawPopupBuilder.create(
                activity, listener, luckyInfo.score, luckyInfo.withDrawType
            )
            builder.setTitle("每日抽奖")
            builder.setUser(user)
            builder.show()
        }
    }

    override fun isSingleIns(): Boolean {
        return true
    }

    /**
     * Dialog.show runs onCreate before attaching the window, so resultType here is already the
     * branch value.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsTracker.track(SensorPopWindowParam(0, pageId, "每日抽奖结果弹窗", resultType, "任务"))
    }

    /**
     * Used by the action buttons; closeDialog sends its own close event in the same format.
     */
    private fun trackElementClick(elementId: String, elementName: String) {
        SensorsTracker.track(
            SensorPopWindowElementClickParam(
                0,
                pageId,
                elementId,
                elementName,
                resultType
            )
        )
    }

    /**
     * Dismisses first, so the dismiss listener's refresh runs before the close click is tracked.
     */
    private fun closeDialog() {
        dismiss()
        SensorsTracker.track(
            SensorPopWindowElementClickParam(
                0,
                pageId,
                "day_lottery_result_close_button",
                "弹窗关闭",
                resultType
            )
        )
    }
}
