package cn.callerio.news.ui.market.helper.device

import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject

/** The device parameters the integral wall sends with its list request (field mac_address). */
object MarketDeviceHelper {

    @JvmStatic
    fun getDeviceParams(): String? = JsonObject().apply {
        addProperty("android_id", Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        addProperty("brand", Build.BRAND)
        addProperty("model", Build.MODEL)
        addProperty("os_version", Build.VERSION.RELEASE)
    }.toString()
}
