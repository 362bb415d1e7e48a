package cn.callerio.news.basic.config

/** Whether feeds prefetch their next page before the user reaches the end. */
object PreloadConfig {
    @JvmField
    var enabled: Boolean = false
}
