package cn.callerio.news.basic.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

/** ImageViewTarget: Glide's drawable target of an ImageView; [setResource] applies a resource through its transition. */
class ImageViewTarget(view: ImageView) : DrawableImageViewTarget(view) {

    companion object {
        @JvmStatic
        fun setResource(target: ImageViewTarget, resource: Drawable, transition: Transition<in Drawable>?) {
            target.onResourceReady(resource, transition)
        }
    }
}
