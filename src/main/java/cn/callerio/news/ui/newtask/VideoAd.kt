package cn.callerio.news.ui.newtask

/** The reward video of an exchange result: the same reply object as the bonus one. */
typealias VideoAd = cn.callerio.news.model.BonusComplete.VideoAd
