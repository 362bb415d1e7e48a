package cn.callerio.news.utils.sputils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The app's stored settings and counters: one SharedPreferences item per key, typed by its default. */
object YouthSpUtils {

    private const val FILE = "youth_sp"

    internal val prefs: SharedPreferences by lazy { Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE) }

    class SpItem<T : Any>(val key: String, private val default: T) {

        @Suppress("UNCHECKED_CAST")
        fun get(): T = prefs.run {
            when (default) {
                is Boolean -> getBoolean(key, default)
                is Int -> getInt(key, default)
                is Long -> getLong(key, default)
                is Float -> getFloat(key, default)
                else -> getString(key, default as String)
            } as T
        }

        fun set(value: T) {
            prefs.edit().apply {
                when (value) {
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    else -> putString(key, value.toString())
                }
            }.apply()
        }

        var value: T
            get() = get()
            set(v) = set(v)

        fun hasValue(): Boolean = prefs.contains(key)

        fun delegate(): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = get()
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)
        }

        /** Calls [block] with the new value on every change until [lifecycle] is destroyed. */
        fun observe(lifecycle: Lifecycle, block: (T) -> Unit) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
                if (changed == key) block(get())
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        prefs.unregisterOnSharedPreferenceChangeListener(listener)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    @JvmField val homeActivityStartCount = SpItem("home_activity_start_count", 0)
    @JvmField val teenMode = SpItem("teen_mode", false)
    @JvmField val IS_REPORT_ACTIVE = SpItem("is_report_active", false)
    @JvmField val taskCenterType = SpItem("task_center_type", 0)
    @JvmField val taskCenterGuideCount = SpItem("task_center_guide_count", 0)
    @JvmField val homeArticleToast1GuideCount = SpItem("home_article_toast1_guide_count", 0)
    @JvmField val taskCenterCoinGuideCount = SpItem("task_center_coin_guide_count", 0)
    @JvmField val taskCenterWithdrawGuideCount = SpItem("task_center_withdraw_guide_count", 0)
    @JvmField val taskCenterRedPacketGuideCount = SpItem("task_center_red_packet_guide_count", 0)
    @JvmField val IS_VISIT_TASK = SpItem("is_visit_task", false)
    @JvmField val IS_SHOW_WITHDRAW_GUIDE = SpItem("is_show_withdraw_guide", false)
    @JvmField val NEW_TASK_HOME_RED_DIALOG = SpItem("new_task_home_red_dialog", false)
    @JvmField val openRatingDialogShowed = SpItem("open_rating_dialog_showed", false)
    @JvmField val showMarketGuide = SpItem("show_market_guide", true)
    @JvmField val DRAMA_REWARD_TIME_PERCENT = SpItem("drama_reward_time_percent", 0f)
    @JvmField val floatReadWithdrawWindowRoundStayTime = SpItem("float_read_withdraw_round_stay_time", 0)
    @JvmField val listenerTaskStorageProgress = SpItem("listener_task_storage_progress", 0)
    @JvmField val taskCenterListFlowShowTimeYLH = SpItem("task_center_list_flow_show_time_ylh", 0)
    @JvmField val taskCenterYlhRewardTaskCount = SpItem("task_center_ylh_reward_task_count", 0)
    @JvmField val taskCenterYlhRewardLastRewardTime = SpItem("task_center_ylh_reward_last_reward_time", 0L)

    /** Hot-channel list JSON of the feed (read from Java as getFeedHotsChannelList()). */
    val feedHotsChannelList = SpItem("feed_hots_channel_list", "")

    fun getTaskCenterListFlowShowTimeYLH(): SpItem<Int> = taskCenterListFlowShowTimeYLH

    /** Time of the last refresh of channel [catId], in ms. */
    fun channelRefreshCache(catId: String?): SpItem<Long> = SpItem("channel_refresh_cache_$catId", 0L)

    /** Today's show count of an ad scene; the key holds the date, so it starts at 0 each day. */
    fun getSpecificSceneShowTimesToday(scene: String): SpItem<Int> {
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        return SpItem("specific_scene_show_times_${scene}_$day", 0)
    }
}
