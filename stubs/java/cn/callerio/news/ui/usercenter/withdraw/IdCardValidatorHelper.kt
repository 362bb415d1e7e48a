package cn.callerio.news.ui.usercenter.withdraw

import android.app.Activity
import cn.callerio.news.model.WithDrawRedPacketResult

/**
 * STAND-IN of the ID-card check (a real-name verification service that can't be had here): the
 * check the withdraw asks for answers "verified" at once, and the withdraw goes on ([onVerified]).
 */
object IdCardValidatorHelper {

    /** The results asked for (what was handed over). */
    @JvmStatic
    val requests = mutableListOf<WithDrawRedPacketResult>()

    @JvmStatic
    fun launch(activity: Activity, result: WithDrawRedPacketResult, onVerified: () -> Unit) {
        requests.add(result)
        onVerified()
    }
}
