package cn.callerio.news.ui.reward.bonustoast

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogNewTaskToast1Binding

/** The one-time hint on the home tab after the task center's guide: reading earns coins. Closes itself after 3 s or on a tap. */
class BonusToastDialog(activity: Activity) : BaseDialog(activity) {

    private val binding by lazy { DialogNewTaskToast1Binding.inflate(layoutInflater) }
    private val close = Runnable { if (isShowing) dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.root.setOnClickListener { dismiss() }
        binding.root.postDelayed(close, 3000)
    }

    override fun gravity(): Int = Gravity.BOTTOM

    override fun dismiss() {
        binding.root.removeCallbacks(close)
        super.dismiss()
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity?) {
            if (activity == null || activity.isFinishing) return
            BonusToastDialog(activity).show()
        }
    }
}
