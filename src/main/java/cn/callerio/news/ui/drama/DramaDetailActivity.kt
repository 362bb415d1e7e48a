package cn.callerio.news.ui.drama

import android.os.Bundle
import android.widget.FrameLayout
import cn.callerio.news.ui.reward.RewardFloatManager
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

/**
 * The short-drama page: a container for the drama SDK's player (not part of this app), which plays while the page
 * is in front; the player's play and pause reach the drama reward badge, which counts watching time.
 */
class DramaDetailActivity : SwipeBackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    override fun onResume() {
        super.onResume()
        RewardFloatManager.updateDramaWindow()
        RewardFloatManager.playDramaVideo()
    }

    override fun onPause() {
        RewardFloatManager.pauseDramaVideo()
        super.onPause()
    }
}
