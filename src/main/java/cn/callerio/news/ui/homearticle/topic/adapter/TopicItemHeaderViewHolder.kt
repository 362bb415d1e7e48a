/*
 * Header of a topic page: cover image, title, follow state, a collapsible description, and back,
 * share and detail buttons. Click handlers are wired once in init and read the topicDesc last
 * given to bind, forwarding to TopicHeaderListener. The expand toggle writes isShowAllText back
 * into that object, so the chosen state survives rebinding. The constructor also offsets the
 * layout by the status bar height.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.databinding.ItemListTopicHearderBinding
import cn.callerio.news.extensions.setLineCountListener
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.ui.homearticle.HotRankActivity
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.adapter.QuickViewHolder
import com.blankj.utilcode.util.BarUtils

class TopicItemHeaderViewHolder(val binding: ItemListTopicHearderBinding) : QuickViewHolder(binding.root) {

    var listener: TopicHeaderListener? = null

    var topicDesc: TopicDescData? = null

    init {
        setTopMargin(BarUtils.getStatusBarHeight())

        binding.btnBack.setOnClickListener {
            if (NClick.isNotFastClick()) {
                listener?.onHeaderClick()
            }
        }

        binding.btnShare.setOnClickListener {
            if (NClick.isNotFastClick()) {
                // No argument is passed, so needCash takes its default of true.
                listener?.onShare()
            }
        }

        binding.btnDetail.setOnClickListener {
            if (NClick.isNotFastClick()) {
                topicDesc?.takeIf { listener != null }
                        ?.let {
                            listener?.onDetailClick(it)
                        }
            }
        }

        // Flips isShowAllText and sets the arrow and line limit to match the new value; collapsed
        // means two lines.
        val expandClick : (View)->Unit = {
            val isShowAll = topicDesc?.isShowAllText == true
            val nextState = !isShowAll
            topicDesc?.isShowAllText = nextState
            binding.imgDownBtn.setImageResource(if (nextState) {
                R.drawable.list_item_topic_heard_up
            } else {
                R.drawable.list_item_topic_heard_down
            })
            binding.textDesc.maxLines = if (nextState) Int.MAX_VALUE else 2
        }

        binding.textDesc.setOnClickListener(expandClick)
        binding.imgDownBtn.setOnClickListener(expandClick)

        binding.textSort.setOnClickListener {
            HotRankActivity.start(binding.root.context, HotRankFromType.TOPIC, 3)
        }
    }

    fun bind(data: TopicDescData?, position: Int, firstFontSize: Int) {
        // A null description leaves the previous content and click target in place.
        if (data == null) {
            return
        }

        this.topicDesc = data
        binding.textTitle.text = data.title

        if (!TextUtils.isEmpty(data.thumb)) {
            ImageLoader.getInstance().load(binding.bgContainer, data.thumb)
        }

        binding.textFocus.text = data.focus

        binding.textDesc.text = data.description
        binding.textDesc.maxLines = if (data.isShowAllText) Int.MAX_VALUE else 2

        updateFollowState(data.isCollected)

        // The arrow shows only when the text runs past two lines, so four lines shows it and two
        // hides it; its icon follows the stored isShowAllText.
        binding.textDesc.setLineCountListener { lineCount ->
            val canExpand = lineCount > 2

            if (canExpand) {
                binding.imgDownBtn.setImageResource(if (data.isShowAllText) {
                    R.drawable.list_item_topic_heard_up
                } else {
                    R.drawable.list_item_topic_heard_down
                })
            }

            binding.imgDownBtn.visibility = if (canExpand) View.VISIBLE else View.GONE
        }

        binding.textSort.visibility = if (data.isShowTopicSort) View.VISIBLE else View.GONE


        // Sizes are relative to 18: firstFontSize 18 gives 15 and 21, while 24 gives scale 1.333
        // and so 20 and 28, in TextView's default sp units.
        val scale = (firstFontSize / 18f)
        binding.textDesc.setTextSize((15 * scale))
        binding.textTitle.setTextSize((21 * scale))

    }


    /**
     * Public so the host can refresh the subscribe label and icon after a follow change without a
     * full rebind.
     */
    fun updateFollowState(collected: Boolean) {
        binding.textSubscribe.text = if (collected) {
            "已订阅"
        } else {
            "订阅"
        }

        binding.imgSubscribe.setImageResource(if (collected) {
            R.drawable.icon_item_topic_un_observer
        } else {
            R.drawable.icon_item_topic_observer
        })
    }

    fun setTopMargin(topMargin: Int) {
        // the background grows by the margin once it has been measured
        binding.root.post {
            // Posting defers this until after layout, when measuredHeight holds the laid-out size
            // rather than the value before measuring.
            binding.bgContainer.layoutParams?.let {
                it.height = binding.bgContainer.measuredHeight + topMargin
            }
        }
        val causeLayoutParams = binding.btnBack.layoutParams as ConstraintLayout.LayoutParams

        // The back button is pushed down by the same margin so it sits below the status bar.
        causeLayoutParams.topMargin = topMargin
    }
}
