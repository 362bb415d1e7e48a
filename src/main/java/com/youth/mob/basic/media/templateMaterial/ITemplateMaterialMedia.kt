package com.youth.mob.basic.media.templateMaterial

/**
 * 模板物料广告
 */
interface ITemplateMaterialMedia
