package cn.callerio.news.basic.network.exception

/** A reply of the app's server with success false: its error_code and message. */
class YouthResponseException(val errorCode: Int, message: String?) : Exception(message)
