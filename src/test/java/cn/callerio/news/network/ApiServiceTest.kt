/*
 * Calls ApiService against NewsServerStandIn, which is reset before each test. It checks feed
 * paging, one-time task rewards, withdrawal bookkeeping, and how server errors and refused
 * connections reach the error callbacks. Blocking calls read their results directly.
 * RequestExecutor.execute and the execute extension report through callbacks, which the tests wait
 * for on the main looper.
 */
package cn.callerio.news.network

import android.os.Looper
import cn.callerio.news.awaitMain
import cn.callerio.news.basic.network.BaseNetworkConfig
import cn.callerio.news.basic.network.RetrofitFactory
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.ErrorResponse
import cn.callerio.news.network.request.RequestExecutor
import cn.callerio.news.network.request.execute
import cn.callerio.news.standin.NewsServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    /**
     * This is a getter, so every use asks ApiService.getService() again rather than holding one
     * instance.
     */
    private val api get() = ApiService.getService()

    @Before
    fun startServer() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
    }


    @Test
    fun feedOfChannelPagesByCursorAndHotListGoesThroughTheGateway() {
        val first = api.getUrlArticleList(ServerUrls.getArticleUrl(), "0", 0, 0, "", "1453", 0, null).blockingFirst()
        assertEquals(listOf("a1", "a2", "a3"), first.items.map { it.id })
        // Page 1, with a2's behot_time as the cursor, returns only a3, which follows a2 in the
        // first page of a1, a2, a3.
        val more = api.getUrlArticleList(ServerUrls.getArticleUrl(), "0", 1, first.items[1].behot_time, "", "1453", 1, null).blockingFirst()
        assertEquals(listOf("a3"), more.items.map { it.id })
        // hotRankList names its own host; the data gateway sends it to the configured server.
        assertEquals(2, api.hotRankList(3, 2).blockingFirst()!!.items!!.size)
    }

    @Test
    fun claimingATaskCreditsCoinsOnce() {
        val first = api.toGetReward2("daily_sign").blockingFirst()!!
        assertTrue(first.success)
        // The first daily_sign claim leaves the total at 3100. The second claim comes back as
        // error 2003, and the score read afterwards is still 3100, so the coins were credited
        // once.
        assertEquals("3100", first.items!!.total_score)
        var error: ErrorResponse? = null
        RequestExecutor.execute(api.toGetReward2("daily_sign"), error = { error = it })
        awaitMain { error != null }
        assertEquals(2003, error!!.errorCode)
        assertEquals("3100", api.getUserInfo("test").blockingFirst().items.score)
    }

    @Test
    fun withdrawTakesTheBalanceAndAddsARecord() {
        // Withdrawing 3000 drops the score from 3000 to 0 and leaves two orders totalling 0.30.
        // Repeating the same withdrawal is answered with error_code 3002.
        assertTrue(api.postBonusWithdraw(1, "", "3000").blockingFirst().string().contains("\"success\":true"))
        assertEquals("0", api.getUserInfo("test").blockingFirst().items.score)
        val orders = api.getWithdrawOrders(1).blockingFirst()!!.items!!
        assertEquals(2, orders.list!!.size)
        assertEquals("0.30", orders.total_withdraw)
        assertTrue(api.postBonusWithdraw(1, "", "3000").blockingFirst().string().contains("\"error_code\":3002"))
    }

    @Test
    fun serverErrorReachesTheErrorCallback() {
        NewsServerStandIn.failNext(500)
        var error: ErrorResponse? = null
        // The success callback also sets error, with code 0, so a call that wrongly succeeds still
        // ends the wait and then fails the 500 check.
        RequestExecutor.execute(api.getWithdrawOrders(1), success = { error = ErrorResponse(0, "success") }, error = { error = it })
        awaitMain { error != null }
        assertEquals(500, error!!.errorCode)
    }

    @Test
    fun refusedConnectionReachesTheErrorCallback() {
        // Binding port 0 takes a free local port, and closing the socket straight away leaves
        // nothing listening there, so the connection is refused.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val url = "http://127.0.0.1:$closedPort/"
        val service = RetrofitFactory.createService(url, ApiService::class.java, object : BaseNetworkConfig() {
            override fun getHosts() = listOf(url)
            override fun isProxyEnabled() = true
            override fun isSkipRequestEncrypt() = true
        })
        var failure: Throwable? = null
        // onSuccess stores an AssertionError so that a success also ends the wait; the final check
        // tells that case apart from a network error.
        service.getWithdrawOrders(1).execute(onSuccess = { failure = AssertionError("no server") }, onError = { failure = it })
        awaitMain { failure != null }
        assertTrue(NetworkUtils.isNetworkError(failure))
        assertFalse(failure is AssertionError)
    }
}
