package cn.callerio.news.basic.config

import android.util.Log

/**
 * Switches read at run time. Debug logging is on while the "YouthLogger" log tag is loggable at
 * DEBUG (`adb shell setprop log.tag.YouthLogger DEBUG`).
 */
object FeatureToggle {

    @JvmStatic
    fun isDebugEnabled(): Boolean = Log.isLoggable("YouthLogger", Log.DEBUG)

    /** Whether reward requests show a loading dialog while they run (on unless switched off). */
    @JvmStatic
    var loadingEnabled: Boolean = true

    @JvmStatic
    fun isEnabled(): Boolean = loadingEnabled

    /** A loading prompt is shown while a reward is being granted. */
    @JvmStatic
    fun isRewardLoadingEnabled(): Boolean = loadingEnabled

    /** An experiment group: [variant] 1 is the image cross-fade on. */
    class Group(val variant: Int)

    /** The image cross-fade experiment's variant (0 off). */
    @JvmField
    var crossFadeVariant = 0

    @JvmStatic
    fun crossFadeGroup(): Group = Group(crossFadeVariant)
}
