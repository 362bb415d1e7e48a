/*
 * Counts lines by laying the text out off-screen in a StaticLayout that copies the view's paint,
 * line spacing and font padding: the builder from API 23, the older constructor below that.
 */
package cn.callerio.news.extensions

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

/** The number of lines [textView]'s text takes at [widthPx] (its padding taken off), with its paint and spacing. */
fun measureTextLines(textView: TextView, widthPx: Int): Int {
    // Padding comes off first and the width is kept at least 1px, so a narrow or unmeasured view
    // still gets a valid layout width.
    val width = (widthPx - textView.paddingLeft - textView.paddingRight).coerceAtLeast(1)
    val text = textView.text ?: return 0
    val layout = if (Build.VERSION.SDK_INT >= 23) {
        StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding).build()
    } else {
        @Suppress("DEPRECATION")
        StaticLayout(text, textView.paint, width, Layout.Alignment.ALIGN_NORMAL,
            textView.lineSpacingMultiplier, textView.lineSpacingExtra, textView.includeFontPadding)
    }
    return layout.lineCount
}
