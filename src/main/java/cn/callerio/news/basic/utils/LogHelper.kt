package cn.callerio.news.basic.utils

/** Logging entry point: the tag/message calls and the full [Logger] (prefix, throwables). */
object LogHelper {

    @JvmField
    val Logger = cn.callerio.news.basic.utils.log.Logger

    @JvmStatic
    fun verbose(tag: String, message: String) = Logger.verbose(tag, message)

    @JvmStatic
    fun debug(tag: String, message: String) = Logger.debug(tag, message)

    @JvmStatic
    fun info(tag: String, message: String) = Logger.info(tag, message)

    @JvmStatic
    fun error(tag: String, message: String) = Logger.error(tag, message)
}
