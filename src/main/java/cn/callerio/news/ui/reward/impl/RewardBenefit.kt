package cn.callerio.news.ui.reward.impl

import cn.callerio.news.ui.reward.RewardCallback

/**
 * The reward scene of a screen, which picks the float windows it shows (RewardFloatManager):
 * [Empty] none; a [Drama] scene the reading-task timer and the read-to-withdraw window, except
 * [Drama.dramaTaskBenefit] (the drama detail page), which shows the drama badge instead of the timer.
 */
sealed class RewardBenefit {

    object Empty : RewardBenefit()

    /** A reading/watching scene, named by its [source]; scenes are told apart by instance. */
    class Drama(val source: String) : RewardBenefit() {
        companion object {
            /** The drama SDK's pages. */
            val default = Drama(Source.DRAMA.value)
            /** The article page. */
            val dramaBenefit = Drama(Source.ARTICLE.value)
            /** The drama detail page. */
            val dramaTaskBenefit = Drama(Source.DRAMA_TASK.value)

            /** The scene of a source: one of the above, or a scene of its own (the feed's list). */
            fun of(source: String): Drama =
                listOf(default, dramaBenefit, dramaTaskBenefit).firstOrNull { it.source == source } ?: Drama(source)
        }
    }

    enum class Source(val value: String) {
        LIST("list"), ARTICLE("article"), DRAMA("drama"), DRAMA_TASK("drama_task")
    }

    companion object {
        /** The callbacks of the screens in a reward scene (RewardFloatManager.addRewardCallback / onSceneExit). */
        val callbacks: MutableCollection<RewardCallback> = LinkedHashSet()
    }
}
