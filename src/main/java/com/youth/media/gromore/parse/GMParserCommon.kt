/*
 * Walks an ad object through a configured chain of lookups, each step handing its result to the
 * next, and records why the chain broke. The single entry point picks a MobMediaAnalysisHelper
 * lookup from each MobDissectClass's methodName. On failure it writes details into the caller's
 * shared params map, so callers should read params after a null return.
 */
package com.youth.media.gromore.parse

import com.youth.mob.basic.analysis.MobMediaAnalysisHelper
import com.youth.mob.basic.manager.assist.bean.dissect.MobDissectClass
import java.util.concurrent.ConcurrentHashMap

/**
 * GMParserCommon: 系统类解析公共对象
 */
object GMParserCommon {

    /**
     * handleParseClassConfigList: 系统类解析方法
     *
     * @param platform 当前广告平台
     * @param mediaType 当前广告类型
     * @param mediaObject 当前系统类
     * @param params 当前感点上报参数集合
     * @param parseClassList 当前感点解析类集合
     * @return 最终解析结果
     */
    fun handleParseClassConfigList(
        platform: String,
        mediaType: String,
        mediaObject: Any?,
        params: ConcurrentHashMap<String, Any?>,
        parseClassList: ArrayList<MobDissectClass>
    ): Any? {
        // 初始化解析变量
        var result: Any? = null
        // temp is the object the next step inspects; it starts as mediaObject and is replaced
        // after each successful step, so a list [ClassName X, FieldName y] resolves X against
        // mediaObject, then y against that result.
        var temp: Any? = mediaObject
        // 系统类解析: 按配置逐级解析，上一级结果作为下一级的解析对象
        for (dissectClass in parseClassList) {
            // A methodName outside the four cases is skipped without touching temp or result, so
            // an empty or all-unknown list returns null without writing any failure reason.
            when (dissectClass.methodName) {
                "ClassName" -> {
                    result = MobMediaAnalysisHelper.loadObjectWithClassName(temp, dissectClass.fieldTypeName)
                    if (result == null) {
                        params["link_action_type"] = "UNKNOWN"
                        // Any failed step stops the whole chain at once and overwrites
                        // link_action_type. fail_reason joins platform, mediaType and the step's
                        // target, e.g. platform CSJ, type Splash and target X give
                        // "CSJSplash广告解析异常(X)".
                        params["fail_reason"] = "$platform${mediaType}广告解析异常(${dissectClass.target})"
                        return null
                    }
                    temp = result
                }

                "ClassNameList" -> {
                    // This case has the same failure handling as the single-object case; whatever
                    // non-null value the helper returns becomes temp for later steps.
                    result = MobMediaAnalysisHelper.loadObjectsWithClassName(temp, dissectClass.fieldTypeName)
                    if (result == null) {
                        params["link_action_type"] = "UNKNOWN"
                        params["fail_reason"] = "$platform${mediaType}广告解析异常(${dissectClass.target})"
                        return null
                    }
                    temp = result
                }

                "DeclaringClassName" -> {
                    // This step also passes the step's declaringClassName to the helper, alongside
                    // fieldTypeName.
                    result = MobMediaAnalysisHelper.loadObjectWithDeclaringClass(temp, dissectClass.fieldTypeName, dissectClass.declaringClassName)
                    if (result == null) {
                        params["link_action_type"] = "UNKNOWN"
                        params["fail_reason"] = "$platform${mediaType}广告解析异常(${dissectClass.target})"
                        return null
                    }
                    temp = result
                }

                "FieldName" -> {
                    // This step looks up by fieldName rather than fieldTypeName; when it is the
                    // last step, its value is what the method returns.
                    result = MobMediaAnalysisHelper.loadObjectWithFieldName(temp, dissectClass.fieldName)
                    if (result == null) {
                        params["link_action_type"] = "UNKNOWN"
                        params["fail_reason"] = "$platform${mediaType}广告解析异常(${dissectClass.target})"
                        return null
                    }
                    temp = result
                }
            }
        }
        // 返回当前解析结果
        return result
    }
}
