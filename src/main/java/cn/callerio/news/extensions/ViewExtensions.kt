package cn.callerio.news.extensions

import android.view.View
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.ui.reward.bean.TimerComBean

/** dp to pixels, click listeners (plain and repeat-guarded) and text checks used across the screens. */
fun Int.dp(): Int = DensityUtils.dpToPx(this)

fun Float.dp(): Int = DensityUtils.dpToPx(this)

fun Double.dp(): Int = DensityUtils.dpToPx(this)

val Int.dp: Int get() = DensityUtils.dpToPx(this)

fun Int.toPx(): Int = DensityUtils.dpToPx(this)

fun Int.dp2px(): Int = DensityUtils.dpToPx(this)

fun Float.dp2px(): Int = DensityUtils.dpToPx(this)

fun Double.dp2px(): Int = DensityUtils.dpToPx(this)

fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

/** Like setOnClickListener, but a repeat tap of the same view within [NClick.INTERVAL] ms is dropped. */
fun View.setOnSafeClickListener(block: (View) -> Unit) = setOnClickListener { if (!NClick.isFastClick(it)) block(it) }

fun View?.isGone(): Boolean = this?.visibility == View.GONE

fun View?.setGone(gone: Boolean) {
    this?.visibility = if (gone) View.GONE else View.VISIBLE
}

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

@get:JvmName("isNotNullOrEmptyValue")
val CharSequence?.isNotNullOrEmpty: Boolean get() = !isNullOrEmpty()

/** A task button's text as the server gives it (may carry html colour marks); null gives an empty text. */
fun String?.toButtonText(): CharSequence = cn.callerio.news.utils.StringUtils.fromHtmlSafe(this)

fun Any?.isNull(): Boolean = this == null

fun Collection<*>?.isNotEmpty(): Boolean = !isNullOrEmpty()

/** Underlines the text. */
fun android.widget.TextView.addUnderline() {
    paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
}

/** Sets server text, which may carry simple HTML (<font color>, <br/>). */
fun android.widget.TextView.setTexts(text: String) {
    this.text = androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
}

object DimenUtils {

    @JvmStatic
    fun dp(dp: Int): Int = DensityUtils.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp)
}

/** Hears the number of lines the whole text takes at the view's width, once the view is laid out. */
fun android.widget.TextView.setLineCountListener(listener: (lineCount: Int) -> Unit) {
    post {
        val width = width - paddingLeft - paddingRight
        if (width <= 0) return@post
        val text = text ?: ""
        listener(android.text.StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build().lineCount)
    }
}

/** A timed task is valid when it names its screen and has time to count. */
fun TimerComBean?.isValid(): Boolean = this != null && targetActivity.isNotEmpty() && time > 0

/** Clears a text view's text (before it is given another). */
fun android.widget.TextView.resetTextView() {
    text = ""
}

/** A breathing pulse (scale 1 -> 1.1 -> 1, repeated) on this view; the caller cancels the returned animator. */
fun View.startPulseAnimator(): android.animation.ObjectAnimator =
    android.animation.ObjectAnimator.ofPropertyValuesHolder(
        this,
        android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    ).apply {
        duration = 800
        repeatCount = android.animation.ValueAnimator.INFINITE
        start()
    }
