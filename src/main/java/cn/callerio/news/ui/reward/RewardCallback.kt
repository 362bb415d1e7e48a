package cn.callerio.news.ui.reward

/** A screen taking part in a reward scene (held in RewardBenefit.callbacks while it is). */
interface RewardCallback
