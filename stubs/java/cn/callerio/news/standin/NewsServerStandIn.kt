package cn.callerio.news.standin

import cn.callerio.news.network.ServerUrls
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * STAND-IN of the app's server (the real one can't be had here): an HTTP server on 127.0.0.1 that
 * answers the ApiService endpoints the app's jobs call. Every reply is computed from its own state
 * (loaded from standin-seed.json on the class path) and the request, in the envelope
 * {"success", "error_code", "message", "items"} the models read. start() points the setting
 * ServerUrls reads ("news.server.url") at it. An endpoint is one `on(path) { request -> reply }`.
 */
object NewsServerStandIn {

    class Request(val params: Map<String, String>) {
        fun str(key: String): String = params[key] ?: ""
        fun int(key: String, default: Int = 0): Int = params[key]?.toIntOrNull() ?: default
        fun long(key: String): Long = params[key]?.toLongOrNull() ?: 0L
    }

    /** A business failure: the reply has success false with this error code and message (and [items], if any). */
    class Failure(val code: Int, message: String, val items: JsonElement = JsonNull.INSTANCE) : Exception(message)

    private val handlers = HashMap<String, (Request) -> JsonElement>()
    private var server: HttpServer? = null
    private var url: String? = null
    private lateinit var state: JsonObject
    @Volatile
    private var nextFault = 0

    /** Starts the server once per process (a free port) and points the app's setting at it; returns its URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        // Points the setting at this server again: a test sandbox of another class loader may have pointed it at its own.
        url?.let { System.setProperty(ServerUrls.KEY_SERVER, it); return it }
        reset()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
        server = http
        val started = "http://127.0.0.1:${http.address.port}/"
        System.setProperty(ServerUrls.KEY_SERVER, started)
        // Plain-HTTP requests to other hosts (the pictures the app names) come here too, as to a proxy.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", http.address.port.toString())
        url = started
        return started
    }

    /** Back to the seed state. */
    @JvmStatic
    @Synchronized
    fun reset() {
        val text = NewsServerStandIn::class.java.getResourceAsStream("/standin-seed.json")!!.reader(Charsets.UTF_8).readText()
        state = JsonParser.parseString(text).asJsonObject
        nextFault = 0
    }

    /** The next request is answered with this HTTP status and no body (a server fault). */
    @JvmStatic
    fun failNext(httpStatus: Int) {
        nextFault = httpStatus
    }

    @JvmStatic
    fun on(path: String, handler: (Request) -> JsonElement) {
        handlers[normalize(path)] = handler
    }

    private fun normalize(path: String) = path.trim().trimStart('/').lowercase()

