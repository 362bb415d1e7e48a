package cn.callerio.news.view.swipeback.app

import cn.callerio.news.basic.base.BaseActivity

/** A secondary screen, closed by back (the base of pages opened over the main screen). */
open class SwipeBackActivity : BaseActivity()
