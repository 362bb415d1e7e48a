package cn.callerio.news.ui.homearticle.search

/** A tab of the search result page that runs a search. */
interface SearchLoadable {
    fun search(searchKey: String, forceSearch: Boolean)
}
