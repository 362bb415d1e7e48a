/*
 * Declares UserCenterDataInfo as an empty class with no members of its own.
 */
package cn.callerio.news.model.mytab

class UserCenterDataInfo
