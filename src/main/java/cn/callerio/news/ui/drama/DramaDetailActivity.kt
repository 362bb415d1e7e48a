package cn.callerio.news.ui.drama

import android.os.Bundle
import android.widget.FrameLayout
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

/** The short-drama page: a container for the drama SDK's player; the reward windows count reading time over it. */
class DramaDetailActivity : SwipeBackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
