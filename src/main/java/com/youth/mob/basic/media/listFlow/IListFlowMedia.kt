package com.youth.mob.basic.media.listFlow

/**
 * 列表流广告
 */
interface IListFlowMedia
