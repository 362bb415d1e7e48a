package cn.callerio.news.service.point.sensors

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.content.SensorContentShowParam
import cn.callerio.news.service.point.sensors.bean.base.SensorParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** The app's tracking calls, each sent to Sensors Data as one event with its properties. */
object SensorsTracker {

    @JvmStatic
    fun track(param: SensorParam) = SensorsDataAPI.sharedInstance().track(param.eventName, param.toJson())

    /** [article] shown in a list. */
    @JvmStatic
    fun trackExposure(article: Article) = track(SensorContentShowParam(article))

    /** Popup [popId] ([popName]) shown, of [popType]. */
    @JvmStatic
    fun track(popId: String?, popName: String?, popType: String?) =
        track(SensorPopWindowParam(null, popId, popName, popType))

    /** Element [elementId] ([elementName]) of [pageOrPop] tapped; [type] is the popup's type or the task status. */
    @JvmStatic
    fun track(pageOrPop: String?, elementId: String?, elementName: String?, type: String?) =
        track(SensorParam("ElementClick", "pop_window_id" to pageOrPop, "element_id" to elementId,
            "element_name" to elementName, "pop_window_type" to type))

    @JvmStatic
    fun trackShow(popId: String?, popName: String?, popType: String?) = track(popId, popName, popType)

    @JvmStatic
    fun trackPopShow(popId: String?, popName: String?, popType: String?) = track(popId, popName, popType)

    @JvmStatic
    fun trackExpose(popId: String?, popName: String?, popType: String?) = track(popId, popName, popType)

    @JvmStatic
    fun trackClick(pageOrPop: String?, elementId: String?, elementName: String?) =
        track(SensorElementClickParam(pageOrPop, elementId, elementName))

    @JvmStatic
    fun trackElementClick(pageOrPop: String?, elementId: String?, elementName: String?) =
        trackClick(pageOrPop, elementId, elementName)

    @JvmStatic
    fun trackPopClick(popId: String?, elementId: String?, elementName: String?, buttonId: String?) =
        track(SensorParam("ElementClick", "pop_window_id" to popId, "element_id" to elementId,
            "element_name" to elementName, "button_id" to buttonId))

    /** A task row of [page] tapped: its event, title and status ("" when it has none). */
    @JvmStatic
    fun trackEvent(page: String?, event: String?, title: String?, status: String?) =
        track(SensorParam("TaskClick", "page_name" to page, "task_event" to event, "task_title" to title,
            "task_status" to status))

    @JvmStatic
    fun trackTaskItem(page: String?, event: String?, title: String?, status: String?) = trackEvent(page, event, title, status)

    @JvmStatic
    fun trackPageView(pageName: String?, pageTitle: String?) =
        track(SensorParam("PageView", "page_name" to pageName, "page_title" to pageTitle))

    @JvmStatic
    fun trackPageDuration(pageName: String?, durationMillis: String?) =
        track(SensorParam("PageDuration", "page_name" to pageName, "duration" to durationMillis))

    /** A topic item of a feed opened. */
    @JvmStatic
    fun trackTopicClick(article: Article) =
        track(SensorParam("TopicClick", "topic_id" to article.id, "title" to article.title, "scene_id" to article.scene_id))
}
