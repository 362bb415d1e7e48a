package cn.callerio.news.basic.image

/** LoadTimeTracker: times of network image loads (count and the last one in ms). */
object LoadTimeTracker {

    @Volatile
    var count = 0
        private set

    @Volatile
    var lastMillis = 0L
        private set

    /** [startTime] is when the load began; [size] is the loaded size, -1 when unknown. */
    @JvmStatic
    fun record(startTime: Long, size: Int) {
        lastMillis = System.currentTimeMillis() - startTime
        count++
    }
}
