/*
 * An empty marker class with no members.
 */
package cn.callerio.news.mob.insert.manager.bean

class BusinessFeedCard
