/*
 * Declares an empty result type with no fields or methods.
 */
package cn.callerio.news.ui.market.model

class IntegralWallBrowseResult
