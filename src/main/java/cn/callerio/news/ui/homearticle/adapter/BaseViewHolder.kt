package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import cn.callerio.news.view.adapter.QuickViewHolder

/** The row holder of the home lists; a QuickViewHolder, so rows can load images by view id. */
open class BaseViewHolder(view: View) : QuickViewHolder(view)
