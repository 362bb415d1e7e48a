/*
 * Loads an image from a URL or a resource into an ImageView through one shared instance. Each call
 * builds a fresh Glide request that shows the placeholder colour while loading and on error. It
 * adds corner cropping, a crossfade or a height listener only when asked. When a listener is set,
 * Glide calls it before setting the image, so a caller can resize the view from the reported
 * height.
 */
package cn.callerio.news.basic.image

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * ImageLoader: 网络图片加载到 ImageView（Glide）。加载中和失败（含空地址）都显示占位色；
 * radius 为圆角像素（0 不裁圆角）；crossFade 为淡入；width 大于0时按图片宽高比算出该宽度下的高度回调给 onHeight。
 */
class ImageLoader private constructor() {

    companion object {
        /** 占位色 */
        const val PLACEHOLDER_COLOR = 0xFFF2F2F2.toInt()

        private val instance = ImageLoader()

        @JvmStatic
        fun getInstance(): ImageLoader = instance
    }

    @JvmOverloads
    fun loadImage(
        view: ImageView, url: String?, radius: Int = 0, crossFade: Boolean = false,
        width: Int = 0, onHeight: ((Int) -> Unit)? = null
    ) {
        val context = view.context
        // Returns without starting a load when the view's context is an Activity that is finishing
        // or destroyed. Views with any other context always load.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        var request = Glide.with(view).load(url)
            .placeholder(ColorDrawable(PLACEHOLDER_COLOR))
            .error(ColorDrawable(PLACEHOLDER_COLOR))
        // CenterCrop runs before RoundedCorners, so the image is first cropped to the view's shape
        // and the corners are then rounded on the cropped result.
        if (radius > 0) request = request.transform(CenterCrop(), RoundedCorners(radius))
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        if (width > 0 && onHeight != null) {
            request = request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // Keeps the image's aspect ratio at the given width, using integer division.
                    // For example, width 300 and a 400x200 drawable give 300*200/400 = 150. A
                    // drawable with no positive intrinsic width reports nothing.
                    if (resource.intrinsicWidth > 0) onHeight(width * resource.intrinsicHeight / resource.intrinsicWidth)
                    // Returning false lets Glide go on to set the drawable into the view.
                    return false
                }
            })
        }
        request.into(view)
    }

    fun loadImage(view: ImageView, url: String?, crossFade: Boolean) = loadImage(view, url, 0, crossFade)

    @JvmOverloads
    fun load(
        view: ImageView, url: String?, radius: Int = 0, crossFade: Boolean = false,
        width: Int = 0, onHeight: ((Int) -> Unit)? = null
    ) = loadImage(view, url, radius, crossFade, width, onHeight)

    fun load(view: ImageView, url: String?, crossFade: Boolean) = loadImage(view, url, 0, crossFade)

    /** 本地图片资源（含动图） */
    fun load(view: ImageView, @DrawableRes resId: Int) {
        val context = view.context
        // Same activity guard as loadImage; this path adds no placeholder, transform or listener.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        Glide.with(view).load(resId).into(view)
    }
}
