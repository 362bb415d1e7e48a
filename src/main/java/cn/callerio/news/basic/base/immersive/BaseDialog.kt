package cn.callerio.news.basic.base.immersive

/**
 * How a screen sits under the status bar: [translucent] status bar, [darkText] on it, the bar's
 * [color] and the [navigationColor] (-1 keeps the system's).
 */
class BaseDialog(val translucent: Boolean, val darkText: Boolean, val color: Int, val navigationColor: Int)
