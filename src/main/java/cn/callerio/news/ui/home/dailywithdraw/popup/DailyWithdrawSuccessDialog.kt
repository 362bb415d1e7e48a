/*
 * Confirms a completed daily withdrawal by showing the formatted score. isWechat picks the icon,
 * the button gradient and resultType. The continue button only dismisses and tracks, while the
 * record button dismisses and opens SplashHelper's self_record URL in X5WebViewFragment through
 * MoreActivity. Any dismissal refreshes MixedMediaHolder and posts WithdrawRefreshEvent, and the
 * resultType set in onCreate is reported by the exposure event and the continue click.
 */
package cn.callerio.news.ui.home.dailywithdraw.popup

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.databinding.DialogDailyWithdrawSuccessBinding
import cn.callerio.news.extensions.formatScore
import cn.callerio.news.model.event.WithdrawRefreshEvent
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.taskcenter.holder.MixedMediaHolder
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils

/**
 * 提现成功弹窗
 */
class DailyWithdrawSuccessDialog @JvmOverloads constructor(
    activity: Activity, score: String, isWechat: Boolean = true,
) : BaseDialog(activity) {
    /**
     * Inflated on first access in onCreate, which passes its root to initDialog before the views
     * are configured.
     */
    private val binding by lazy { DialogDailyWithdrawSuccessBinding.inflate(layoutInflater) }
    private val score: String
    private val pageId = "withdraw_success_pop"
    private var resultType = "1"
    private val isWechat: Boolean

    /**
     * Copies the constructor arguments into fields, since the constructor parameters are not
     * declared as properties.
     */
    init {
        this.score = score
        this.isWechat = isWechat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.getRoot())
        setOnDismissListener {
            MixedMediaHolder.refresh()
            EventBus.getInstance().post(WithdrawRefreshEvent())
        }
        binding!!.tvScore.text = formatScore(score).toString()
        binding!!.tvScore.typeface = FontsUtils.getJDTypeface()
        val drawableRes: Int
        // The lottery dialog's direct withdrawal uses the default true, giving resultType "1". Its
        // alipayStatus 2 popup path passes false, giving "2".
        if (isWechat) {
            drawableRes = R.drawable.ic_wechat_wtihdraw_success
            resultType = "1"
        } else {
            drawableRes = R.drawable.bg_dialog_red_with_draw_result_center
            resultType = "2"
        }
        binding!!.ivIcon.setImageResource(drawableRes)
        val shapeDrawable: Int = if (isWechat) {
            R.drawable.shape_gradient_1adc83_07aa60
        } else {
            R.drawable.shape_gradient_72b5ff_1986ff
        }
        binding!!.btnContinue.setBackgroundResource(shapeDrawable)
        // Only this button sends a click event; btnRecord dismisses and navigates without
        // tracking.
        binding!!.btnContinue.setOnClickListener { v: View? ->
            dismiss()
            trackElementClick("withdraw_success_open_button", "继续抽奖")
        }
        binding!!.btnRecord.setOnClickListener { v: View? ->
            dismiss()
            val bundle = Bundle()
            bundle.putString("url", SplashHelper.getInstance().self_record)
            MoreActivity.start(activity, X5WebViewFragment::class.java, bundle)
        }
        val guideHeadAnim = AnimUtils.showGuideHeadAnim(binding!!.ivGuide, 12, true)
        animators.add(guideHeadAnim)
    }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()
        // Reports the exposure once the window attaches, tagged with "每日抽奖" as the source.
        SensorsTracker.track(SensorPopWindowParam(0, pageId, "提现成功弹窗", resultType, "每日抽奖"))
    }

    /**
     * Passes an extra source field, "每日抽奖", that the lottery dialog's click events do not include.
     */
    private fun trackElementClick(elementId: String, elementName: String) {
        SensorsTracker.track(
            SensorPopWindowElementClickParam(
                0,
                pageId,
                elementId,
                elementName,
                resultType,
                "每日抽奖"
            )
        )
    }
}
