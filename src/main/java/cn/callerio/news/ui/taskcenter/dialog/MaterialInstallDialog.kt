/*
 * Shows an install prompt filled from one TaskCenterItemInfo: its icon, title, description, and a
 * button label that carries the item's score. Close only dismisses. The action button only invokes
 * clickCallback and leaves the dialog open, so closing it after the action is up to the caller.
 * The FACTORY create returns null when no Activity is given.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.databinding.DialogMaterialInstallBinding
import cn.callerio.news.extensions.DimenUtils
import cn.callerio.news.extensions.setOnSafeClickListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
*素材安装
*/
class MaterialInstallDialog(
    activity: Activity,
    private val taskCenterItem: TaskCenterItemInfo,
    val clickCallback: (() -> Unit)?
) : BaseDialog(activity) {
    private val binding by lazy {
        DialogMaterialInstallBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.close.setOnSafeClickListener {
            onCloseClicked(it)
        }
        ImageLoader.getInstance().loadImage(binding.icon, taskCenterItem.icon, DimenUtils.dp(10), false)
        // A null title falls back to "APP".
        binding.title.text = taskCenterItem.title?: "APP"
        binding.desc.text = taskCenterItem.desc.toString()
        // The score is placed inside the label; for example, a score of 300 gives a label ending
        // in "300金币".
        binding.action.text = "去安装必得${taskCenterItem.score}金币"
        binding.action.setOnSafeClickListener { onActionClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onActionClicked(view: View) {
        // With a null callback the tap does nothing, and the dialog is not dismissed here.
        clickCallback?.invoke()
    }

    companion object FACTORY {
        fun create(activity: Activity?, taskCenterItem: TaskCenterItemInfo, clickCallback: (() -> Unit)?): MaterialInstallDialog? {
            if (activity == null) return null
            return MaterialInstallDialog(activity, taskCenterItem, clickCallback)
        }
    }
}
