/*
 * Binds the user's uploaded small videos into rows built with view binding, one custom holder per
 * row.
 */
package cn.callerio.news.ui.littlevideo.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.databinding.ItemRcyMyUploadLittleVideoBinding
import cn.callerio.news.model.MyUGCLittleVideo
import com.chad.library.adapter.base.BaseQuickAdapter

/** The rows of "my videos": one [MyUploadLittleVideoHolder] per uploaded video, with its delete icon as a child click. */
class MyUploadLittleVideoAdapter(private val ctx: Context) :
    BaseQuickAdapter<MyUGCLittleVideo, MyUploadLittleVideoHolder>(R.layout.item_rcy_my_upload_little_video) {

    init {
        // Registered once, so each row's delete icon reports through the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.deleteIcon)
    }

    /**
     * Inflates with the constructor's context, not the parent's, and wraps the binding in the
     * custom holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyUploadLittleVideoHolder =
        MyUploadLittleVideoHolder(ItemRcyMyUploadLittleVideoBinding.inflate(LayoutInflater.from(ctx), parent, false))

    override fun convert(holder: MyUploadLittleVideoHolder, item: MyUGCLittleVideo) {
        // Hands the holder's current adapter position to bind along with the item.
        holder.bind(item, holder.bindingAdapterPosition)
    }
}
