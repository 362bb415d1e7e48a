package cn.callerio.news.ui.homearticle.adapter

/**
 * The channel feed's adapter (written with the feed fragment, issue 9): here only the switch the feed ad row reads.
 */
class ArticleFeedAdapter {
    /** Feed slots without their own ad take a preloaded one (mixed-in ads). */
    @JvmField
    var feedMixinMobEnabled: Boolean = true
}
