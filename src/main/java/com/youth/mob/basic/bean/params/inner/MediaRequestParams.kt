package com.youth.mob.basic.bean.params.inner

import android.content.Context
import com.youth.mob.basic.bean.MobSlotConfig

/**
 * 广告请求参数：请求的广告位、请求信息与结果回调
 */
class MediaRequestParams<T>(
    val context: Context,
    val mobSlotConfig: MobSlotConfig,
    val mediaRequestInfo: MediaRequestInfo?,
    val requestSuccess: (T) -> Unit,
    val requestFailed: (code: Int, message: String) -> Unit
)
