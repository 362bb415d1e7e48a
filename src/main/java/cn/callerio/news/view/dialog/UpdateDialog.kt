package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.FragmentUpdateDialogBinding
import cn.callerio.news.model.Version
import cn.callerio.news.utils.YouthUtils
import com.blankj.utilcode.util.ActivityUtils

/** The update prompt: the new version and its notes; "update" opens the download link, "later" closes it. */
class UpdateDialog private constructor(activity: Activity, private val version: Version) : BaseDialog(activity) {

    private val binding by lazy { FragmentUpdateDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.updateTitle.text = context.getString(R.string.home_update_title, version.version_name.orEmpty())
        binding.updateNotes.text = version.notes.orEmpty().joinToString("\n")
        binding.updateButton.setOnClickListener {
            YouthUtils.safeStartActivity(activity, Intent(Intent.ACTION_VIEW, Uri.parse(version.url)))
            dismiss()
        }
        binding.updateLater.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        if (isShowing) current = this
    }

    override fun dismiss() {
        if (current === this) current = null
        super.dismiss()
    }

    companion object {
        private var current: UpdateDialog? = null

        /** Not while one is already up. */
        @JvmStatic
        fun canShow(): Boolean = current?.isShowing != true

        /** The prompt over the top page, or null without a page or a download link. */
        @JvmStatic
        fun create(version: Version): Dialog? {
            val activity = ActivityUtils.getTopActivity() ?: return null
            if (version.url.isEmpty()) return null
            return UpdateDialog(activity, version)
        }
    }
}
