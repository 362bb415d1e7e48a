package com.youth.mob.basic.media.interstitial

/**
 * 插屏广告
 */
interface IInterstitialMedia
