package cn.callerio.news.basic.event

/** Posted when the signed-in account changes (sign-in done, a refresh found another user). */
class AccountEvent
