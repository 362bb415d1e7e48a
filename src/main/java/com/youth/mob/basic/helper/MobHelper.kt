/*
 * Shared helpers for the ad module: one Gson for JSON, one main-thread handler for delayed tasks,
 * and a parser for parameter strings.
 */
package com.youth.mob.basic.helper

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject

private val gson = Gson()

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * toJson: 转换为Json字符串，null返回null
 */
fun Any?.toJson(): String? = if (this == null) null else gson.toJson(this)

/**
 * runMainThreadDelay: 主线程延时执行
 */
fun runMainThreadDelay(delayMillis: Long, runnable: Runnable) {
    mainHandler.postDelayed(runnable, delayMillis)
}

/**
 * removeHandleCallback: 取消尚未执行的主线程任务
 */
fun removeHandleCallback(runnable: Runnable) {
    // Removes only the same Runnable instance that was passed to runMainThreadDelay.
    mainHandler.removeCallbacks(runnable)
}

/**
 * formatParams: 解析参数字符串（Json对象或 key=value&key=value），解析失败返回空集合
 */
fun String?.formatParams(): HashMap<String, Any?> {
    val result = HashMap<String, Any?>()
    val text = this?.trim()
    if (text.isNullOrEmpty()) return result
    if (text.startsWith("{")) {
        // Invalid JSON yields an empty map. Primitives become strings, JSON null becomes null, and
        // objects and arrays keep their JSON text.
        runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull()?.entrySet()?.forEach { (key, value) ->
            result[key] = if (value.isJsonPrimitive) value.asString else if (value.isJsonNull) null else value.toString()
        }
        return result
    }
    text.split("&").forEach { pair ->
        val index = pair.indexOf('=')
        // Pairs with no key or no equals sign are skipped, and a value keeps any later equals
        // signs: a=1&=x&b=c=d gives a to 1 and b to c=d.
        if (index > 0) result[Uri.decode(pair.substring(0, index))] = Uri.decode(pair.substring(index + 1))
    }
    return result
}
