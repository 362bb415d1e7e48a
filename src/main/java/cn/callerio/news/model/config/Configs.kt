/*
 * Config models with defaulted fields. AppVersionConfig is open and starts with a fresh nested
 * ReadRed, so reading read_red needs no null check in Kotlin. HomeStyleConfig's thumb-adapter
 * setting defaults to null.
 */
package cn.callerio.news.model.config

open class AppVersionConfig {
    var user_id: String? = null
    var is_register: Int = 0
    var read_red: ReadRed = ReadRed()
    var golden_egg_circle: Int = 0
    var drama_reward_timer_num: Long = 0

    class ReadRed {
        var read_circle_red: Int = 0
    }
}

class HomeStyleConfig {
    var backspace_refresh_config: Int = 0
    var android_thumb_adapter: Int? = null
}

class AppAdConfig
class HomeContentConfig
