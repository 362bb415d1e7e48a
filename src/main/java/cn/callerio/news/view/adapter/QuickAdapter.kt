package cn.callerio.news.view.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A plain list adapter over [data]: subclasses make the row holders and bind each item. */
abstract class QuickAdapter<T>(val context: Context, val data: ArrayList<T>) : RecyclerView.Adapter<QuickViewHolder>() {

    abstract fun createHolder(viewType: Int, viewGroup: ViewGroup): QuickViewHolder

    abstract fun bindHolder(holder: QuickViewHolder, t: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder = createHolder(viewType, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int) = bindHolder(holder, data[position], position)

    override fun getItemCount(): Int = data.size
}
