package cn.callerio.news.ui.homearticle

import cn.callerio.news.service.point.sensors.SensorsTracker
import com.baidu.mobads.sdk.api.SplashAd

/** The splash ad's focus icon on the main screen: its show and click are tracked. */
class HomeSplashFocusAdListener : SplashAd.SplashFocusAdListener {

    override fun onAdIconShow() {
        SensorsTracker.trackExpose("home_splash_focus_ad", "开屏点睛广告", "1")
    }

    override fun onAdClick() {
        SensorsTracker.trackClick("home_splash_focus_ad", "home_splash_focus_ad_click", "开屏点睛广告")
    }

    override fun onAdClose() {
    }
}
