/*
 * Sends work to the main thread through one Handler on the main looper, or to the BackgroundUtils
 * pool. The many alternative names all delegate to runOnUiThread, postDelayed, remove or
 * BackgroundUtils.execute.
 */
package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper

/** Main-thread posting (immediate when already on it, or delayed) and worker hand-off. */
object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        // On the main thread the runnable runs before this call returns; from other threads it is
        // queued and runs later.
        if (isMainThread()) runnable.run() else mainHandler.post(runnable)
    }

    @JvmStatic
    fun runOnUi(runnable: Runnable) = runOnUiThread(runnable)

    @JvmStatic
    fun runOnMain(runnable: Runnable) = runOnUiThread(runnable)

    @JvmStatic
    fun postDelayed(runnable: Runnable?, delayMillis: Long) {
        if (runnable != null) mainHandler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun runDelayed(runnable: Runnable, delayMillis: Long) = postDelayed(runnable, delayMillis)

    /**
     * Removes only pending runnables posted through this handler. A runnable already run inline by
     * runOnUiThread, or posted elsewhere, is untouched.
     */
    @JvmStatic
    fun remove(runnable: Runnable) = mainHandler.removeCallbacks(runnable)

    @JvmStatic
    fun removeCallbacks(runnable: Runnable) = remove(runnable)

    @JvmStatic
    fun cancel(runnable: Runnable) = remove(runnable)

    @JvmStatic
    fun execute(runnable: Runnable) = BackgroundUtils.execute(runnable)

    @JvmStatic
    fun runOnWorker(runnable: Runnable) = BackgroundUtils.execute(runnable)

    @JvmStatic
    fun runOnBackground(runnable: Runnable) = BackgroundUtils.execute(runnable)
}
