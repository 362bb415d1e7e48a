package cn.callerio.news.network.request

/**
 * Why a request failed: the server's error_code and message, the HTTP status for an HTTP error, or
 * NETWORK_ERROR when the server could not be reached.
 */
class ErrorResponse(val errorCode: Int, val message: String?, val throwable: Throwable? = null) {
    companion object {
        const val NETWORK_ERROR = -1
        const val UNKNOWN_ERROR = -2

        @JvmStatic
        fun from(e: Throwable): ErrorResponse = when (e) {
            is cn.callerio.news.basic.network.exception.YouthResponseException -> ErrorResponse(e.errorCode, e.message, e)
            is retrofit2.HttpException -> ErrorResponse(e.code(), e.message(), e)
            is java.io.IOException -> ErrorResponse(NETWORK_ERROR, e.message, e)
            else -> ErrorResponse(UNKNOWN_ERROR, e.message, e)
        }
    }
}
