/*
 * Tracks how the reader interacts with an article page and asks the server to count a read once
 * taps, scroll moves and a dwell timer all meet the current rule. On construction it shows the
 * hint layout and requests the rule set. Only when that set arrives on the main thread does it
 * assign mArticleActionRecordRule and rule, attach the touch listener and start the countdown.
 * Taps, vertical scrolls and the timer's finish each call tryReward. Until read_num reaches
 * see_num, each qualifying page posts a progress report; after that one final claim is posted.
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
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.model.ArticleActionRecordRule
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.RuleBean
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.ObjectUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.game.IWebView
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import java.text.MessageFormat
import kotlin.math.abs

class ArticleReadHelper(
    val context: Context,
    private val articleId: String?,
    mWebView: IWebView,
    url: String,
    article_record_hint_layout: View,
    article_record_hint_text: TextView
) : GestureDetector.OnGestureListener, UrlChangeListener {
    val webView: IWebView = mWebView
    var currentUrl = url
        private set
    val hintText: TextView = article_record_hint_text
    var clickCount = 0
    var moveCount = 0
    var timeEnough = false
    /**
     * Index into the rule list used by nextRule; tryReward raises it before each request and the
     * error handlers lower it again.
     */
    private var readCount = 0
    /**
     * Blocks further reward requests while one is in flight; every success and error callback
     * clears it.
     */
    private var requesting = false
    /**
     * Set once the final claim succeeds, so no further end request is posted after that.
     */
    private var rewardClaimed = false
    /**
     * Both lateinit fields are assigned only in onRuleLoaded, before the touch listener is
     * attached and the timer started, so tryReward never runs before they are set.
     */
    lateinit var rule: RuleBean
    lateinit var mArticleActionRecordRule: ArticleActionRecordRule
    private var timer: CountDownTimer? = null
    var disposables: CompositeDisposable? = CompositeDisposable()
    private val tag = ArticleReadHelper::class.java.simpleName
    /**
     * Pages that have already earned a read; a URL in this set cannot earn again, and leaving one
     * resets the counters.
     */
    val rewardedUrls = HashSet<String>()
    private val gestureDetector = GestureDetectorCompat(context, this)

    init {
        article_record_hint_layout.visibility = View.VISIBLE
        loadRule()
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return false
    }

    /**
     * Only steps with more than 10 units of vertical travel count: distanceY of -12 counts, 8 does
     * not. Each counted step adds one move, so a single long drag can raise moveCount several
     * times.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (abs(distanceY) > 10f) {
            moveCount++
            LogHelper.debug(tag, "onScroll: moveCount = $moveCount")
            tryReward()
        }
        return true
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        clickCount++
        LogHelper.debug(tag, "onSingleTapUp: clickCount = $clickCount")
        tryReward()
        return true
    }

    override fun onLongPress(e: MotionEvent?) {}
    override fun onShowPress(e: MotionEvent?) {}
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Counts down rule.stop_time seconds, so 15 gives a 15000 ms timer ticking each second. Any
     * running timer is cancelled first so only one exists. On finish, tryReward runs at once
     * because taps and moves may already be enough.
     */
    private fun startRewardTimer() {
        timer?.cancel()
        timer = null
        val millisInFuture: Long = rule.stop_time * 1000L
        timer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                LogHelper.debug(tag, "onTick= $millisUntilFinished")
            }

            override fun onFinish() {
                timer?.cancel()
                timer = null
                timeEnough = true
                LogHelper.debug(tag, "onFinish")
                tryReward()
            }
        }
        timer?.start()
    }

    /**
     * Cancels the countdown and leaves timeEnough as it is.
     */
    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * 离开已发奖的页面时重置计数并重新计时
     */
    override fun onUrlChanged(currentUrl: String) {
        // this.currentUrl is still the page being left here, because the parameter shadows the
        // property. Leaving rewarded page A for B resets progress and restarts the timer; leaving
        // an unrewarded page carries its progress over to the next one.
        if (rewardedUrls.contains(this.currentUrl)) {
            clickCount = 1
            moveCount = 0
            timeEnough = false
            startRewardTimer()
        }
        this.currentUrl = currentUrl
    }

    /**
     * 根据点击、停留时间、滑动来判断是否要发放奖励
     * **用户每完成一轮奖励就需要重新进行验证
     * **阅读篇数达到要求后领取任务奖励
     */
    private fun tryReward() {
        LogHelper.debug(
            tag, "reward:readCount=$readCount" +
                    ",clickCount=$clickCount" +
                    ",timeEnough=$timeEnough" +
                    ",moveCount=$moveCount" +
                    ",click_num=${rule.click_num}" +
                    ",move_num=${rule.move_num}" +
                    ",isReward=${!rewardedUrls.contains(currentUrl)}"
        )
        // Every condition must hold at once. With click_num 2 and move_num 3, two taps and three
        // counted scroll steps after the timer finished qualify. This fails if a request is in
        // flight, the URL was already rewarded or the server marked the task complete.
        if (clickCount >= rule.click_num &&
            timeEnough &&
            moveCount >= rule.move_num &&
            !requesting &&
            !rewardedUrls.contains(currentUrl) &&
            !mArticleActionRecordRule.isComplete
        ) {
            // Both counters are raised before the request and lowered again by the matching error
            // handler.
            readCount++
            mArticleActionRecordRule.read_num++
            requesting = true
            // Uses the already-raised read_num: with see_num 5, reads 1 to 4 post progress and the
            // fifth posts the end claim.
            if (mArticleActionRecordRule.read_num < mArticleActionRecordRule.see_num) {
                ApiService.getService()
                    .postSearchPlayStatus(articleId)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe({ onRewardSuccess(it) }, { onRewardError(it) })
                    .apply { disposables?.add(this) }
            } else if (!rewardClaimed) {
                ApiService.getService()
                    .postSearchPlayEnd(articleId)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe({ onNoviceRewardSuccess(it) }, { onNoviceRewardError(it) })
                    .apply { disposables?.add(this) }
            }
        }
    }

    /**
     * Picks the next rule from the raised readCount, resets the counters and marks the URL
     * rewarded. The timer is not restarted here, so timeEnough stays false until onUrlChanged
     * restarts it after the reader leaves this page.
     */
    private fun onRewardSuccess(body: ResponseBody) {
        requesting = false
        rule = nextRule()
        clickCount = 1
        timeEnough = false
        moveCount = 0
        rewardedUrls.add(currentUrl)
        // MessageFormat groups numeric arguments by locale, so a task_score of 1000 shows as 1,000
        // under an English locale.
        val info = MessageFormat.format(
            "看{0}篇可得{1}金币",
            mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score
        )
        val readProgress = MessageFormat.format(
            "已看{0}篇，加油！",
            mArticleActionRecordRule.read_num
        )
        hintText.text = MessageFormat.format("{0}, {1}", info, readProgress)
    }

    /**
     * Undoes the increments from tryReward. The URL stays unrewarded, so the next qualifying
     * gesture sends the request again.
     */
    private fun onRewardError(throwable: Throwable) {
        LogHelper.debug(tag, "onRewardError: ${throwable.message}")
        readCount--
        mArticleActionRecordRule.read_num--
        requesting = false
    }
    /**
     * Shows a coin toast and the amount only when score is non-empty and MoneyUtils.toInt gives
     * more than 0; otherwise it shows the already-earned text.
     */
    private fun onNoviceRewardSuccess(model: BaseResponseModel<MutableMap<String, String>>) {
        requesting = false
        rewardClaimed = true
        val items = model.items
        val score = ObjectUtils.nullStrToEmpty(items["score"])
        ObjectUtils.nullStrToEmpty(items["desc"])
        if (!TextUtils.isEmpty(score) && MoneyUtils.toInt(score) > 0) {
            ToastUtils.showCoinToast(score, false)
            hintText.text = MessageFormat.format("恭喜，获得{0}金币奖励", score)
        } else {
            hintText.text = "当前奖励已获得"
        }
    }

    /**
     * rewardClaimed stays false, so a later qualifying gesture can send the end claim again.
     */
    private fun onNoviceRewardError(throwable: Throwable) {
        LogHelper.debug(tag, "onNoviceRewardError: ${throwable.message}")
        readCount--
        mArticleActionRecordRule.read_num--
        requesting = false
    }
    private fun loadRule() {
        ApiService.getService()
            .postSearchPlayStart(articleId)
            .compose(RxTransformers.applySchedulers())
            .subscribe({ onRuleResponse(it) }, { onRuleLoadError(it) })
            .apply { disposables?.add(this) }
    }

    /**
     * body.string() consumes the response; the text is passed on even when empty, and onRuleLoaded
     * deals with a missing result.
     */
    private fun onRuleResponse(body: ResponseBody) {
        var rule = body.string()
        if (!TextUtils.isEmpty(rule)) {
            LogHelper.debug(tag, "getRule: $rule")
        }
        // The hint setup writes views and builds a CountDownTimer (a Handler): it runs on the main thread.
        ThreadUtils.runOnUiThread { onRuleLoaded(rule) }
    }

    /**
     * If params is null or items does not parse, nothing is set up: no listener, no timer and no
     * hint text, so gestures never reach tryReward.
     */
    private fun onRuleLoaded(rule: String?) {
        val params = JsonUtils.getResponseParams(rule)
        if (null != params) {
            mArticleActionRecordRule =
                JsonUtils.getObject(
                    params["items"],
                    ArticleActionRecordRule::class.java
                ) ?: return
            val info = MessageFormat.format(
                "看{0}篇可得{1}金币",
                mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score
            )
            // readCount is 0 at this point, so this takes the first rule in the list.
            this.rule = nextRule()
            // Every touch goes to the gesture detector, but returning false leaves the touch
            // unconsumed, so the view still handles it itself.
            webView.hintView().setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                false
            }
            // For a completed task no timer starts, and tryReward also refuses while isComplete
            // holds.
            if (!mArticleActionRecordRule.isComplete) {
                val readProgress = MessageFormat.format(
                    "已看{0}篇，加油！",
                    mArticleActionRecordRule.read_num
                )
                hintText.text = MessageFormat.format("{0}, {1}", info, readProgress)
                startRewardTimer()
            } else {
                hintText.text = "当前奖励已获得"
            }
        }
    }

    /**
     * With three rules, readCount 0, 1 and 2 map to entries 0, 1 and 2, and 5 stays on entry 2. An
     * empty list gives a default RuleBean.
     */
    private fun nextRule(): RuleBean {
        val rules = mArticleActionRecordRule.rule
        if (ListUtils.isEmpty(rules)) return RuleBean()
        return if (readCount < rules.size) rules[readCount] else rules[rules.size - 1]
    }

    /**
     * Errors are ignored: the hint layout stays visible with its current text and no tracking
     * starts.
     */
    private fun onRuleLoadError(throwable: Throwable) {}
}
