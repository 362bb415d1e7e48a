package cn.callerio.news.basic.utils

import cn.callerio.news.utils.ToastUtils

/** Short toasts; the same as [ToastUtils.showToast]. */
object YouthToastUtils {

    @JvmStatic
    fun show(text: String?) = ToastUtils.showToast(text)

    @JvmStatic
    fun showToast(text: String?) = ToastUtils.showToast(text)
}
