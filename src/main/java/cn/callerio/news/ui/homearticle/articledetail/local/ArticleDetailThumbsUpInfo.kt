/*
 * Declares ArticleDetailThumbsUpInfo, an empty class with no fields or methods.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

class ArticleDetailThumbsUpInfo
