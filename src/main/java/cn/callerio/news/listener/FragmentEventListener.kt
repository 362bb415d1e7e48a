package cn.callerio.news.listener

import android.os.Bundle

/** A page that takes events from its host (tab re-click 3, shown again 2/6, back 5). */
interface FragmentEventListener {
    fun onFragmentEvent(eventID: Int, bundle: Bundle?)
}
