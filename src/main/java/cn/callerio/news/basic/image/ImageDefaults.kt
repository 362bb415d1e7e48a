/*
 * Holds single shared instances: Glide request options with and without animation, a single-thread
 * worker, and the placeholder colour. Static getters return them to Java callers. The crossfade
 * transition is the exception and is created anew on each call.
 */
package cn.callerio.news.basic.image

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** ImageDefaults: the shared Glide options of [ImageLoadRequest] (callers clone them), its worker and placeholder colour. */
object ImageDefaults {

    private val noCrossFade = RequestOptions().dontAnimate()
    private val crossFade = RequestOptions()
    /**
     * Runs submitted tasks one at a time, in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun noCrossFadeOptions(): RequestOptions = noCrossFade

    @JvmStatic
    fun crossFadeOptions(): RequestOptions = crossFade

    @JvmStatic
    fun crossFadeTransition(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()

    @JvmStatic
    fun executor(): ExecutorService = executor

    /**
     * Delegates to ImageLoader so both places always give the same colour.
     */
    @JvmStatic
    fun placeholderColor(): Int = ImageLoader.PLACEHOLDER_COLOR
}
