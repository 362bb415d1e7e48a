/*
 * Row for one item in a topic's action list, styled by the item's place in the run. bind accepts
 * only TopicContentData and keeps it and its position for the click handler. It picks the
 * connector lines, dot icon and title prefix from isFirst, isLast and hasNext(). A tap marks the
 * article read, selects the title and forwards the article to the ArticleClickListener.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.basic.utils.toPx
import cn.callerio.news.databinding.ItemListTopicActionItemLayoutBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.TopicContentData
import cn.callerio.news.view.adapter.ArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

class TopicItemEventActionHolder(val binding: ItemListTopicActionItemLayoutBinding) : QuickViewHolder(binding.root) {

    var listener: ArticleClickListener? = null

    private var article: Article? = null
    private var position: Int? = null

    init {
        itemView.setOnClickListener {
            article?.takeIf { position != null }
                    ?.let {
                        // Setting is_read and selecting the title here keeps the row matching what
                        // bind would show, since bind derives isSelected from is_read.
                        it.is_read = true
                        binding.textTitle.isSelected = true
                        listener?.onArticleClick(itemView, it, position!!)
                    }
        }
    }

    fun bind(article: Article, fontSize: Int, position: Int) {
        // Any other Article subtype leaves the row untouched.
        if (article !is TopicContentData) {
            return
        }
        this.article = article
        this.position = position

        binding.textTitle.isSelected = article.is_read
        binding.textInfo.text = "${article.input_time} · ${article.account_name}"

        binding.topLine.visibility = if (article.isFirst) View.GONE else View.VISIBLE
        // A last item still gets a bottom line when hasNext() is true; for example, isLast true
        // with hasNext() true shows the line using the last-item drawable.
        val showLine = article.hasNext() || !article.isLast
        binding.bottomLine.visibility = if (showLine) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (showLine) {
            binding.bottomLine.setBackgroundResource(if (article.isLast) {
                R.drawable.bg_topic_action_tiem_bottom_line_last
            } else {
                R.drawable.bg_topic_action_tiem_bottom_line
            })
        }

        binding.imgIcon.setImageResource(if (article.isFirst) {
            R.drawable.icon_item_topic_action_item
        } else {
            R.drawable.icon_item_topic_action_gray
        })

        // Sizes follow the font size relative to 18: fontSize 27 gives scale 1.5, so the leading
        // icon is 48 by 27 before toPx conversion.
        val scale = fontSize / 18f
        binding.textTitle.text = SpannableBuilder.build {

            if (article.isFirst) {
                // full-width space carrying the leading icon
                append("　") {
                    picture(
                            ColorUtils.drawable(
                                    R.drawable.icon_topic_detail_action,
                                    (scale * 32).toPx(),
                                    (scale * 18).toPx())
                    )
                }

                space(4.toPx())
            }

            append(article.title){
                size(fontSize.toPx())
            }
        }

    }
}
