package com.youth.mob.basic.bean.params.inner

/**
 * 当前请求信息：请求所属的广告位置
 */
class MediaRequestInfo(val mediaPositionInfo: MediaPositionInfo? = null)

/**
 * 广告位置信息
 */
class MediaPositionInfo(val positionId: String? = null, val groupId: String? = null, val policyId: String? = null)
