package com.youth.mob.basic.helper

import com.google.gson.Gson

private val gson = Gson()

/**
 * toJson: 转换为Json字符串，null返回null
 */
fun Any?.toJson(): String? = if (this == null) null else gson.toJson(this)
