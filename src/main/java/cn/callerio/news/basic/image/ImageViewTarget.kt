package cn.callerio.news.basic.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

/** ImageViewTarget: Glide's drawable target of an ImageView; a ready resource is applied through its transition ([TransitionRunnable]). */
class ImageViewTarget(view: ImageView) : DrawableImageViewTarget(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        TransitionRunnable(this, resource, transition).invoke()
    }

    /** Glide's own application of a ready resource (the view, its transition, an animatable's start). */
    private fun applyReady(resource: Drawable, transition: Transition<in Drawable>?) = super.onResourceReady(resource, transition)

    companion object {
        @JvmStatic
        fun setResource(target: ImageViewTarget, resource: Drawable, transition: Transition<in Drawable>?) {
            target.applyReady(resource, transition)
        }
    }
}
