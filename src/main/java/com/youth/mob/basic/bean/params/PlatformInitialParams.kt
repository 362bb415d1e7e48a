package com.youth.mob.basic.bean.params

import android.content.Context

/**
 * 广告平台初始化参数
 */
class PlatformInitialParams(val context: Context)
