package cn.callerio.news.basic.event

/** Posted when the login state changes. */
class LoginEvent
