package cn.callerio.news.basic.download

/**
 * A file download: [url] to [filePath]. [status] 0 pending, 1 loading, 2 done, 3 paused
 * (cancelled), 4 failed; [onProgress] gets (percent, status) and [onComplete] the end, both on
 * the main thread.
 */
class DownloadTask {
    var url: String? = null
    var title: String? = null
    var description: String? = null
    var type: Int = 0
    var fileType: String? = null
    var id: Int = 0
    /** Whether a paused download continues where it stopped (else it starts over). */
    var isResumable: Boolean = false
    var filePath: String? = null
    var packageName: String? = null
    var isAutoStart: Boolean = false
    var isSilent: Boolean = false

    @Volatile
    var status: Int = -1
        internal set

    var onComplete: (() -> Unit)? = null
    var onProgress: ((progress: Int, status: Int) -> Unit)? = null

    @Volatile
    internal var cancelled = false
}
