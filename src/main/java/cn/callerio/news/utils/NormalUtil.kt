package cn.callerio.news.utils

/** Small shared actions. */
object NormalUtil {

    /** Opens a mini program (quick app, WeChat or Alipay mini program) of the kind [name] through [open]. */
    @JvmStatic
    fun openMiniProgram(name: String, open: () -> Unit) {
        ToastUtils.showToast("正在打开$name…")
        open()
    }
}
