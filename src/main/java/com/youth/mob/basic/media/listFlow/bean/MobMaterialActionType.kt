/*
 * Tells whether tapping the material downloads an app or opens a page.
 */
package com.youth.mob.basic.media.listFlow.bean

/**
 * 物料交互类型：下载应用或打开落地页
 */
enum class MobMaterialActionType {
    ACTION_DOWNLOAD,
    ACTION_BROWSE
}
