/*
 * Fetches one news item by the injected id and uri and exposes the response through LiveData, with
 * a second LiveData for the error text. A load runs at construction and again each time loadData
 * is called. Each load clears the error text when it subscribes and delivers on the main thread.
 * It then sets either the response or the message errorHandler gives for the failure.
 * Subscriptions live in one CompositeDisposable that is cleared with the ViewModel.
 */
package com.ralnevo.fenrevik.news.presentation.news.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnevo.fenrevik.basedeals.news.NewsRepository
import com.ralnevo.fenrevik.basedeals.news.response.SingleNewsResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.news.di.NewsId
import com.ralnevo.fenrevik.news.di.NewsUri
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SingleNewsViewModel @Inject constructor(
    @NewsId private val newsId: String?,
    @NewsUri private val newsUri: Uri?,
    private val newsRepository: NewsRepository,
    private val errorHandler: ErrorHandler
):ViewModel(){

    private val disposables = CompositeDisposable()

    private val _singleNewsObservable = MutableLiveData<SingleNewsResponse>()
    val singleNewsObservable: LiveData<SingleNewsResponse>
        get() = _singleNewsObservable

    private val _errorObserver = MutableLiveData<String?>()
    /**
     * The failed load's text; null while a load runs.
     */
    val errorObserver: LiveData<String?>
        get() = _errorObserver

    init {
        loadData()
    }

    fun loadData(){
        disposables += newsRepository.getSingleNews(newsId, newsUri)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _errorObserver.value = null }
            .subscribe(_singleNewsObservable::setValue) { _errorObserver.value = errorHandler.handle(it).message }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
