/*
 * Tells whether the list flow material is an image or a video.
 */
package com.youth.mob.basic.media.listFlow.bean

/**
 * 物料展示类型：图片或视频
 */
enum class MobMaterialShowType {
    TYPE_IMAGE,
    TYPE_VIDEO
}
