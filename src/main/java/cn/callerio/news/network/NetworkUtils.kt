package cn.callerio.news.network

import retrofit2.HttpException
import java.io.IOException

object NetworkUtils {

    /** True when the request failed on the way (no connection, timeout, HTTP error), not in the reply. */
    @JvmStatic
    fun isNetworkError(throwable: Throwable?): Boolean = throwable is IOException || throwable is HttpException
}
