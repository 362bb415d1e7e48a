/*
 * Shows a bottom dialog that asks the user to come back tomorrow for a sign-in reward, and reports
 * its exposure and button clicks to Sensors tracking. Callers go through Launcher.showDialog,
 * which builds a new dialog and passes the values to showRewardContent. That method fills the
 * views, binds the open button to the given day and then shows the dialog.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.view.View
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.databinding.DialogRedPacketSignTomorrowBinding
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.dialog.BaseBottomDialog

class RedPacketSignTomorrowDialog(context: Context) : BaseBottomDialog(context) {

    private val bindingLazy by lazy {
        DialogRedPacketSignTomorrowBinding.inflate(layoutInflater)
    }

    private val binding get() =bindingLazy

    init {
        initDialog(binding.root)
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    /**
     * When needDoubleCoin is set, the amount is parsed and multiplied by ten. A parsed 1.5 becomes
     * 15.0 and shows as "15", while 0.3 becomes 3.0, stays under 10 and shows as "3.0". Otherwise
     * money is shown unchanged.
     */
    fun showRewardContent(money: String?, wxText: String?, title: String, dayString: String, day: String, needDoubleCoin: Boolean) {
        var moneyText = money
        if (needDoubleCoin) {
            val cents = MoneyUtils.parseMoney(money) * 10
            moneyText = if (cents >= 10.0f) {
                cents.toInt().toString()
            } else {
                cents.toString()
            }
        }
        binding.imgMax.visibility = if (needDoubleCoin) View.VISIBLE else View.GONE

        binding.text2.text = moneyText
        binding.text3.text = wxText ?: "0.3"
        binding.titleText.text = title
        binding.dayText.text = dayString
        // The listener is rebound on each call, so the tracked button id is the day passed in the
        // latest call.
        binding.openButton.setOnClickListener { onOpenClicked(day, it) }
        show()
    }

    private fun onOpenClicked(day: String, v: View) {
        dismiss()
        trackEvent("new_sign_tomorrow_open_button", "继续赚钱 天天提现", day)
    }

    private fun onCloseClicked(v: View) {
        // The close click is tracked with an empty button id and before the dismiss, whereas the
        // open click dismisses first and tracks afterwards.
        trackEvent("new_sign_tomorrow_guide_close_button", "弹窗关闭", "")
        dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorPopWindowParam(
            pop_name = "new_sign_tomorrow_guide_pop",
            pop_type = "新手签到明日引导弹窗",
            pop_tab = "任务"
        ).track()
    }

    private fun trackEvent(eventId: String, btnName: String, btnId: String) {
        SensorsTracker.trackPopClick("new_sign_tomorrow_guide_pop", eventId, btnName, btnId)
    }

    companion object Launcher {
        fun showDialog(
            activity: Context,
            money: String,
            shareText: String?,
            title: String = "明日回来领并提现",
            dayString: String = "明天可领",
            dayIndex: String = "0",
            needDoubleCoin: Boolean
        ) {
            RedPacketSignTomorrowDialog(activity)
                .showRewardContent(money, shareText, title, dayString, dayIndex, needDoubleCoin)
        }
    }

}
