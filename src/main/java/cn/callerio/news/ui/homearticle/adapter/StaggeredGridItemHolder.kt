/*
 * Binds one article into a staggered grid cell with a cover image, title, account name and publish
 * time. A click on the cell goes to the listener. The cover's height is set to the height the
 * image loader reports for the cover's laid-out width, so cells differ in height.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context

import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.databinding.ItemArticleGridItemBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.onClick
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.ArticleClickListener

class StaggeredGridItemHolder(val binding: ItemArticleGridItemBinding, val context: Context, val clickListener: ArticleClickListener?) : BaseViewHolder(binding.root) {

  fun bind(item: Article, textSize: Int, position: Int) {
    loadCover(item.thumb)
    binding.tvTitle.text = item.title.toString()
    // TextView's float setter reads the value as scaled pixels. For example, 15 gives 15sp.
    binding.tvTitle.textSize = textSize.toFloat()
    binding.tvAccountName.text = item.account_name.toString()
    binding.tvPublishTime.text = item.publishTime.toString()
    binding.root.onClick { view ->
      clickListener?.onArticleClick(binding.root, item, position)
    }
  }

  /**
   * The work is posted so that it runs after layout, when the cover has a width. If the width is
   * still zero or less, no image is loaded for this bind.
   */
  private fun loadCover(cover: String) {
    binding.bookCover.post {
      val coverWidth = binding.bookCover.width
      if (coverWidth <= 0) {
        return@post
      }
      ImageLoader.getInstance().loadImage(binding.bookCover, cover, 8.67.dp2px(), false, coverWidth, { height ->
        val layoutParams = binding.bookCover.layoutParams
        // Layout params are reassigned only when the height changes, which avoids an extra layout
        // request.
        if (layoutParams.height == height) {
          return@loadImage
        }
        layoutParams.height = height
        binding.bookCover.layoutParams = layoutParams
      })
    }
  }

}
