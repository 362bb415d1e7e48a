/*
 * Shows the integral wall task cards from the list passed in and lets callers update one card in
 * place. Both update methods find the task's position with indexOf and then ask the attached
 * RecyclerView for the holder there. The RecyclerView is held only while the adapter is attached.
 */
package cn.callerio.news.ui.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.databinding.ItemMarketTaskBinding
import cn.callerio.news.ui.market.model.MarketTask
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder

/** The task cards of the integral wall; a card's actions go to the state listener. */
class MarketTaskAdapter(private val tasks: ArrayList<MarketTask>) : RecyclerView.Adapter<MarketTaskHolder>() {

    private var stateListener: ((MarketTask, String) -> Unit)? = null
    private var recyclerView: RecyclerView? = null

    fun setStateListener(listener: (MarketTask, String) -> Unit) {
        stateListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount(): Int = tasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketTaskHolder =
        MarketTaskHolder(ItemMarketTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MarketTaskHolder, position: Int) {
        holder.bind(tasks[position], stateListener)
    }

    /** Shows a download state ("pending", "loading", "success", "paused", "failed") on the task's card. */
    @JvmOverloads
    fun updateState(task: MarketTask, state: String, progress: Int = 0) {
        // Does nothing when the task is not in the list or no holder is found at its position.
        holderOf(task)?.updateDownloadState(state, progress)
    }

    /** Redraws the task's action button from its state. */
    fun refreshTask(task: MarketTask) {
        val holder = holderOf(task)
        // With no holder found, the row is rebound through notifyItemChanged instead, so it shows
        // the new state when it is drawn again.
        if (holder != null) holder.updateActionButton(task) else tasks.indexOf(task).takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    private fun holderOf(task: MarketTask): MarketTaskHolder? {
        // indexOf compares with equals, so the task passed in must be the list's object or equal
        // to it.
        val position = tasks.indexOf(task).takeIf { it >= 0 } ?: return null
        return recyclerView?.findViewHolderForAdapterPosition(position) as? MarketTaskHolder
    }
}
