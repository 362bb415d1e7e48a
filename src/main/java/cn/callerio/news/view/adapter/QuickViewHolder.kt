package cn.callerio.news.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The app's list row holder (BRVAH's), with an image load by view id. */
open class QuickViewHolder(view: View) : BaseViewHolder(view) {

    fun loadImage(@IdRes id: Int, url: String?): QuickViewHolder {
        Glide.with(itemView).load(url).into(getView<ImageView>(id))
        return this
    }
}
