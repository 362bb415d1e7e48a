/*
 * Holds a target, a drawable and an optional transition, and when invoked as a () -> Unit passes
 * them to ImageViewTarget.setResource.
 */
package cn.callerio.news.basic.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

internal class TransitionRunnable(
    private val target: ImageViewTarget,
    private val resource: Drawable,
    private val transition: Transition<in Drawable>?
) : () -> Unit {

    override fun invoke() {
        applyResource()
    }

    fun applyResource() {
        ImageViewTarget.setResource(target, resource, transition)
    }
}
