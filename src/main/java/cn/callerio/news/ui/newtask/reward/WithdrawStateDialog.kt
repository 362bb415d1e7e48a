/*
 * Shows one of several fixed withdrawal-state screens chosen by an integer state and records
 * sensor events for the pop-up and its button. Confirm sends the user to the task center or the
 * withdraw record and finishes the host activity. updateContent reads state, rewardAmount and
 * customTitle only once, in onCreate, so they must be set before the first show; createAndShow
 * sets all three and then shows. rewardAmount is either a value placed inside an HTML sentence or,
 * for states 5 and 6, the whole HTML description.
 */
package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.databinding.DialogWithDrawBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.StringUtils

class WithdrawStateDialog(context: Context) : BaseDialog(context) {

    companion object {
        /**
         * The default state 0 matches no branch in updateContent or performAction, so the layout's
         * own texts remain and confirm only records the click and dismisses; text is stored as
         * rewardAmount.
         */
        fun createAndShow(
            activity: Activity,
            state: Int = 0,
            text: String = "",
            title: String = ""
        ): WithdrawStateDialog {
            val dialog = WithdrawStateDialog(activity)
            dialog.state = state
            dialog.rewardAmount = text
            dialog.customTitle = title
            dialog.setOnDismissListener { onDismissed(it) }
            dialog.show()
            return dialog
        }

        private fun onDismissed(di: DialogInterface) {}
    }

    private var state: Int = 0
    private var rewardAmount: String = ""

    /**
     * After the first show, a new state changes where confirm navigates but not the texts already
     * shown.
     */
    fun setState(state: Int) {
        this.state = state
    }

    fun setRewardAmount(rewardAmount: String) {
        this.rewardAmount = rewardAmount
    }

    fun setCustomTitle(customTitle: String) {
        this.customTitle = customTitle
    }

    private var customTitle: String = ""

    private val binding by lazy { DialogWithDrawBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pop-up event is recorded once per creation, with the state as pop_type; state 3
        // reports "3".
        SensorPopWindowParam(pop_name = "withdraw_state_pop",
            pop_desc = "提现状态弹窗",
            pop_type = state.toString()).track()
        initDialog(binding.root)
        updateContent()
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        performAction()
    }


    private fun performAction() {
        // The click event reports the button's current text, which updateContent chose from state.
        SensorElementClickParam("withdraw_state_pop", "withdraw_state_click",
            binding.btnConfirm.text.toString()).track()
        // Dismisses before navigating, so the dialog is closed even when the state matches no
        // branch.
        dismiss()
        // States 1 and 5 go to the task center; 2, 3 and 4 go to the withdraw record, each then
        // finishing the activity; state 6 and any other value only dismiss.
        when (state) {
            1 -> {
                NavHelper.toTaskCenter(activity)
                activity.finish()
            }
            5 -> {
                NavHelper.toTaskCenter(activity)
                activity.finish()
            }
            2 -> {
                NavHelper.toWithdrawRecord(activity)
                activity.finish()
            }
            3 -> {
                NavHelper.toWithdrawRecord(activity)
                activity.finish()
            }
            4 -> {
                NavHelper.toWithdrawRecord(activity)
                activity.finish()
            }
        }

    }

    /**
     * Each branch sets the title, description and button text; states 2, 3 and 6 also reveal image
     * views and load a remote image into one of them.
     */
    private fun updateContent() {
        when (state) {
            1 -> {
                binding.tvTitle.text = "明日可提现"
                binding.tvDesc.text = StringUtils.fromHtmlSafe("完成<font color='#FF5539'>任务越多</font>，提现<font color='#FF5539'>金额越高</font> ")
                binding.btnConfirm.text = "做任务赚更多"
            }

            2 -> {
                binding.tvTitle.text = "看文章赚现金"
                // rewardAmount is placed inside the highlighted span, e.g. "5" shows as a coloured
                // 5 within the sentence.
                binding.tvDesc.text = StringUtils.fromHtmlSafe("再赚<font color='#FF5539'>${rewardAmount}</font>可微信提现")
                binding.btnConfirm.text = "继续阅读赚钱"
                binding.middleImg.visibility = View.VISIBLE
                binding.dialogWithDrawDesTop.visibility = View.VISIBLE
                binding.dialogWithDrawDesBg.visibility = View.VISIBLE
                ImageLoader.getInstance()
                    .load(binding.middleImg, "http://res.newsapp.example/app-res/img_20yuan.webp")
            }

            4 -> {
                binding.tvTitle.text = "余额不足"
                binding.tvDesc.text = StringUtils.fromHtmlSafe("满<font color='#FF5539'>${rewardAmount}元</font>即可提现")
                binding.btnConfirm.text = "继续赚钱"
            }

            3 -> {
                binding.topImgBg.visibility = View.VISIBLE
                ImageLoader.getInstance()
                    .load(binding.topImgBg, "http://res.newsapp.example/app-res/img_guang.png")
                binding.shareSuccessHandGif.visibility = View.VISIBLE
                binding.tvTitle.text = "提现成功"
                binding.tvDesc.text = StringUtils.fromHtmlSafe("继续阅读<font color='#FF5539'>提现20元</font>")
                binding.btnConfirm.text = "继续阅读赚钱"
            }

            5 -> {
                // An empty customTitle falls back to the fixed default title.
                binding.tvTitle.text = customTitle.takeIf { it.isNotNullOrEmpty() } ?: "提示"
                // Here rewardAmount is rendered whole as HTML rather than placed inside a
                // sentence.
                binding.tvDesc.text = StringUtils.fromHtmlSafe(rewardAmount)
                binding.btnConfirm.text = "做任务赚更多"
            }

            6 -> {
                binding.topImgBg.visibility = View.VISIBLE
                ImageLoader.getInstance()
                    .load(binding.topImgBg, "http://res.newsapp.example/app-res/img_guang.png")
                binding.shareSuccessHandGif.visibility = View.VISIBLE
                binding.tvTitle.text = "提现成功"
                binding.tvDesc.text = StringUtils.fromHtmlSafe(rewardAmount)
                binding.btnConfirm.text = "继续阅读赚钱"
            }
        }
    }


}
