/*
 * Builds styled text by appending segments. A ColorSpanScope collects span objects for one piece
 * of text, and its toSpan wraps that text in a SpannableString with every span covering it whole.
 * The builder then appends that string. Because the builder is a SpannableStringBuilder, appended
 * spans keep their ranges. Its methods return the builder for chaining, and build runs a block on
 * a fresh instance.
 */
package cn.callerio.news.basic.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan

/** A SpannableStringBuilder that appends styled segments described by [ColorSpanScope]. */
class SpannableBuilder : SpannableStringBuilder() {

    fun append(scope: ColorSpanScope): SpannableBuilder {
        // Appending a Spanned copies its spans into this builder, shifted to the appended offset.
        append(scope.toSpan())
        return this
    }

    fun append(text: CharSequence?, style: ColorSpanScope.() -> Unit): SpannableBuilder =
        append(ColorSpanScope(text ?: "").apply(style))

    operator fun invoke(text: CharSequence?, style: ColorSpanScope.() -> Unit): SpannableBuilder = append(text, style)

    fun add(text: CharSequence?): SpannableBuilder {
        append(text ?: "")
        return this
    }

    fun add(scope: ColorSpanScope): SpannableBuilder = append(scope)

    fun appendSpace(): SpannableBuilder {
        append(" ")
        return this
    }

    /** A blank [widthPx] pixels wide. */
    fun space(widthPx: Int): SpannableBuilder {
        val start = length
        append(" ")
        // The span covers just the single space appended above, from its start to the new length.
        setSpan(SpaceSpan(widthPx), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private class SpaceSpan(private val width: Int) : ReplacementSpan() {
        /**
         * getSize returns the fixed width, so layout reserves exactly widthPx. draw paints
         * nothing, which leaves a blank gap.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = width
        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) = Unit
    }

    companion object {
        @JvmStatic
        fun build(block: SpannableBuilder.() -> Unit): SpannableBuilder = SpannableBuilder().apply(block)
    }
}

/** One text segment and the spans (colour, size, picture) that cover all of it. */
class ColorSpanScope(private val text: CharSequence) {

    /**
     * Every span added is applied later by toSpan, in the order added.
     */
    private val spans = ArrayList<Any>()

    fun color(color: Int): ColorSpanScope = apply { spans.add(ForegroundColorSpan(color)) }

    fun color(color: Long): ColorSpanScope = color(color.toInt())

    fun colored(color: Int): ColorSpanScope = color(color)

    fun colorize(color: Int): ColorSpanScope = color(color)

    fun withColor(color: Int): ColorSpanScope = color(color)

    fun colorSpan(color: Int): ColorSpanScope = color(color)

    fun size(px: Int): ColorSpanScope = apply { spans.add(AbsoluteSizeSpan(px)) }

    fun textSize(px: Int): ColorSpanScope = size(px)

    /**
     * ImageSpan draws the drawable in place of the whole segment's text at the drawable's current
     * bounds. The bounds must be set first, as ColorUtils.drawable does.
     */
    fun picture(drawable: Drawable): ColorSpanScope = apply { spans.add(ImageSpan(drawable)) }

    fun toSpan(): CharSequence {
        val s = SpannableString(text)
        // Each span covers 0 to length, so every style applies to the entire segment and to no
        // other text.
        for (span in spans) s.setSpan(span, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    /** The segment at [textSizePx] pixels. */
    fun toSpan(textSizePx: Int): CharSequence = size(textSizePx).toSpan()
}
