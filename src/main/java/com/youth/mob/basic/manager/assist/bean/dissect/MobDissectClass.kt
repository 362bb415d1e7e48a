package com.youth.mob.basic.manager.assist.bean.dissect

/**
 * 系统类解析配置的一级：按 methodName 选择解析方式（ClassName / ClassNameList / DeclaringClassName /
 * FieldName），target 为该级解析的目标说明
 */
class MobDissectClass(
    var methodName: String? = null,
    var fieldTypeName: String? = null,
    var declaringClassName: String? = null,
    var fieldName: String? = null,
    var target: String? = null
)
