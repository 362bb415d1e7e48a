package cn.callerio.news.model

/** The newest item a channel showed: the refresh cursor (behot_time, oid). */
class LastArticleConfig(@JvmField var behot_time: Long = -1, @JvmField var oid: String? = null)
