package cn.callerio.news.basic.event

/** Posted when the signed-in account changes (sign-in done, account data refreshed). */
class AccountEvent
