/*
 * Declares MobDyShopConfig as an empty class with no members of its own.
 */
package cn.callerio.news.model.mob.bean

class MobDyShopConfig
