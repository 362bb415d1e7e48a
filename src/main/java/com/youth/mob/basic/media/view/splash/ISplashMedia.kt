package com.youth.mob.basic.media.view.splash

/**
 * 开屏广告
 */
interface ISplashMedia
