package cn.callerio.news.utils.sputils

/** Switches of the debug tool; each holds a Boolean and starts at its default. */
object DebugSpUtils {

    class Item(val key: String, private val default: Boolean) {
        @Volatile
        private var value: Boolean? = null

        fun get(): Any? = value ?: default

        fun set(value: Boolean) {
            this.value = value
        }
    }

    /** True turns the data gateway off. */
    @JvmField
    val DEBUG_ENABLE_PROXY = Item("debug_enable_proxy", false)

    @JvmField
    val DEBUG_SKIP_REQUEST_ENCRYPT = Item("debug_skip_request_encrypt", false)
}
