package cn.callerio.news.model

/** The read-N-pages web task (server JSON names): read see_num pages for task_score coins, read_num done so far. */
class ArticleActionRecordRule {
    var see_num: Int = 0
    var task_score: String? = null
    var read_num: Int = 0
    var isComplete: Boolean = false
    /** What a read must take, one entry per read (the last one repeats). */
    var rule: List<RuleBean> = emptyList()
}

/** What one read must take: taps, scroll steps and seconds on the page. */
class RuleBean {
    var stop_time: Int = 0
    var click_num: Int = 0
    var move_num: Int = 0
}
