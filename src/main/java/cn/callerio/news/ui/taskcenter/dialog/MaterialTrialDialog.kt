/*
 * Shows a trial-task prompt for one TaskCenterItemInfo, using a top window animation and a pulsing
 * action button. Close only dismisses. The action button only invokes clickCallback and leaves the
 * dialog open. The FACTORY create returns null when no Activity is given.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.pulseAnimation
import cn.callerio.news.databinding.DialogMaterialTrialBinding
import cn.callerio.news.extensions.setOnSafeClickListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * 试用任务弹窗
 */

class MaterialTrialDialog(
    activity: Activity,
    private val taskCenterItem: TaskCenterItemInfo,
    val clickCallback: (() -> Unit)?
) : BaseDialog(activity) {

    private val binding by lazy {
        DialogMaterialTrialBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        window?.setWindowAnimations(R.style.DialogAnim_Top)
        // The animator returned for the button is added to the inherited animators collection.
        animators += binding.action.pulseAnimation(1.12f, 1500)
        // The item title follows a fixed prefix, and a null title falls back to "APP".
        binding.title.text = "畅闻极速版 | ${taskCenterItem.title ?: "APP"}"
        binding.desc.text = taskCenterItem.desc.toString()
        binding.close.setOnSafeClickListener { onCloseClicked(it) }
        binding.action.setOnSafeClickListener { onActionClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onActionClicked(view: View) {
        // A null callback makes the tap a no-op, and the dialog stays shown.
        clickCallback?.invoke()
    }

    companion object FACTORY {
        fun create(activity: Activity?, taskCenterItem: TaskCenterItemInfo, clickCallback: (() -> Unit)?): MaterialTrialDialog? {
            if (activity == null) return null
            return MaterialTrialDialog(activity, taskCenterItem, clickCallback)
        }
    }
}
