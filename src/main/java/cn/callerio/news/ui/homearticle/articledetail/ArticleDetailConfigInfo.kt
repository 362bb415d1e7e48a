/*
 * Declares ArticleDetailConfigInfo, an empty class with no fields or methods.
 */
package cn.callerio.news.ui.homearticle.articledetail

class ArticleDetailConfigInfo
