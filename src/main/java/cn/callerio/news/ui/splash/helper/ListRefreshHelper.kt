package cn.callerio.news.ui.splash.helper

/** The lists that reload when the network comes back: each registers its reload while shown. */
object ListRefreshHelper {

    private val lists = LinkedHashSet<Runnable>()

    @JvmStatic
    fun register(reload: Runnable) {
        lists.add(reload)
    }

    @JvmStatic
    fun unregister(reload: Runnable) {
        lists.remove(reload)
    }

    @JvmStatic
    fun refresh() {
        lists.toList().forEach { it.run() }
    }
}
