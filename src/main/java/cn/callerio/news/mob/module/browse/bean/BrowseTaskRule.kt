package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName

/**
 * 浏览任务规则：停留时长（秒）、点击与滑动次数要求
 */
class BrowseTaskRule(
    @SerializedName("stay_time") var stayTime: Int = 0,
    @SerializedName("click_num") var clickNum: Int = 0,
    @SerializedName("slide_num") var slideNum: Int = 0
) {
    /**
     * 校验参数有效性
     */
    fun checkParamsValidity(): Boolean = stayTime >= 0 && clickNum >= 0 && slideNum >= 0
}
