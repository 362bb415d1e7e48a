/*
 * Declares five empty browse-earn model types without fields or members.
 */
package cn.callerio.news.model.browse.bean

class BrowseEarnData
class BrowseEarnReward
class BrowseEarnState
class BrowseEarnStatus
class BrowseEarnTask
