/*
 * Callbacks for an ad app's download and install stages, from idle through progress to installed.
 */
package com.youth.mob.basic.media.helper.listener

/**
 * 广告应用下载状态监听
 */
interface MobMediaDownloadListener {
    fun downloadIdle()
    /**
     * The byte counts let a listener show progress as currBytes over totalBytes.
     */
    fun downloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?)
    fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?)
    fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?)
    fun downloadFinished(totalBytes: Long, fileName: String?, appName: String?)
    fun appInstalled(fileName: String?, appName: String?)
}
