/*
 * Loads one promotion, identified by an injected id or uri (either may be null), and exposes it as
 * LiveData along with progress and error state. loadData subscribes to the repository, clears the
 * error and raises progress on subscribe, and lowers progress on either outcome before the result
 * callback runs. It then publishes the model as received, or the handled error's message. Loads
 * are tracked in a CompositeDisposable that is cleared along with the ViewModel.
 */
package com.ralnevo.fenrevik.news.presentation.promotions.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnevo.fenrevik.basedeals.news.NewsRepository
import com.ralnevo.fenrevik.basedeals.news.response.SinglePromotionModel
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.news.di.NewsId
import com.ralnevo.fenrevik.news.di.NewsUri

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class SinglePromotionViewModel @Inject constructor(
    @NewsId private val promotionId: String?,
    @NewsUri private val promotionUri: Uri?,
    private val promotionsRepository: NewsRepository,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val _promotionObserver = MutableLiveData<SinglePromotionModel>()
    private val _progressConditionObserver = MutableLiveData<Boolean>().apply { value = false }
    private val _errorObserver = MutableLiveData<String?>()

    val promotionObserver: LiveData<SinglePromotionModel> = _promotionObserver
    val progressConditionObserver: LiveData<Boolean> = _progressConditionObserver
    /**
     * The failed load's text; null while a load runs.
     */
    val errorObserver: LiveData<String?> = _errorObserver

    /**
     * Kept below the property initializers because Kotlin runs them in declaration order and
     * loadData writes to the LiveData fields.
     */
    init {
        loadData()
    }

    /**
     * Runs from init, and again on retry. Progress is true from subscribe until success or error,
     * and it is always reset on both paths.
     */
    fun loadData() {
        // observeOn does not move doOnSubscribe, so its two writes happen on the thread that calls
        // loadData, which must be the main thread for LiveData.value.
        val disposable = promotionsRepository
            .get(
                id = promotionId,
                uri = promotionUri
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _progressConditionObserver.value = true
                _errorObserver.value = null
            }
            .doOnSuccess {
                // Runs before the success callback in subscribe, so observers see progress end
                // before the new model arrives.
                _progressConditionObserver.value = false
            }
            .doOnError {
                _progressConditionObserver.value = false
            }.subscribe(
                {
                    _promotionObserver.value = it
                },
                {
                    // The promotion LiveData is left unchanged on failure; the error's text is
                    // shown instead.
                    _errorObserver.value = errorHandler.handle(it).message
                }
            )
        disposables += disposable
    }

    override fun onCleared() {
        // Disposes every load still in flight so no callback writes to the LiveData after the
        // ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
