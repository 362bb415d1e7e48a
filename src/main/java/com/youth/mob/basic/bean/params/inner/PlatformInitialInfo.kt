package com.youth.mob.basic.bean.params.inner

/**
 * 广告平台初始化信息：平台名称与平台应用ID
 */
class PlatformInitialInfo(val platformName: String, val platformAppId: String)
