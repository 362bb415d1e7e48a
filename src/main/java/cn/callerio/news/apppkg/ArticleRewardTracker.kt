/*
 * Tracks how a reader engages with a web page and asks the server for a reward once the active
 * rule is met. Construction shows the hint layout and calls loadRule, which fetches an
 * ArticleActionRecordRule, picks the active RuleBean, feeds the web view's touches to a gesture
 * detector and starts a countdown. Taps, vertical scrolls and the end of the countdown update
 * clickCount, moveCount and timeEnough, and each then calls checkReward. checkReward posts
 * progress while read_num stays below see_num and then requests the final reward; rewardedUrls
 * keeps a URL from counting twice.
 */
package cn.callerio.news.apppkg

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import cn.callerio.news.basic.utils.ThreadUtils
import cn.callerio.news.basic.utils.log.Logger
import cn.callerio.news.model.ArticleActionRecordRule
import cn.callerio.news.model.RuleBean
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.ObjectUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.MyX5WebView
import okhttp3.ResponseBody
import java.text.MessageFormat

class ArticleRewardTracker(
    val context: Context,
    private val taskId: String,
    val mWebView: MyX5WebView,
    url: String,
    article_record_hint_layout: View,
    val article_record_hint_text: TextView
) : GestureDetector.OnGestureListener, UrlChangeListener {

    /**
     * Set only after the end request succeeds, so a successful final reward is never requested
     * again by this tracker.
     */
    private var rewardFetched = false
    /**
     * Both are assigned in loadRule before the touch listener and countdown are set up, which are
     * the only routes into checkReward.
     */
    lateinit var mArticleActionRecordRule: ArticleActionRecordRule
    lateinit var rule: RuleBean

    var timeEnough = false
    private val gestureDetector = GestureDetectorCompat(context, this)
    /**
     * Blocks a second request while one is in flight; cleared in both the success and error
     * callbacks.
     */
    private var requesting = false
    var clickCount = 0
    var moveCount = 0
    /**
     * Index into the rule list read by currentRuleBean; raised before each request and lowered
     * again if the request fails.
     */
    private var readCount = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * Updated only by onUrlChanged.
     */
    var currentUrl = url
        private set
    /**
     * URLs that already earned a progress reward; checkReward refuses them.
     */
    val rewardedUrls = HashSet<String>()

    private val classTarget = ArticleRewardTracker::class.java.simpleName

    init {
        article_record_hint_layout.visibility = View.VISIBLE
        loadRule()
    }

    /**
     * Cancels and drops any running timer so its onFinish cannot set timeEnough later.
     */
    fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Checks the URL being left, not the new one: if the old URL was rewarded, counters reset
     * (clickCount to 1) and a fresh countdown starts; otherwise the counts carry over to the new
     * URL.
     */
    override fun onUrlChanged(currentUrl: String) {
        if (rewardedUrls.contains(this.currentUrl)) {
            clickCount = 1
            moveCount = 0
            timeEnough = false
            startCountDown()
        }
        this.currentUrl = currentUrl
    }

    /**
     * The return value only comes back from onTouchEvent, which the touch listener ignores.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent?) {}
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        clickCount++
        Logger.debug(classTarget, "onSingleTapUp: clickCount = $clickCount")
        checkReward()
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Only scroll steps with a vertical distance above 10 count; onScroll fires repeatedly
        // during one drag, so a drag reporting -12 then 8 adds one move.
        val dh = Math.abs(distanceY)
        if (dh > 10f) {
            moveCount++
            Logger.debug(classTarget, "onScroll: moveCount = $moveCount")
            checkReward()
        }
        return true
    }

    override fun onLongPress(e: MotionEvent?) {}
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    /**
     * Cancels any earlier timer first so only one countdown runs; stop_time is in seconds, so a
     * stop_time of 30 gives 30000 ms with one tick per second.
     */
    private fun startCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer((rule.stop_time * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger.debug(classTarget, "onTick=$millisUntilFinished")
            }

            // The timer is cleared and timeEnough set before checkReward, so the check sees the
            // time condition as met.
            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null
                timeEnough = true
                Logger.debug(classTarget, "onFinish")
                checkReward()
            }
        }
        countDownTimer?.start()
    }

    private fun checkReward() {
        Logger.debug(
            classTarget,
            "reward:readCount=$readCount,clickCount=$clickCount,timeEnough=$timeEnough,moveCount=" +
                    "$moveCount,click_num=" + rule.click_num + ",move_num=" + rule.move_num + ",isReward=" + !rewardedUrls.contains(
                currentUrl
            )
        )
        // Every condition must hold; with click_num 2 and move_num 3, two taps, three scrolls and
        // a finished countdown pass, provided no request is running, the URL is unrewarded and the
        // task is not complete.
        if (clickCount >= rule.click_num && timeEnough && moveCount >= rule.move_num && !requesting && !rewardedUrls.contains(
                currentUrl
            ) && !mArticleActionRecordRule.isComplete
        ) {
            // Counters are raised before the request so currentRuleBean picks the next rule on
            // success; the error callbacks undo both.
            readCount++
            mArticleActionRecordRule.read_num++
            requesting = true
            // With see_num 5, read_num values 1 to 4 post progress, and reaching 5 requests the
            // final reward instead.
            if (mArticleActionRecordRule.read_num < mArticleActionRecordRule.see_num) {
                ApiService.getService().postSearchPlayStatus(taskId).compose(RxTransformers.applySchedulers())
                    .subscribe({ body: ResponseBody ->
                        requesting = false
                        // Uses the incremented readCount, so the following rule applies; counters
                        // restart with clickCount at 1, not 0.
                        rule = currentRuleBean
                        clickCount = 1
                        timeEnough = false
                        moveCount = 0
                        rewardedUrls.add(currentUrl)
                        val msg1 = MessageFormat.format(
                            "\u770B{0}\u7BC7\u53EF\u5F97{1}\u91D1\u5E01",
                            mArticleActionRecordRule.see_num,
                            mArticleActionRecordRule.task_score
                        )
                        val msg2 = MessageFormat.format(
                            "\u5DF2\u770B{0}\u7BC7\uFF0C\u52A0\u6CB9\uFF01",
                            mArticleActionRecordRule.read_num
                        )
                        article_record_hint_text.text = MessageFormat.format("{0}, {1}", msg1, msg2)
                    }) { throwable: Throwable? ->
                        readCount--
                        mArticleActionRecordRule.read_num--
                        requesting = false
                    }
            } else {
                // The final reward is requested only if no earlier end request has succeeded.
                if (!rewardFetched) {
                    ApiService.getService().postSearchPlayEnd(taskId).compose(RxTransformers.applySchedulers()).subscribe({ model ->
                        requesting = false
                        rewardFetched = true
                        // items is cast to a map, and missing score or desc values become empty
                        // strings.
                        val stringObjectMap = model.items as Map<String, Any>
                        var score = ObjectUtils.nullStrToEmpty(stringObjectMap["score"])
                        val desc = ObjectUtils.nullStrToEmpty(stringObjectMap["desc"])
                        // A coin toast and the reward message appear only when score parses to a
                        // positive number; otherwise the alternative hint is shown.
                        if (!TextUtils.isEmpty(score) && MoneyUtils.toInt(score) > 0) {
                            ToastUtils.showCoinToast(score, false)
                            article_record_hint_text.text =
                                MessageFormat.format("恭喜，获得{0}金币奖励", score)
                        } else {
                            article_record_hint_text.text = "当前奖励已获得"
                        }
                    }) { e: Throwable? ->
                        readCount--
                        mArticleActionRecordRule.read_num--
                        requesting = false
                    }
                }
            }
        }
    }

    /**
     * Reads the response body in the subscriber, then parses it and touches views inside a
     * Runnable posted to the UI thread; request errors are ignored, so tracking never starts.
     */
    private fun loadRule() {
        ApiService.getService().postSearchPlayStart(taskId).compose(RxTransformers.applySchedulers()).subscribe(
            { body: ResponseBody ->
                val string = body.string()
                if (!TextUtils.isEmpty(string)) {
                    Logger.debug(classTarget, "getRule:$string")
                }
                ThreadUtils.runOnUiThread(object:Runnable{
                    override fun run() {
                            val map = JsonUtils.getResponseParams(string)
                            if (map != null) {
                                // If items cannot be converted, the method returns before the rule
                                // and touch listener are set, and no tracking happens.
                                mArticleActionRecordRule = JsonUtils.getObject(
                                    map["items"],
                                    ArticleActionRecordRule::class.java
                                ) ?: return
                                val msg1 = MessageFormat.format(
                                    "\u770B{0}\u7BC7\u53EF\u5F97{1}\u91D1\u5E01",
                                    mArticleActionRecordRule.see_num,
                                    mArticleActionRecordRule.task_score
                                )
                                rule = currentRuleBean
                                // Returning false lets the web view still handle each touch; the
                                // detector only observes it.
                                mWebView.setOnTouchListener { _, event ->
                                    gestureDetector.onTouchEvent(event)
                                    false
                                }
                                // When the task is already complete, no countdown starts, so
                                // timeEnough stays false and checkReward cannot pass.
                                if (!mArticleActionRecordRule.isComplete) {
                                    val msg2 = MessageFormat.format(
                                        "\u5DF2\u770B{0}\u7BC7\uFF0C\u52A0\u6CB9\uFF01",
                                        mArticleActionRecordRule.read_num
                                    )
                                    article_record_hint_text.text = MessageFormat.format("{0}, {1}", msg1, msg2)
                                    startCountDown()
                                } else {
                                    article_record_hint_text.text = "\u5F53\u524D\u5956\u52B1\u5DF2\u83B7\u5F97"
                                }
                            }
                    }
                })
            }
        ) { throwable: Throwable ->

        }
    }

    /**
     * Returns the rule at readCount, clamped to the last one; with three rules and readCount 5 it
     * gives rules[2], and an empty list yields a default RuleBean.
     */
    private val currentRuleBean: RuleBean
        private get() {
            val rules = mArticleActionRecordRule.rule
            return if (!ListUtils.isEmpty(rules)) {
                if (readCount < rules.size) {
                    rules[readCount]
                } else {
                    rules[rules.size - 1]
                }
            } else RuleBean()
        }
}
