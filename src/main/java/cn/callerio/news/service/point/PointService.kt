package cn.callerio.news.service.point

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Business tracking points: an event code with its JSON properties, sent through the tracking SDK. */
object PointService {

    @JvmStatic
    fun track(event_code: String, track_json: String?) {
        SensorsDataAPI.sharedInstance().track(event_code, runCatching { JSONObject(track_json ?: "{}") }.getOrElse { JSONObject() })
    }
}
