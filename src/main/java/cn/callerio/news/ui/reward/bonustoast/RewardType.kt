/*
 * Defines a closed set of three singleton reward variants without data.
 */
package cn.callerio.news.ui.reward.bonustoast

sealed class RewardType {

    object Type1 : RewardType()

    object Type2 : RewardType()

    object Type3 : RewardType()
}
