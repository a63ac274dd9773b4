/*
 * Loads a page of news from the repository and exposes it to the UI as preview items through
 * LiveData, with a second LiveData for the error text. A load runs once at construction and again
 * on each updateNews call. Each load clears the error text when it subscribes, takes the page's
 * items and maps them to preview items, then sets either the list or the handled error's message.
 * Every subscription goes into one CompositeDisposable, which is cleared with the ViewModel.
 */
package com.ralnevo.fenrevik.news.presentation.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnevo.fenrevik.basedeals.news.NewsRepository
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basepresentation.NewsPreviewItem
import com.ralnevo.fenrevik.core.PageResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class NewsViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val _newsObserver = MutableLiveData<List<NewsPreviewItem>>()
    val newsObserver: LiveData<List<NewsPreviewItem>>
        get() = _newsObserver

    private val _errorObserver = MutableLiveData<String?>()
    /**
     * The failed load's text; null while a load runs.
     */
    val errorObserver: LiveData<String?>
        get() = _errorObserver

    init {
        loadData()
    }

    /**
     * Starts another load the same way the constructor does, and its result replaces the current
     * list.
     */
    fun updateNews() {
        loadData()
    }

    private fun loadData() {
        // observeOn comes before the maps and the subscribe because MutableLiveData.setValue must
        // run on the main thread; the error branch passes the throwable through errorHandler and
        // shows only the message it returns.
        disposables += newsRepository.getNews()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _errorObserver.value = null }
            .map(PageResponse<NewsModel>::items)
            .map(this::processNewsItems)
            .subscribe(_newsObserver::setValue) { _errorObserver.value = errorHandler.handle(it).message }
    }

    /**
     * Clearing disposes every held load, so a request that finishes after the ViewModel is gone
     * does not set its LiveData.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * dataPosted is scaled by 1000 before formatting with dd_MMMM_yyyy, so 1500000000 becomes
     * 1500000000000.
     */
    private fun processNewsItems(items: List<NewsModel>): List<NewsPreviewItem> {
        return items.map {
            NewsPreviewItem(
                id = it.id,
                imageUrl = it.image,
                title = it.title,
                subtitle = (it.dataPosted * 1000).parseTo(DateFormat.dd_MMMM_yyyy),
                clickAction = {

                }
            )
        }
    }
}
