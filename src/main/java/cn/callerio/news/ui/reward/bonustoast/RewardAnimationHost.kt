/*
 * Declares a host that binds three strings and exposes two views.
 */
package cn.callerio.news.ui.reward.bonustoast

import android.view.View

interface RewardAnimationHost {

    fun bind(title: String, content: String, button: String)

    fun getEggView(): View

    fun getCircleView(): View
}