    private fun serve(exchange: HttpExchange) {
        val fault = nextFault
        if (fault != 0) {
            nextFault = 0
            exchange.sendResponseHeaders(fault, -1)
            exchange.close()
            return
        }
        val params = HashMap<String, String>()
        parseForm(exchange.requestURI.rawQuery, params)
        if ("application/x-www-form-urlencoded" in (exchange.requestHeaders.getFirst("Content-Type") ?: "")) {
            parseForm(exchange.requestBody.reader(Charsets.UTF_8).readText(), params)
        }
        if (exchange.requestURI.path.endsWith(".apk")) {
            serveApk(exchange)
            return
        }
        if (serveFile(exchange, normalize(exchange.requestURI.path))) return
        val handler = handlers[normalize(exchange.requestURI.path)]
        val (status, body) = if (handler == null) {
            404 to envelope(false, 404, "no such endpoint", JsonNull.INSTANCE)
        } else synchronized(this) {
            try {
                200 to envelope(true, 0, "", handler(Request(params)))
            } catch (f: Failure) {
                200 to envelope(false, f.code, f.message, f.items)
            }
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** An app download of the integral wall: a small APK-named file of the path's name (404 unless a task names it). */
    private fun serveApk(exchange: HttpExchange) {
        val path = normalize(exchange.requestURI.path)
        val known = synchronized(this) { list("market_tasks").any { it.asJsonObject.get("download_url")?.asString == path } }
        if (!known) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        val bytes = ByteArray(64 * 1024) { (it % 251).toByte() }
        exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The withdraw rule page (withdraw/rule.html, the config's rule), the withdraw records page (withdraw/record.html, the config's
     *  self_record) and the pictures the app names (app-res/, a placeholder each). */
    private fun serveFile(exchange: HttpExchange, path: String): Boolean {
        val (type, bytes) = when {
            path == "withdraw/rule.html" -> "text/html; charset=utf-8" to synchronized(this) {
                "<html><head><meta charset=\"utf-8\"><title>提现规则</title></head><body><h3>提现规则</h3><p>" +
                    state.getAsJsonObject("config").get("withdraw_rule").asString + "</p></body></html>"
            }.toByteArray(Charsets.UTF_8)
            path == "withdraw/record.html" -> "text/html; charset=utf-8" to synchronized(this) {
                val time = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US)
                "<html><head><meta charset=\"utf-8\"><title>提现记录</title></head><body><h3>提现记录</h3>" + list("withdraw_records").reversed()
                    .joinToString("") { val r = it.asJsonObject; "<p>${r.get("title").asString} ${r.get("money").asString}元 ${time.format(java.util.Date(r.get("add_time").asLong))}</p>" } +
                    "</body></html>"
            }.toByteArray(Charsets.UTF_8)
            path.startsWith("app-res/") -> "image/png" to (NewsServerStandIn::class.java
                .getResourceAsStream("/standin-res/" + path.substringBeforeLast('.') + ".png")?.use { it.readBytes() } ?: return false)
            else -> return false
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        return true
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val i = it.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            into[key] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }

    private fun envelope(success: Boolean, code: Int, message: String?, items: JsonElement) = JsonObject().apply {
        addProperty("success", success)
        addProperty("error_code", code)
        addProperty("message", message ?: "")
        addProperty("server_time", System.currentTimeMillis().toString())
        add("items", items)
    }

    // ---- state helpers ----

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        for ((k, v) in pairs) when (v) {
            null -> add(k, JsonNull.INSTANCE)
            is JsonElement -> add(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            else -> addProperty(k, v.toString())
        }
    }

    private fun arr(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    private fun list(key: String): JsonArray = state.getAsJsonArray(key)

    private fun user(): JsonObject = state.getAsJsonObject("user")

    private fun coins(): Int = user().get("score").asInt

    private fun credit(coins: Int, title: String) {
        user().addProperty("score", coins() + coins)
        list("income").add(obj("title" to title, "money" to "+$coins", "add_time" to now()))
    }

    private fun now() = System.currentTimeMillis().toString()

    /** Adds a red packet of [money] yuan (such as "0.3") to the user's red-packet balance. */
    private fun creditRed(money: String?) {
        val cents = money?.toBigDecimalOrNull()?.movePointRight(2)?.toInt() ?: 0
        user().addProperty("red_cents", user().get("red_cents").asInt + cents)
    }

    /** The red-packet balance in cents: the red packets credited and the read-to-withdraw rounds' ones not paid yet. */
    private fun redCents(): Int {
        val task = state.getAsJsonObject("read_withdraw")
        return user().get("red_cents").asInt + task.get("done").asInt * cents(task, "red_packet_cents") - (task.get("paid_cents")?.asInt ?: 0)
    }

    private fun pageSize(): Int = state.getAsJsonObject("config").get("page_size").asInt

    private fun page(items: List<JsonElement>, page: Int, size: Int = pageSize()): JsonArray {
        val from = (maxOf(page, 1) - 1) * size
        return arr(if (from >= items.size) emptyList() else items.subList(from, minOf(items.size, from + size)))
    }

    private fun money(cents: Int) = String.format(java.util.Locale.US, "%.2f", cents / 100.0)

    /** The cash worth of coins, in cents (config coin_rate: coins per yuan). */
    private fun worth(coins: Int) = coins * 100 / state.getAsJsonObject("config").get("coin_rate").asInt

    private fun cents(obj: JsonObject, key: String) = obj.get(key).asInt

    private fun find(key: String, field: String, value: String): JsonObject? =
        list(key).map { it.asJsonObject }.firstOrNull { it.get(field)?.asString == value }

    /** A task of the task list by its reward action, the daily tasks (item_data) and child tasks (list) included. */
    private fun task(action: String): JsonObject? = list("tasks").flatMap { nested(it.asJsonObject) }.firstOrNull { it.get("reward_action")?.asString == action }

    private fun nested(task: JsonObject): List<JsonObject> =
        listOf(task) + listOf("item_data", "list").flatMap { key -> task.getAsJsonArray(key)?.flatMap { nested(it.asJsonObject) }.orEmpty() }

    private fun marketTask(json: String): JsonObject {
        val id = runCatching { JsonParser.parseString(json).asJsonObject.get("task_id")?.asString }.getOrNull()
            ?: throw Failure(2001, "任务参数异常")
        return find("market_tasks", "task_id", id) ?: throw Failure(2002, "任务不存在")
    }

    private fun readTask(r: Request) = find("read_tasks", "task_id", r.str("task_id")) ?: throw Failure(7001, "任务不存在")

    private fun readWithdraw(): JsonObject {
        val task = state.getAsJsonObject("read_withdraw")
        val done = task.get("done").asInt
        val rounds = task.get("rounds").asInt
        return obj("next_time" to if (done < rounds) task.get("round_time").asInt else 0, "red_packet" to task.get("red_packet").asString,
            "red_packet_money" to money(done * cents(task, "red_packet_cents") - (task.get("paid_cents")?.asInt ?: 0)),
            "list" to arr((0 until rounds).map { obj("status" to if (it < done) 1 else 0) }))
    }

    private fun readTask(): JsonObject {
        val task = state.getAsJsonObject("read_task")
        val done = task.get("done").asInt
        return obj("taskCheckInterval" to task.get("interval").asInt, "claimedRewardScore" to done * task.get("score").asInt,
            "total_score" to coins().toString(),
            "list" to arr((0 until task.get("cycles").asInt).map { obj("status" to if (it < done) 2 else 0) }))
    }

    private fun wallInfo() = obj("balance" to coins())

    private fun ylhTask() = state.getAsJsonObject("media_config").getAsJsonObject("task_center_ylh_reward_task")

    /** A refused withdraw: its reply carries the message and a button, as a made one does. */
    private fun refused(code: Int, message: String) = Failure(code, message, obj("title" to "提现失败", "message" to message,
        "button" to obj("title" to "去赚金币", "jumpType" to "0", "action" to "task_center")))

    /** Takes [score] coins (none for a red packet) for a withdraw of [moneyCents] and records it. */
    private fun withdraw(score: Int, moneyCents: Int, title: String): JsonObject {
        if (score < 0 || moneyCents <= 0) throw refused(3001, "提现金额异常")
        if (score > coins()) throw refused(3002, "余额不足")
        user().addProperty("score", coins() - score)
        user().addProperty("withdrawn", user().get("withdrawn").asInt + moneyCents)
        list("withdraw_records").add(obj("title" to title, "money" to money(moneyCents), "add_time" to now()))
        return obj("title" to "提现申请成功", "money" to money(moneyCents), "message" to "$title${money(moneyCents)}元已提交，1-3个工作日到账", "type" to 1,
            "button" to obj("title" to "查看提现记录", "jumpType" to "0", "action" to "withdraw_record"))
    }

    // ---- endpoints ----

    init {
        // Sign-in with the code the WeChat SDK hands back, and the user.
        on("v3/user/auth/login.json") { r ->
            if (r.str("code").isEmpty()) throw Failure(1001, "授权失败")
            // A new user's first sign-in is credited the login red packet the config promises.
            if (!user().get("logged_in").asBoolean) creditRed(state.getAsJsonObject("login_red_pack").get("login_money").asString)
            user().addProperty("logged_in", true)
            userInfo()
        }
        on("v3/user/userinfo.json") { userInfo() }
        // The withdraw page reads wechat.status 1 as "no account bound"; binding makes it 0.
        on("v5/wechat/binding5.json") { r ->
            if (r.str("code").isEmpty()) throw Failure(1001, "绑定失败")
            state.getAsJsonObject("wechat").apply { addProperty("status", 0); addProperty("username", r.str("code")) }
            obj("status" to "0")
        }

        // App config.
        on("V17/Menu/appUpdate.json") { state.getAsJsonObject("version") }
        // The device's active reports: counted; the reply's items is the count so far.
        on("v6/count/active.json") {
            user().addProperty("active_count", (user().get("active_count")?.asInt ?: 0) + 1)
            com.google.gson.JsonPrimitive(user().get("active_count").asString)
        }
        on("v17/User/userLogin.json") { obj("new_red_packet_system" to state.getAsJsonObject("config").get("new_red_packet_system").asInt) }
        on("v15/config/info.json") {
            obj("user_id" to user().get("userId").asString, "is_register" to if (user().get("logged_in").asBoolean) 1 else 0,
                "read_red" to obj("read_circle_red" to 1), "golden_egg_circle" to 1, "drama_reward_timer_num" to 30, "thread_num_switch" to 1,
                "experiment_user" to user().get("experiment_user").asInt, "is_gray_style" to state.getAsJsonObject("config").get("is_gray_style").asInt,
                "loginRedPack" to state.getAsJsonObject("login_red_pack"), "self_record" to url + "withdraw/record.html")
        }

        // Ad module: the slot config of each ad position; the material (install / trial) task.
        on("v15/config/media_config.json") { state.getAsJsonObject("media_config") }
        on("v15/config/ctConfig.json") { state.getAsJsonObject("promotion") }
        on("v18/task/ylhCpa.json") { r ->
            if (r.str("media_extra").isEmpty()) throw Failure(2001, "广告信息缺失")
            state.getAsJsonObject("ylh_reward")
        }
        on("v18/task/adConversion.json") { r ->
            // A task once rewarded is offered no more.
            state.getAsJsonObject("material_tasks").getAsJsonObject(if (r.int("is_install") == 1) "install" else "trial")
                .takeIf { it.get("status").asInt != 2 } ?: JsonNull.INSTANCE
        }

        // Task center: the list, and claiming a task's reward (once; the "rewards" of the seed, such as
        // the open-box task's and the speed-withdraw dialogs', are granted each time).
        on("v17/NewTask/getTaskList.json") { obj("list" to list("tasks")) }
        on("v17/TaskScoreOptimize/getTaskList.json") { obj("list" to list("tasks")) }
        on("v5/CommonReward/toGetReward.json") { r ->
            // The YLH ad task pays the score the task config (ylhCpa) gave, sent back in param.
            if (r.str("action") == ylhTask().get("rewardAction").asString) {
                val score = runCatching { JsonParser.parseString(r.str("param")).asJsonObject.get("reward_score").asInt }.getOrDefault(0)
                if (score <= 0) throw Failure(2001, "任务参数异常")
                credit(score, "优量汇任务")
                return@on obj("score" to score.toString(), "total_score" to coins().toString(), "red_packet" to "0", "dialogType" to "common")
            }
            val task = task(r.str("action")) ?: find("rewards", "reward_action", r.str("action"))
                ?: state.getAsJsonObject("material_tasks").entrySet().map { it.value.asJsonObject }.firstOrNull { it.get("reward_action").asString == r.str("action") }
                ?: throw Failure(2002, "任务不存在")
            if (task.get("status")?.asInt == 2) throw Failure(2003, "奖励已领取")
            // A double-reward task (one with a base_score) pays it all after a video (ecpm mode "1"/"2"
            // in param), and only its base score to a claim without one (mode "0").
            val base = task.has("base_score") && r.str("param") == "0"
            val score = task.get(if (base) "base_score" else "score").asInt
            if (task.has("status")) task.addProperty("status", 2)
            if (task.has("but")) task.addProperty("but", "已领取")
            credit(score, task.get("title").asString)
            val red = task.get("red_packet")?.asString?.takeUnless { base } ?: "0"
            creditRed(red)
            obj("score" to score.toString(), "total_score" to coins().toString(), "red_packet" to red, "dialogType" to "common")
        }

        // Withdraw: amounts on offer, a withdraw (takes the coins, adds a record), the records.
        // An amount can be taken (status 1) while the coins cover it; else its tip says how much is missing.
        // The red-packet side offers the read-to-withdraw rounds' red packets, once there are some.
        on("v17/UserRed/getBonusPaymentList.json") {
            val amounts = list("withdraw_amounts").map { it.asJsonObject.deepCopy() }.onEach {
                val short = it.get("score").asInt - coins()
                it.addProperty("status", if (short <= 0) 1 else 0)
                it.add("tip", obj("need_money" to money(worth(maxOf(short, 0)))))
            }
            obj("red_money" to money(worth(coins())), "red" to coins().toString(), "rule_url" to url + "withdraw/rule.html",
                "red_payment" to arr(amounts), "new_red_payment" to arr(listOfNotNull(money(redCents())
                    .takeIf { it != money(0) }?.let { obj("type" to 3, "money" to it, "status" to 1) })), "wechat" to state.getAsJsonObject("wechat"))
        }
        on("v17/UserRed/bonusWithdraw.json") { r ->
            // Type 3: the red-packet balance (the read-to-withdraw rounds' red packets included), all that is not paid yet.
            if (r.int("type") == 3) {
                val task = state.getAsJsonObject("read_withdraw")
                val cents = redCents()
                if (cents > 0) {
                    task.addProperty("paid_cents", task.get("done").asInt * cents(task, "red_packet_cents"))
                    user().addProperty("red_cents", 0)
                }
                return@on withdraw(0, cents, "红包提现")
            }
            val amount = find("withdraw_amounts", "score", r.str("score")) ?: throw refused(3003, "提现档位不存在")
            withdraw(amount.get("score").asInt, cents(amount, "money_cents"), "微信提现").apply {
                add("positive_review_popup", state.getAsJsonObject("config").get("review_popup"))
            }
        }
        // Coins to cash: all the coins go at the config's coin_rate once they reach exchange_min.
        on("v17/TaskScoreOptimize/exchange.json") {
            val min = state.getAsJsonObject("config").get("exchange_min").asInt
            if (coins() < min) return@on obj("status" to 0, "diff_score" to min - coins(), "score" to coins().toString())
            val cents = worth(coins())
            user().addProperty("red_cents", user().get("red_cents").asInt + cents)
            user().addProperty("score", 0)
            obj("status" to 1, "money" to cents / 100.0, "red" to money(user().get("red_cents").asInt), "score" to "0",
                "withdraw_progress" to (user().get("red_cents").asInt * 100 / 30).coerceAtMost(100).toString())
        }
        on("V17/UserRed/withDraw.json") { r -> withdraw(r.int("score"), worth(r.int("score")), "红包提现") }
        on("v17/UserRed/getWithdrawOrderList.json") { r ->
            obj("list" to page(list("withdraw_records").reversed(), r.int("page", 1)), "rule" to state.getAsJsonObject("config").get("withdraw_rule").asString,
                "money" to money(worth(coins())), "mini_money" to money(worth(coins())), "total_money" to money(worth(coins()) + user().get("withdrawn").asInt),
                "total_withdraw" to money(user().get("withdrawn").asInt))
        }
        on("v17/Ad/getReadDetailList.json") { r -> obj("list" to page(list("income").reversed(), r.int("page", 1), r.int("page_size", pageSize()))) }
        // Reading task: its cycles (status 2 once timed) and each timed cycle's coins; the last may offer the speed-withdraw ad.
        on("v18/task/readScore.json") { readTask() }
        on("v18/feed/scoreTime.json") {
            val task = state.getAsJsonObject("read_task")
            val done = task.get("done").asInt
            if (done >= task.get("cycles").asInt) return@on obj()
            task.addProperty("done", done + 1)
            credit(task.get("score").asInt, "阅读奖励")
            if (done + 1 < task.get("cycles").asInt) obj() else obj("dialog_type" to 0, "video_ad" to task.get("video_ad"))
        }
        // Drama badge: init "1" asks the state; "0" completes a watching round (its score, and the speed-withdraw offer).
        on("v5/Article/circleComplete.json") { r ->
            val task = state.getAsJsonObject("drama_circle")
            var done = task.get("done").asInt
            val rounds = task.get("rounds").asInt
            if (done >= rounds) return@on obj("max" to "1")
            if (r.str("init") == "0") {
                done++
                task.addProperty("done", done)
                credit(task.get("score").asInt, "看剧奖励")
            }
            val reply = obj("max" to if (done >= rounds) "1" else "0", "next_progress" to (rounds - done).toString(), "next_score" to task.get("score").asString)
            if (r.str("init") == "0") reply.apply { addProperty("dialog_type", 0); add("video_ad", task.get("video_ad")) } else reply
        }
        // WeChat-withdraw icon: init "1" asks the state (left payouts today, the saved total); another init pays the next one.
        on("v5/Article/iconBonus.json") { r ->
            val t = state.getAsJsonObject("icon_bonus")
            var left = t.get("left").asInt
            val pay = r.str("init") != "1" && left > 0
            if (pay) {
                left--
                t.addProperty("left", left)
                t.addProperty("saved_cents", t.get("saved_cents").asInt + t.get("red_cents").asInt)
            }
            val saved = money(t.get("saved_cents").asInt)
            obj("left_num" to if (left > 0) left.toString() else "", "red" to if (pay) money(t.get("red_cents").asInt) else null,
                "next_red" to if (left > 0) money(t.get("red_cents").asInt) else null, "total_red" to saved, "total_mini_account" to saved,
                "max" to if (left > 0 || pay) "0" else "1", "total_score" to coins().toString())
        }
        // Read to withdraw: rounds of reading time (next_time seconds each); each reported round's red packet becomes claimable.
        on("v18/task/readWithdraw.json") { readWithdraw() }
        on("v18/feed/readTime.json") { r ->
            val task = state.getAsJsonObject("read_withdraw")
            val done = task.get("done").asInt
            if (done >= task.get("rounds").asInt || r.int("time") < task.get("round_time").asInt) throw Failure(2004, "阅读时长不足")
            task.addProperty("done", done + 1)
            obj()
        }
        on("v17/Ad/getAdCopyWrite.json") { obj("tip" to state.getAsJsonObject("config").get("record_tip").asString) }

        // Articles: a channel's feed by behot_time cursor, the hot list, search.
        on("v3/article/lists.json") { r ->
            // The app sends back the behot_time it shows, in milliseconds; the articles hold seconds.
            val cursor = r.long("behot_time").let { if (it > 100_000_000_000L) it / 1000 else it }
            val all = list("articles").map { it.asJsonObject }.filter { it.get("catid").asString == r.str("catid") }
                .sortedByDescending { it.get("behot_time").asLong }
            // op 0 refreshes (newer than the cursor), op 1 loads more (older than it).
            val picked = when {
                cursor <= 0 -> all
                r.int("op") == 1 -> all.filter { it.get("behot_time").asLong < cursor }
                else -> all.filter { it.get("behot_time").asLong > cursor }
            }
            arr(picked.take(pageSize()))
        }
        // A disliked item (reportUser) leaves the feeds.
        on("v17/article/userReport.json") { r ->
            val articles = state.getAsJsonArray("articles")
            articles.firstOrNull { it.asJsonObject.get("id").asString == r.str("article_id") }?.let { articles.remove(it) }
            JsonNull.INSTANCE
        }
        on("v15/Article/hot_lists.json") { r ->
            arr(list("articles").sortedByDescending { it.asJsonObject.get("read_num").asInt }.take(r.int("limit", pageSize())))
        }
        on("V3/Search/articleV2.json") { r ->
            val word = r.str("word")
            if (word.isBlank()) throw Failure(4001, "请输入搜索内容")
            // search_type 2 searches users (by name), any other articles (by title).
            val (key, field) = if (r.int("search_type") == 2) "search_users" to "name" else "articles" to "title"
            page(list(key).filter { it.asJsonObject.get(field).asString.contains(word, ignoreCase = true) }, r.int("page", 1))
        }
        on("V3/Search/hotWords.json") { state.getAsJsonObject("hot_search") }
        // "Not interested": the article leaves the search results.
        on("v17/article/userReport.json") { r ->
            list("articles").remove(find("articles", "id", r.str("article_id")) ?: throw Failure(4002, "文章不存在"))
            com.google.gson.JsonPrimitive(true)
        }

        // Integral wall: the tasks, a task reported done, its reward claimed (once).
        on("v17/IntegralWall/index.json") {
            // A task's download, H5 and agreement links are paths on this server; the reply carries full URLs.
            val tasks = list("market_tasks").map { t -> t.asJsonObject.deepCopy().also { c ->
                for (key in listOf("download_url", "web_url", "agreement_url")) {
                    c.get(key)?.asString?.takeIf { it.isNotEmpty() }?.let { c.addProperty(key, url + it) }
                } } }
            obj("limit" to 900, "interval" to 120, "info" to wallInfo(), "task_list" to arr(tasks))
        }
        // The task's points (exposure, download, install, launch...): recorded on the task.
        on("v17/IntegralWall/postExposure.json") { r -> marketTask(r.str("market_task")).addProperty("exposed", true); com.google.gson.JsonPrimitive(true) }
        on("v17/IntegralWall/postDownload.json") { r -> marketTask(r.str("market_task")).addProperty("downloaded", true); com.google.gson.JsonPrimitive(true) }
        on("v17/IntegralWall/postClick.json") { r -> marketTask(r.str("market_task")).addProperty("last_click", r.str("state")); com.google.gson.JsonPrimitive(true) }
        on("v17/IntegralWall/postInstall.json") { r ->
            JsonParser.parseString(r.str("market_tasks")).asJsonArray.forEach { marketTask(it.toString()).addProperty("installed", true) }
            com.google.gson.JsonPrimitive(true)
        }
        on("v17/IntegralWall/postComplete.json") { r ->
            val task = marketTask(r.str("market_task"))
            if (task.get("task_status").asInt >= 1) throw Failure(2004, "任务已完成")
            task.addProperty("task_status", 1)
            com.google.gson.JsonPrimitive(true)
        }
        on("v17/IntegralWall/postReceiveAward.json") { r ->
            val task = marketTask(r.str("market_task"))
            when (task.get("task_status").asInt) {
                2 -> throw Failure(2003, "奖励已领取")
                1 -> {}
                else -> throw Failure(2005, "任务未完成")
            }
            task.addProperty("task_status", 2)
            credit(task.get("reward").asInt, task.get("title").asString)
            obj("info" to wallInfo(), "task_list" to list("market_tasks"))
        }

        // Topics: the header and sections, a section's timeline a page at a time.
        on("v17/topic/info.json") { r ->
            val topic = find("topics", "id", r.str("topic_id"))?.deepCopy() ?: throw Failure(8001, "专题不存在")
            val modules = topic.remove("modules").asJsonArray.map { it.asJsonObject.deepCopy().apply { remove("contents") } }
            val share = topic.remove("share_config")
            obj("info" to topic, "modules" to arr(modules), "share_config" to share)
        }
        on("v17/topic/content.json") { r ->
            val topic = find("topics", "id", r.str("topic_id")) ?: throw Failure(8001, "专题不存在")
            val module = topic.getAsJsonArray("modules").map { it.asJsonObject }.firstOrNull { it.get("module_id").asString == r.str("module_id") }
                ?: throw Failure(8002, "栏目不存在")
            val all = module.getAsJsonArray("contents").toList()
            val size = topic.get("page_size").asInt
            val from = (maxOf(r.int("page", 1), 1) - 1) * size
            val picked = page(all, r.int("page", 1), size).map { it.asJsonObject.deepCopy() }
            picked.forEachIndexed { i, item ->
                item.addProperty("isFirst", from + i == 0)
                item.addProperty("isLast", i == picked.size - 1)
                item.addProperty("has_next", from + picked.size < all.size)
            }
            arr(picked)
        }

        // The read-N-pages web task: its rule, a read done, the reward claimed at the last read (once).
        on("v5/Sousuo/playStart.json") { r ->
            val task = readTask(r)
            obj("see_num" to task.get("see_num").asInt, "task_score" to task.get("task_score").asString, "read_num" to task.get("read_num").asInt,
                "isComplete" to task.get("claimed").asBoolean, "rule" to task.get("rule"))
        }
        on("v5/Sousuo/playStatus.json") { r ->
            val task = readTask(r)
            task.addProperty("read_num", minOf(task.get("read_num").asInt + 1, task.get("see_num").asInt - 1))
            obj("read_num" to task.get("read_num").asInt)
        }
        on("v5/Sousuo/playEnd.json") { r ->
            val task = readTask(r)
            if (task.get("claimed").asBoolean) return@on obj("score" to "0", "desc" to "当前奖励已获得")
            if (task.get("read_num").asInt + 1 < task.get("see_num").asInt) throw Failure(7002, "阅读篇数不足")
            val score = task.get("task_score").asInt
            task.addProperty("read_num", task.get("see_num").asInt)
            task.addProperty("claimed", true)
            // Its row of the task list reads as a rewarded one.
            list("tasks").flatMap { nested(it.asJsonObject) }.firstOrNull { it.get("action")?.asString == "read_task" && it.get("param")?.asString == r.str("task_id") }
                ?.apply { addProperty("status", 2); addProperty("but", "已领取") }
            credit(score, "阅读任务")
            obj("score" to score.toString(), "desc" to "恭喜，获得${score}金币奖励")
        }

        // Little videos the user uploaded: pages, delete.
        on("v18/user/getVideoList.json") { r -> page(list("little_videos").toList(), r.int("page", 1)) }
        on("v18/user/delVideo.json") { r ->
            val video = find("little_videos", "id", r.str("id")) ?: throw Failure(5001, "视频不存在")
            list("little_videos").remove(video)
            obj("id" to r.str("id"))
        }

        // The task center's lucky draw and open-box task: a prize of the daily lottery (its draws), paid at once; the box's config.
        on("V17/TaskScoreOptimize/dailyLotteryReward.json") {
            val lottery = state.getAsJsonObject("lottery")
            val left = lottery.get("draws_left").asInt
            if (left <= 0) throw Failure(6003, "今日抽奖次数已用完")
            lottery.addProperty("draws_left", left - 1)
            val prizes = lottery.getAsJsonArray("prizes").map { it.asInt }
            val score = prizes.random()
            credit(score, "幸运抽奖")
            obj("type" to if (score == prizes.max()) "score_large" else "score_small", "score" to score.toString(),
                "total_score" to coins().toString(), "red_packet" to "0")
        }
        on("v18/task/dialog.json") { state.getAsJsonObject("task_dialog") }

        // Daily lottery: a prize of the wheel, while draws are left.
        on("V17/CashRed/sendSmallVideoRewardAction.json") { r ->
            val lottery = state.getAsJsonObject("lottery")
            if (r.str("reward_action") != lottery.get("reward_action").asString) throw Failure(6001, "抽奖活动不存在")
            val score = r.int("score")
            if (lottery.getAsJsonArray("prizes").none { it.asInt == score }) throw Failure(6002, "奖品不存在")
            val left = lottery.get("draws_left").asInt
            if (left <= 0) throw Failure(6003, "今日抽奖次数已用完")
            lottery.addProperty("draws_left", left - 1)
            credit(score, "每日抽奖")
            obj("score" to score, "draws_left" to left - 1)
        }
    }

    private fun userInfo() = obj("userId" to user().get("userId").asString, "nickname" to user().get("nickname").asString,
        "avatar" to user().get("avatar").asString, "score" to coins().toString(), "red_packet" to redCents())
}
