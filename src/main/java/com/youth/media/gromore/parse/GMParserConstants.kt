package com.youth.media.gromore.parse

/**
 * GMParserConstants: GroMore解析常量类
 */
object GMParserConstants {

    /** 当前支持的广告平台 */
    val supportedPlatforms = hashSetOf("BQT", "CSJ", "KS", "YLH")
}
