package cn.callerio.news.extensions

import cn.callerio.news.basic.utils.ExtraConverter

/** JSON of a request value (a JsonObject, an ad extra...) for the server. */
fun Any.toJson(): String = ExtraConverter.toJsonString(this)
