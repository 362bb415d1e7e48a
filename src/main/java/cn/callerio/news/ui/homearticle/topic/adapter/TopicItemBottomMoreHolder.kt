/*
 * Footer row of a topic list that asks its listener for more items when tapped. bind stores the
 * state object and position and draws the row from them. The click handler reads both, so bind
 * must run before any tap. A tap is ignored while the state reports loading, when no position is
 * stored, or when NClick.isNotFastClick() returns false.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.view.View
import cn.callerio.news.databinding.ItemListTopicBottomLayoutBinding
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.adapter.QuickViewHolder

class TopicItemBottomMoreHolder(private val binding: ItemListTopicBottomLayoutBinding) : QuickViewHolder(binding.root) {

    var listener : TopicBottomMoreListener? = null

    private var bottomState : TopicBottomStateData? = null
    private var position: Int? = null

    init {
        itemView.setOnClickListener {
            bottomState?.takeIf { !it.isLoading() }
                    ?.takeIf { position !=null && NClick.isNotFastClick() }
                    ?.let {
                        // The view switches to its loading look before the callback, so the row
                        // changes even when no listener is set.
                        it.setLoadingState(1)
                        updateLoading(true)

                        listener?.onLoadMore(it,position!!)
                    }
        }
    }

    private fun updateLoading(loading : Boolean){
        binding.textMore.text = if (loading){
            "加载中..."
        }else{
            "展开更多"
        }

        binding.iconMore.visibility = if (loading){
            View.INVISIBLE
        }else{
            View.VISIBLE
        }
    }

    fun bind(data: TopicBottomStateData?, position: Int) {
        this.bottomState = data
        this.position = position

        binding.viewLine.visibility= if(bottomState?.isShowTopLine() == true){
            View.VISIBLE
        }else{
            View.GONE
        }

        updateLoading(bottomState?.isLoading() == true)

    }
}
