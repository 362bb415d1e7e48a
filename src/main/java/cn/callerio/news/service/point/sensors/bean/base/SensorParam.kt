package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorsTracker
import org.json.JSONObject

/** A tracking event: its name and properties (null values left out). */
open class SensorParam(val eventName: String, vararg properties: Pair<String, Any?>) {

    val properties: Map<String, Any?> = linkedMapOf(*properties)

    /** Sends this event to the tracker. */
    fun track() = SensorsTracker.track(this)

    fun toJson(): JSONObject = JSONObject().apply {
        properties.forEach { (k, v) -> if (v != null) put(k, v) }
    }
}

/** A popup shown: its id, description, type, tab and extra params. */
class SensorPopWindowParam(
    pop_index: Int? = null,
    pop_name: String?,
    pop_desc: String? = null,
    pop_type: String? = null,
    pop_tab: String? = null,
    pop_params: String? = null,
) : SensorParam(
    "PopWindowShow", "pop_index" to pop_index, "pop_window_id" to pop_name, "pop_window_name" to pop_desc,
    "pop_window_type" to pop_type, "pop_window_tab" to pop_tab, "pop_params" to pop_params
)

/** A tap on an element of a popup or page. */
class SensorElementClickParam(
    pop_window_id: String?,
    element_id: String?,
    element_name: String?,
    is_android_mixed: String? = null,
) : SensorParam(
    "ElementClick", "pop_window_id" to pop_window_id, "element_id" to element_id,
    "element_name" to element_name, "is_android_mixed" to is_android_mixed
)

/** An element shown on a page. */
class SensorElementShowParam(page_name: String?, element_id: String?, element_name: String?) :
    SensorParam("ElementShow", "page_name" to page_name, "element_id" to element_id, "element_name" to element_name)

/** A tap on an element of a popup, with the popup's result type and business. */
class SensorPopWindowElementClickParam(
    pop_index: Int? = null,
    pageName: String?,
    elementId: String?,
    elementName: String?,
    resultType: String? = null,
    business: String? = null,
) : SensorParam(
    "PopWindowElementClick", "pop_index" to pop_index, "pop_window_id" to pageName, "element_id" to elementId,
    "element_name" to elementName, "pop_window_type" to resultType, "business_name" to business
)

/** The integral wall's task list loaded with [taskCount] tasks. */
class SensorMarketRequestParam(taskCount: Int) : SensorParam("MarketTaskRequest", "task_count" to taskCount)

/** A withdrawal: way, amount, result and the server's message. */
class SensorWithDrawParam(way: String?, money: String?, result: String?, message: String?) :
    SensorParam("WithDraw", "withdraw_way" to way, "withdraw_money" to money, "withdraw_result" to result, "fail_reason" to message)
