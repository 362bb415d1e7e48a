package cn.callerio.news.ui.market.model

import com.google.gson.annotations.SerializedName

/** A task as the integral-wall reports send it (JSON field market_task). */
class MarketTaskParams(
    @SerializedName("task_id") val taskId: String?,
    @SerializedName("source_id") val sourceId: String?,
    @SerializedName("source_name") val sourceName: String?,
    @SerializedName("task_type") val taskType: String,
    @SerializedName("extra") val extra: String?,
    @SerializedName("package_name") val packageName: String?
)
