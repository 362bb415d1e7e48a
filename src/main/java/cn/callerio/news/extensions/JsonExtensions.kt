package cn.callerio.news.extensions

import cn.callerio.news.basic.utils.ExtraConverter

/** JSON of a request value (a JsonObject, an ad extra...) for the server. */
fun Any.toJson(): String = ExtraConverter.toJsonString(this)

/** The map as a JSON object string. */
fun Map<String, String>.toJsonString(): String = ExtraConverter.toJsonString(this)
