/*
 * Logs the ad module's messages with a tag prefix: tag GMPlatform logs as MobMedia-GMPlatform.
 */
package com.youth.mob.basic.helper.logger

import android.util.Log

/**
 * 广告模块日志，标签为 "MobMedia-" + tag
 */
object MobMediaLogger {
    fun i(tag: String, message: String) {
        Log.i("MobMedia-$tag", message)
    }

    fun e(tag: String, message: String) {
        Log.e("MobMedia-$tag", message)
    }
}
