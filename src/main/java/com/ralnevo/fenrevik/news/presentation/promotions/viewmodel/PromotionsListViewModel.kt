/*
 * Loads the promotion list from the news repository when the ViewModel is created and again on
 * each retry, maps it to PromotionItem values, and exposes it as LiveData along with progress and
 * error state. loadData drives all three streams: subscribing raises progress and clears the
 * error, success lowers progress and then publishes the mapped list, and failure lowers progress
 * and then publishes the handled error's message. Every subscription goes into a
 * CompositeDisposable, which is cleared with the ViewModel.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnevo.fenrevik.basedeals.news.NewsRepository
import com.ralnevo.fenrevik.basepresentation.PromotionItem
import com.ralnevo.fenrevik.basepresentation.PromotionMapper
import com.ralnevo.fenrevik.core.exception.ErrorHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class PromotionsListViewModel @Inject constructor(
    private val promotionsRepository: NewsRepository,
    private val mapper: PromotionMapper,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Holds every load that loadData starts, retries included, so onCleared can dispose any that
     * are still pending.
     */
    private val disposables = CompositeDisposable()

    private val _promotionsListObserver = MutableLiveData<List<PromotionItem>>()
    private val _progressConditionObserver = MutableLiveData<Boolean>().apply { value = false }
    private val _errorObserver = MutableLiveData<String?>()

    val promotionsListObserver: LiveData<List<PromotionItem>> = _promotionsListObserver
    val progressConditionObserver: LiveData<Boolean> = _progressConditionObserver
    /**
     * The failed load's text; null while a load runs.
     */
    val errorObserver: LiveData<String?> = _errorObserver

    /**
     * Loading happens once per ViewModel instance, and again on retry. A view that attaches later
     * gets the last list from LiveData without a new request.
     */
    init {
        // Must stay below the property initializers: Kotlin runs them in declaration order, and
        // loadData writes to those LiveData fields.
        loadData()
    }

    fun loadData() {
        // observeOn moves only the success and error callbacks to the main thread, while
        // doOnSubscribe runs on the calling thread, so loadData must be called on the main thread
        // for the LiveData writes.
        val disposable = promotionsRepository
            .getAll()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _progressConditionObserver.value = true
                _errorObserver.value = null
            }
            .doOnSuccess {
                _progressConditionObserver.value = false
            }
            .doOnError {
                _progressConditionObserver.value = false
            }.subscribe(
                {
                    _promotionsListObserver.value = mapper.mapList(it)
                },
                {
                    _errorObserver.value = errorHandler.handle(it).message
                }
            )
        disposables += disposable
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
