package cn.callerio.news.utils

import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService

/** Reports to the server that are sent and forgotten. */
object ServerUtils {

    /** The device is active: [first] for the report of its first start (the server tells them apart by the device, the endpoint takes no field). */
    @JvmStatic
    fun appCountActive(first: Boolean) {
        ApiService.getService().postActiveCount()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ }, { it.printStackTrace() })
    }
}
