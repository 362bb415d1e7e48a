package cn.callerio.news.ui.reward.impl

/**
 * The home screen (ui.homearticle.HomeActivity) as the float windows see it: known by class name,
 * and shown when its home tab is (HomeActivity.isHomeFragmentShown()).
 */
object HomePage {
    const val HOME_ACTIVITY = "cn.callerio.news.ui.homearticle.HomeActivity"

    fun isHome(owner: Any?): Boolean = owner?.javaClass?.name == HOME_ACTIVITY

    fun isHomeShown(owner: Any?): Boolean = isHome(owner) &&
        runCatching { owner!!.javaClass.getMethod("isHomeFragmentShown").invoke(owner) == true }.getOrDefault(false)

    /** The reward scene of the home screen's current tab (HomeActivity.getCurrentRewardModel()). */
    fun rewardModel(owner: Any?): RewardBenefit? = if (!isHome(owner)) null else
        runCatching { owner!!.javaClass.getMethod("getCurrentRewardModel").invoke(owner) as RewardBenefit? }.getOrNull()
}
