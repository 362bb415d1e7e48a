/*
 * Empty model type RewardHisItem, declared without fields or members.
 */
package cn.callerio.news.model.clockpacket

class RewardHisItem
