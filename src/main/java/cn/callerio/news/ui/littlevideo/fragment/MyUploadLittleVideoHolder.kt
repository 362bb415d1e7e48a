/*
 * Fills one uploaded-video row from a MyUGCLittleVideo: title, description, formatted duration and
 * cover image.
 */
package cn.callerio.news.ui.littlevideo.fragment

import cn.callerio.news.basic.utils.HtmlTextUtils
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.databinding.ItemRcyMyUploadLittleVideoBinding
import cn.callerio.news.model.MyUGCLittleVideo
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * my upload little video
 *
 * @property binding ItemRcyMyUploadLittleVideoBinding
 */
class MyUploadLittleVideoHolder(private val binding: ItemRcyMyUploadLittleVideoBinding) : QuickViewHolder(binding.root) {


    /**
     * bind data
     *
     * @param item MyUGCLittleVideo
     * @param position Int
     */
    fun bind(item: MyUGCLittleVideo, position: Int) {
        binding.tvTitle.text = item.title
        binding.tvDesc.text = item.desc
        // duration is converted with toInt and multiplied by 1000L before formatting, so a value
        // of 75 is passed as 75000.
        binding.tvDuration.text = HtmlTextUtils.formatDuration(item.duration.toInt() * 1000L)
        ImageLoader.getInstance().loadImage(binding.ivCover, item.poster_url)
    }

}
