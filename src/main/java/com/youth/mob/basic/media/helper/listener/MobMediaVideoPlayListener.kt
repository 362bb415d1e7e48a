/*
 * Callbacks for an ad video's play start and play errors.
 */
package com.youth.mob.basic.media.helper.listener

/**
 * 广告视频播放状态监听
 */
interface MobMediaVideoPlayListener {
    fun videoPlayError()
    fun videoPlayStart()
}
