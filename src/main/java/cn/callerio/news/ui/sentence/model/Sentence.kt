/*
 * Declares three empty classes: SentenceChannelItem, SentenceImageItem and SentenceModel.
 */
package cn.callerio.news.ui.sentence.model

class SentenceChannelItem
class SentenceImageItem
class SentenceModel
