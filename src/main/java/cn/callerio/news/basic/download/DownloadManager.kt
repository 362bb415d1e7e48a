/*
 * Runs each DownloadTask on a cached thread pool, streaming the URL into a ".part" file beside the
 * target and renaming it only once the copy is complete. report sets task.status at once and posts
 * onProgress to the main thread. Cancelling only sets a flag, which the copy loop checks before
 * each read. The tasks map keeps the latest task per URL for findTask.
 */
package cn.callerio.news.basic.download

import android.app.Activity
import android.os.Handler
import android.os.Looper
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.basic.utils.TaskUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** Downloads files (APKs of the integral wall) in the background, one task per URL. */
object DownloadManager {

    /**
     * Nothing here removes entries, so finished and failed tasks stay findable by URL.
     */
    private val tasks = ConcurrentHashMap<String, DownloadTask>()
    private val executor = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun findTask(url: String?): DownloadTask? = url?.let { tasks[it] }

    /** Starts (or starts over) [task]: pending, then loading with its percent, then done or failed. */
    @JvmStatic
    fun start(activity: Activity, task: DownloadTask) {
        // A task without a url or filePath is dropped silently, with no status report.
        val url = task.url ?: return
        val path = task.filePath ?: return
        tasks[url] = task
        task.cancelled = false
        report(task, 0, 0)
        executor.execute { download(task, url, File(path)) }
    }

    /** Stops [task]; it reports paused. */
    @JvmStatic
    fun cancel(task: DownloadTask) {
        task.cancelled = true
    }

    /** Hands the downloaded file of [task] to the installer. */
    @JvmStatic
    fun install(activity: Activity, task: DownloadTask) {
        TaskUtils.install(activity, task.url)
    }

    private fun download(task: DownloadTask, url: String, file: File) {
        val part = File(file.path + ".part")
        var opened: HttpURLConnection? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            opened = connection
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            // Any code other than 200 goes to the failure path and reports status 4.
            if (connection.responseCode != 200) throw IllegalStateException("HTTP ${connection.responseCode}")
            // This is -1 when the server sends no length, and then every progress report says 0.
            val total = connection.contentLengthLong
            var read = 0L
            var percent = -1
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        if (task.cancelled) {
                            // A pause keeps the percent reached (3 MB of 12 MB reports 25, status
                            // 3), and the .part file is left on disk.
                            report(task, if (total > 0) (read * 100 / total).toInt() else 0, 3)
                            return
                        }
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        val now = if (total > 0) (read * 100 / total).toInt() else 0
                        // Reports only when the whole percent changes and never 100 here, so 100
                        // arrives only with status 2 after the rename.
                        if (now != percent && now < 100) {
                            percent = now
                            report(task, now, 1)
                        }
                    }
                }
            }
            // The target path only ever holds a complete file, and a failed rename counts as a
            // failure.
            if (!part.renameTo(file)) throw IllegalStateException("rename failed")
            report(task, 100, 2)
            main.post { task.onComplete?.invoke() }
        } catch (e: Exception) {
            LogHelper.error("DownloadManager", "下载失败: $url, ${e.message}")
            part.delete()
            // Any exception deletes the partial file and reports percent 0 with status 4.
            report(task, 0, 4)
        } finally {
            opened?.disconnect()
        }
    }

    private fun report(task: DownloadTask, progress: Int, status: Int) {
        task.status = status
        main.post { task.onProgress?.invoke(progress, status) }
    }
}
