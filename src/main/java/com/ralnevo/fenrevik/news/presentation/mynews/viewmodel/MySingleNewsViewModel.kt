/*
 * Loads one flat promotion by news id or uri and exposes it as single-news screen state. Loading
 * starts from init and can be repeated by calling loadData. The onSubscribe callback sets
 * Progress, success sets Data with the response as received, and failure sets Error with the
 * exception's message.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.viewmodel

import android.net.Uri

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.response.FlatPromotionResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.news.di.NewsId
import com.ralnevo.fenrevik.news.di.NewsUri

import javax.inject.Inject

class MySingleNewsViewModel @Inject constructor(
    @NewsId private val newsId: String?,
    @NewsUri private val newsUri: Uri?,
    private val newsRepository: FlatsRepository,
    private val errorHandler: ErrorHandler
) : MviViewModel<MySingleNewsState, MySingleNewsAction>() {

    init {
        loadData()
    }

    fun loadData(){
        val observer = SimpleSingleObserver<FlatPromotionResponse>(errorHandler) {
            onComplete = { _state.value = MySingleNewsState.Data(it) }
            onError = { _state.value = MySingleNewsState.Error(it.message) }
            onSubscribe = { _state.value = MySingleNewsState.Progress() }
        }
        newsRepository
            .getFlatPromotion(newsId, newsUri)
            .subscribeByDefault(observer)
    }
}
