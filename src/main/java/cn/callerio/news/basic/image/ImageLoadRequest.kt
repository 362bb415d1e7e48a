/*
 * Builds and starts a Glide load into an ImageView through chained setters, then load. The setters
 * only record settings. On a worker thread or the caller's thread, doLoad turns them into a copy
 * of requestOptions, choosing the placeholder, circle crop, override size, transformations and a
 * crop that follows the scale type. It then attaches a listener that records the time taken by
 * remote URL loads. The final into call on the target goes through ThreadUtils.runOnUiThread.
 */
package cn.callerio.news.basic.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import cn.callerio.news.R
import cn.callerio.news.basic.config.FeatureToggle
import cn.callerio.news.basic.ext.isActivityDestroyed
import cn.callerio.news.basic.utils.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.JvmStatic

class ImageLoadRequest private constructor(
    val imageView: ImageView?,
    val model: Any?
) {

    private var circleCrop = false
    /**
     * Each transform call replaces this array rather than adding to it.
     */
    private var transformations: Array<out Transformation<Bitmap>>? = null

    private var noTransition = false
    private var placeholder: Any? = null
    /**
     * -1 means not set, and no override is applied while both sizes stay below zero.
     */
    private var overrideWidth = -1
    private var overrideHeight = -1
    /**
     * crossFade swaps these options for the cross-fade or no-cross-fade defaults.
     */
    private var requestOptions = ImageDefaults.noCrossFadeOptions()

    fun circleCrop(): ImageLoadRequest {
        circleCrop = true
        return this
    }

    fun noTransition(): ImageLoadRequest {
        noTransition = true
        return this
    }

    fun placeholder(drawable: Drawable?): ImageLoadRequest {
        placeholder = drawable
        return this
    }

    fun placeholder(resId: Int): ImageLoadRequest {
        placeholder = resId
        return this
    }

    fun crossFade(enabled: Boolean): ImageLoadRequest {
        requestOptions = if (enabled) ImageDefaults.crossFadeOptions()
        else ImageDefaults.noCrossFadeOptions()
        return this
    }

    /**
     * A null argument keeps the earlier value, so override(200, null) on a fresh request leaves
     * the height at -1.
     */
    fun override(width: Int?, height: Int?): ImageLoadRequest {
        overrideWidth = width ?: overrideWidth
        overrideHeight = height ?: overrideHeight
        return this
    }

    fun transform(vararg transformations: Transformation<Bitmap>): ImageLoadRequest {
        this.transformations = transformations
        return this
    }

    /**
     * Returns without loading if there is no view, or if its context is a destroyed activity.
     */
    fun load(sync: Boolean = false) {
        val context = imageView?.context ?: return
        if (context.isActivityDestroyed()) {
            return
        }

        // A null model against an unset tag also counts as a match, so nothing is loaded.
        if (model == imageView.getTag(R.id.image_loader_cache_tag)) {
            return // The view is already tagged with this model.
        }
        imageView.setTag(R.id.image_loader_cache_tag, null)

        // With sync the work runs on the calling thread. Otherwise it goes to
        // ImageDefaults.executor(), and doLoad must not touch the view's drawing until it posts to
        // the UI thread.
        Runnable { doLoad(context, sync) }.also {
            if (sync) {
                it.run()
            } else {
                ImageDefaults.executor().submit(it)
            }
        }
    }

    private fun doLoad(context: Context, sync: Boolean) {
        // load has already returned when imageView is null, so doLoad only runs with a view.
        val view = imageView!!
        // Works on a copy, so the changes below stay within this load and leave requestOptions as
        // built.
        val defaultOptions = this.requestOptions.clone()
        // The placeholder and error drawables are set only when the view has a measured non-zero
        // size. An unmeasured view gets neither.
        if (view.measuredWidth != 0 && view.measuredHeight != 0) {
            val placeholder = this.placeholder
            if (placeholder is Int) {
                if (circleCrop) {
                    // A resource that does not resolve leaves drawable null, which is then passed
                    // as both placeholder and error.
                    val drawable = ResourcesCompat.getDrawable(view.resources, placeholder, null)
                        ?.let { CircleClipDrawable(it) }
                    defaultOptions
                        .placeholder(drawable)
                        .error(drawable)
                } else {
                    defaultOptions.placeholder(placeholder).error(placeholder)
                }
            } else if (placeholder is Drawable) {
                if (circleCrop) {
                    val drawable = CircleClipDrawable(placeholder)
                    defaultOptions.placeholder(drawable).error(drawable)
                } else {
                    defaultOptions.placeholder(placeholder).error(placeholder)
                }
            } else {
                // Any placeholder that is neither a resource id nor a Drawable, null included,
                // falls back to a solid placeholderColor drawable.
                val defaultDrawable = ColorDrawable(ImageDefaults.placeholderColor())
                if (circleCrop) {
                    val drawable = CircleClipDrawable(defaultDrawable)
                    defaultOptions.placeholder(drawable).error(drawable)
                } else {
                    defaultOptions.placeholder(defaultDrawable).error(defaultDrawable)
                }
            }
        }

        if (circleCrop) {
            defaultOptions.circleCrop()
        }
        // Either size being set is enough, so override(200, null) becomes override(200, -1).
        if (overrideWidth >= 0 || overrideHeight >= 0) {
            defaultOptions.override(overrideWidth, overrideHeight)
        }
        transformations?.let {
            defaultOptions.transform(*it)
        }
        // The scale type picks a crop only if neither circleCrop nor transform set one. FIT_XY
        // maps to centre inside, and CENTER and MATRIX add nothing.
        if (!defaultOptions.isTransformationSet
            && defaultOptions.isTransformationAllowed
            && view.scaleType != null
        ) {
            when (view.scaleType) {
                ImageView.ScaleType.CENTER_CROP -> defaultOptions.optionalCenterCrop()
                ImageView.ScaleType.CENTER_INSIDE -> defaultOptions.optionalCenterInside()
                ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_CENTER,
                ImageView.ScaleType.FIT_END -> defaultOptions.optionalFitCenter()
                ImageView.ScaleType.FIT_XY -> defaultOptions.optionalCenterInside()
                ImageView.ScaleType.CENTER -> {
                }
                ImageView.ScaleType.MATRIX -> {
                }
            }
        }

        // The start time is taken before the request is built and is passed to LoadTimeTracker
        // when a remote result arrives.
        val time = System.currentTimeMillis()
        val builder: RequestBuilder<Drawable> =
            Glide.with(context)
                .load(model)
                .apply(defaultOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only string models containing "http" that were fetched from the remote
                        // source are timed. Returning false in both callbacks lets Glide go on to
                        // update the target as usual.
                        if (model is String && model.contains("http")
                            && dataSource == DataSource.REMOTE
                        ) {
                            LoadTimeTracker.record(time, -1)
                        }
                        return false
                    }
                })

        // Cross-fade needs noTransition unset and the feature toggle's variant to be exactly 1.
        if (!noTransition && FeatureToggle.crossFadeGroup().variant == 1) {
            builder.transition(ImageDefaults.crossFadeTransition())
        }

        // Both branches call into on the UI thread. The asynchronous branch reaches it through
        // startLoad, which wraps it in a second runOnUiThread call.
        val target = ImageViewTarget(view).waitForLayout()
        if (sync) {
            ThreadUtils.runOnUiThread {
                builder.into(target)
            }
        } else {
            ThreadUtils.runOnUiThread {
                startLoad(builder, target)
            }
        }
    }

    private fun startLoad(builder: RequestBuilder<Drawable>, target: Target<Drawable>) {
        ThreadUtils.runOnUiThread {
            builder.into(target)
        }
    }

    companion object Factory {
        @JvmStatic
        fun create(view: ImageView?, model: Any?): ImageLoadRequest {
            return ImageLoadRequest(view, model)
        }
    }
}
