package cn.callerio.news.ui.homearticle.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.model.Article
import cn.callerio.news.model.SearchUser
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

sealed class SearchResultState {
    class Success(val articles: List<Article>) : SearchResultState()
    object Failure : SearchResultState()
}

sealed class UserListState {
    class Success(val users: List<SearchUser>) : UserListState()
    object Failure : UserListState()
}

/** The composite search: the accounts matching a key (first page) and its articles, page by page. */
class SearchResultViewModel : ViewModel() {

    private val disposables = CompositeDisposable()
    private val _searchResult = MutableLiveData<SearchResultState>()
    private val _userList = MutableLiveData<UserListState>()
    val searchResult: LiveData<SearchResultState> = _searchResult
    val userList: LiveData<UserListState> = _userList

    /** The size of a full page, as the first page of the last search came. */
    private var pageSize = 0

    fun search(key: String) = loadMore(0, key, true)

    /**
     * The articles after the first [offset] shown; [withUsers] first loads the accounts (the
     * users come before the first page, which the page shows with them).
     */
    fun loadMore(offset: Int, key: String, withUsers: Boolean) {
        if (withUsers) {
            disposables.clear()
            ApiService.getService().searchUsers(2, key, 1).execute(onSubscribe = { disposables.add(it) },
                onSuccess = {
                    _userList.value = UserListState.Success(it.items.orEmpty().filterNotNull())
                    loadArticles(0, key)
                },
                onError = {
                    _userList.value = UserListState.Failure
                    loadArticles(0, key)
                })
        } else {
            loadArticles(offset, key)
        }
    }

    private fun loadArticles(offset: Int, key: String) {
        // A page rounds up, so an article removed from a page shown does not bring that page again.
        val page = if (offset <= 0 || pageSize <= 0) 1 else (offset + pageSize - 1) / pageSize + 1
        ApiService.getService().searchArticles(1, key, page).execute(onSubscribe = { disposables.add(it) },
            onSuccess = { response ->
                val articles = response.items.orEmpty().filterNotNull()
                if (page == 1) pageSize = articles.size
                _searchResult.value = SearchResultState.Success(articles)
            },
            onError = { _searchResult.value = SearchResultState.Failure })
    }

    fun reportNotInterested(id: String, type: Int, subType: Int) {
        disposables.add(ApiService.getService().reportUser(id, type, subType).subscribeOn(Schedulers.io()).onErrorComplete().subscribe())
    }

    override fun onCleared() = disposables.dispose()
}
