/*
 * Builds a message dialog from the dialog_search_confirm layout, with cancel and confirm buttons.
 * Callers go through Factory.create, then Builder.setMessage and build, and may attach a listener
 * with setListener before showing it.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog

/** A question with cancel and confirm; confirm tells the [ConfirmListener]. Both close it. */
class ConfirmDialog private constructor(context: Context, message: String?) : BaseDialog(context) {

    interface ConfirmListener {
        fun ok()
    }

    private var listener: ConfirmListener? = null

    /**
     * The whole view is built and the buttons wired in the constructor, so the message is fixed
     * once build runs.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_search_confirm, null)
        view.findViewById<TextView>(R.id.tv_confirm_message).text = message
        view.findViewById<TextView>(R.id.tv_confirm_cancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_confirm_ok).setOnClickListener {
            // The dialog closes before ok runs, so the listener may open another dialog without
            // this one still on screen.
            dismiss()
            listener?.ok()
        }
        initDialog(view)
    }

    /**
     * Returns this dialog, so a call can be chained after build.
     */
    fun setListener(listener: ConfirmListener?): ConfirmDialog = apply { this.listener = listener }

    class Builder(private val context: Context) {
        private var message: String? = null

        fun setMessage(message: String?): Builder = apply { this.message = message }

        fun build(): ConfirmDialog = ConfirmDialog(context, message)
    }

    /**
     * instance only returns the companion itself, so create can also be reached through it.
     */
    companion object Factory {
        @JvmStatic
        val instance: Factory
            get() = this

        fun create(context: Context): Builder = Builder(context)
    }
}
