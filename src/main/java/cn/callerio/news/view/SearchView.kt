/*
 * Lays itself out in init: the EditText takes the leftover width by weight 1 and the button sits
 * at its right. Three inputs feed one OnSearchListener: the button and the keyboard's search
 * action pass the current text to onSearch, and every edit passes the whole text to onTextChanged.
 * Each callback reads the listener field when it fires, so the listener can be set or replaced at
 * any time; with none set, input is ignored.
 */
package cn.callerio.news.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R

/** The search box: a text field with a hint and a "search" button; both the button and the keyboard's search key search. */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnSearchListener {
        fun onTextChanged(s: CharSequence)
        fun onSearch(content: CharSequence)
    }

    val editText = EditText(context).apply {
        // The fixed id lets the EditText's text be saved and restored with the view hierarchy.
        id = R.id.search_view_edit
        isSingleLine = true
        // Single-line, so the keyboard offers its search key instead of a newline.
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
    private val searchButton = TextView(context).apply {
        id = R.id.search_view_button
        setText(R.string.search_button)
        gravity = Gravity.CENTER
        val dp = resources.displayMetrics.density
        minHeight = (44 * dp).toInt()
        setPadding((12 * dp).toInt(), 0, (12 * dp).toInt(), 0)
    }
    private var listener: OnSearchListener? = null

    init {
        orientation = HORIZONTAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(searchButton)
        searchButton.setOnClickListener { listener?.onSearch(editText.text) }
        // Returning true only for the search action consumes it; other actions return false and
        // get the default handling.
        editText.setOnEditorActionListener { _, actionId, _: KeyEvent? ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) listener?.onSearch(editText.text) }
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as an empty string.
                listener?.onTextChanged(s ?: "")
            }
        })
    }

    fun setHintText(hint: String?) {
        editText.hint = hint
    }

    /**
     * An unset hint gives an empty string.
     */
    fun getHintText(): String = editText.hint?.toString().orEmpty()

    /**
     * Goes through the TextWatcher, so the listener's onTextChanged also fires for text set here.
     */
    fun setEditText(text: String?) = editText.setText(text)

    fun setOnSearchListener(listener: OnSearchListener?) {
        this.listener = listener
    }
}
