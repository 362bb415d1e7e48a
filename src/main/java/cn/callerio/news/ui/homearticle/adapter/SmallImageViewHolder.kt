/*
 * Binds an article into a list row that has a thumbnail, a title, and two alternative info rows.
 * The construction step may resize the thumbnail from a home style config. On bind, the thumbnail
 * and the base info are filled. The title's line count then picks the layout: a short title gets
 * two lines and the second info row, and a long title gets three lines and the first info row.
 * Finally the video duration label is set and afterBind runs.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.extensions.measureTextLines
import cn.callerio.news.model.Article
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.ArticleThumbUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.adapter.ArticleClickListener

import com.bumptech.glide.util.LogTime

import kotlin.math.min

class SmallImageViewHolder(
  adapter: RecyclerView.Adapter<*>,
  itemView: View,
  context: Context,
  articleClickListener: ArticleClickListener?
) : ArticleBaseViewHolder(itemView, context, articleClickListener) {

  val tvVideoTime: TextView by lazy { itemView.findViewById(R.id.tv_article_video) }

  val accountName2: TextView by lazy { itemView.findViewById(R.id.tv_account_name2) }

  val videoFlag: ImageView by lazy { itemView.findViewById(R.id.iv_article_video) }

  val catName2: TextView by lazy { itemView.findViewById(R.id.tv_catname2) }

  val inviteTime2: TextView by lazy { itemView.findViewById(R.id.tv_invite_time2) }

  val readCount2: TextView by lazy { itemView.findViewById(R.id.tv_read_count2) }

  val delete2: ImageView by lazy { itemView.findViewById(R.id.iv_delete_item2) }

  val tvDelete: TextView by lazy { itemView.findViewById(R.id.tv_delete_item) }

  val tvHotComment2: TextView by lazy { itemView.findViewById(R.id.tv_hot_comment2) }

  val thumb: ImageView by lazy { itemView.findViewById(R.id.iv_article_thumb) }

  /**
   * Only the value 0 of android_thumb_adapter changes anything; it applies the 226f, 154f, 1f
   * sizing to the thumbnail. A null config or any other value keeps the layout's own size.
   */
  init {
    val config = SplashHelper.getHomeStyleConfig()
    config?.android_thumb_adapter?.let {
      when (it) {
        0 -> ArticleThumbUtils.setImageItemSize(thumb, 226f, 154f, 1f)
      }
    }
  }

  override fun bindArticle(article: Article, position: Int, column: Int, style: Int) {
    super.bindArticle(article, position, column, style)
    ImageLoader.getInstance().loadImage(thumb, article.thumbUrl, imageRadius, false)
    // The views passed here are the second info row's, so the base class fills that row alongside
    // whatever it binds itself.
    super.bindArticleInfo(
      article, view, accountName2,
      inviteTime2, readCount2, catName2, delete2, tvDelete, tvHotComment2, true, position,
      style, articleClickListener
    )

    // Style 3 always shows the first info row. It returns before the title is measured, before the
    // video label is set and before afterBind.
    if (style == 3) {
      applyTitleLayout(false)
      return
    }

    updateTitleLines(article)

    videoFlag.visibility = View.GONE
    // For change_type 4 or 5 the duration label is left as it is. Otherwise it shows only when
    // video_time is non-empty and the article is a video.
    if (4 != article.change_type && 5 != article.change_type) {
      if (!TextUtils.isEmpty(article.video_time)) {
        tvVideoTime.text = article.video_time
        tvVideoTime.visibility = if (!article.isVideo) View.GONE else View.VISIBLE
      } else {
        tvVideoTime.visibility = View.GONE
      }
    }
    afterBind(article)
  }

  private fun updateTitleLines(article: Article) {
    // Measuring is skipped when the holder has no title view.
    if (titleView == null) return
    val startTime = LogTime.getLogTime()
    val measuredWidth = titleView.measuredWidth
    // Measure the item once at window width to learn the title width before layout
    if (measuredWidth == 0 && titleWidth == 0) {
      val width = View.MeasureSpec.makeMeasureSpec(UiUtil.getWindowWidth(), View.MeasureSpec.EXACTLY)
      val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      view.measure(width, height)
      titleWidth = titleView.measuredWidth
    }
    val textLines = measureTextLines(titleView, titleWidth)
    // Capped at 3, so a long title counts as at most 3 lines. Fewer than 3 lines gives a
    // 2-line title plus the second info row. Otherwise the title gets 3 lines and the first info
    // row.
    val line = min(3, textLines)
    val small = line < 3
    applyTitleLayout(small)
    if (small) {
      titleView.setLines(2)
    } else {
      titleView.setLines(3)
    }
    // The elapsed time uses Glide's LogTime, so each bind logs how long the measuring took.
    LogHelper.Logger.info("SmallImageViewHolder", "measuredWidth: $measuredWidth; titleWidth: $titleWidth; line: $line; length: ${article.title.length}; title: ${article.title}; time: ${LogTime.getElapsedMillis(startTime)}")
  }

  /**
   * The two info rows are mutually exclusive: small shows the second and hides the first. A null
   * row is ignored.
   */
  private fun applyTitleLayout(small: Boolean) {
    infoLayout()?.visibility = if (small) View.GONE else View.VISIBLE
    infoLayout2()?.visibility = if (small) View.VISIBLE else View.GONE
  }

  /**
   * The stored value is kept for the whole process and is not tied to any one item.
   */
  companion object {
    // Title width measured once and shared by all holders
    private var titleWidth: Int = 0
  }
}
