/*
 * Empty comment model type with no fields or members.
 */
package cn.callerio.news.model

class ArticleComment
