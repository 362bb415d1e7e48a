/*
 * Creates one billing manager per browse view unless ProxyRiskGuard limits billing. In that case
 * the view is hidden and a flag is set instead. Managers stay in one list until
 * destroyAllBillingManager destroys and clears them all.
 */
package cn.callerio.news.mob.module.billing.manager

import android.app.Activity
import android.view.View
import cn.callerio.news.apppkg.ProxyRiskGuard

/**
 * 浏览计费视图：一个视图一个 [CommonBillingManager]；代理或作弊应用下不开启
 */
object CommonBillingHelper {

    /**
     * Grows by one per accepted view until destroyAllBillingManager clears it.
     */
    private val billingManagers = ArrayList<CommonBillingManager>()

    private var specialBillingFailed = false

    @JvmStatic
    fun initialBillingView(activity: Activity, billingView: View) {
        // A finishing or destroyed activity gets no manager, and the flag keeps its previous
        // value.
        if (activity.isFinishing || activity.isDestroyed) return
        if (ProxyRiskGuard.shouldLimitBilling()) {
            billingView.visibility = View.GONE
            // Holds only the latest result: a later accepted view resets it to false.
            specialBillingFailed = true
            return
        }
        specialBillingFailed = false
        billingManagers.add(CommonBillingManager(billingView))
    }

    /** 浏览计费因风险设备未开启 */
    @JvmStatic
    fun checkSpecialBillingFailed(): Boolean = specialBillingFailed

    @JvmStatic
    fun destroyAllBillingManager() {
        billingManagers.forEach { it.destroy() }
        billingManagers.clear()
    }
}
