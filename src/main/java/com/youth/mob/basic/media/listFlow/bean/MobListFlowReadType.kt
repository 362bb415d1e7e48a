/*
 * Chooses whether a list flow ad renders its material or a template.
 */
package com.youth.mob.basic.media.listFlow.bean

/**
 * 列表流物料的渲染方式：自渲染物料或平台模板
 */
enum class MobListFlowReadType {
    TYPE_MATERIAL,
    TYPE_TEMPLATE
}
