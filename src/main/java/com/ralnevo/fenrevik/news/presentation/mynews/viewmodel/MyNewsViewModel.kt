/*
 * Loads the promotions of one flat and exposes them as news list state. Loading starts from init
 * and can be repeated by calling loadData. The onSubscribe callback sets Progress, then onComplete
 * sets Data with the mapped items, or onError sets Error with the failure message. Tapping an item
 * posts a MyNewsAction wrapping that item's id.
 */
package com.ralnevo.fenrevik.news.presentation.mynews.viewmodel

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.response.FlatPromotionResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.news.presentation.mynews.mapper.MyNewsMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject
import javax.inject.Named

class MyNewsViewModel @Inject constructor(
    @Named("ID") private val flatId: String,
    private val repository: FlatsRepository,
    private val mapper: MyNewsMapper,
    private val errorHandler: ErrorHandler
) : MviViewModel<MyNewsState, MyNewsAction>() {

    init {
        loadData()
    }

    fun loadData() {
        val observer = SimpleSingleObserver<List<FlatPromotionResponse>>(errorHandler) {
            onSubscribe = { _state.value = MyNewsState.Progress() }
            onComplete = ::onRequestFinished
            // A null exception message becomes an empty string.
            onError = { _state.value = MyNewsState.Error(it.message.orEmpty()) }
        }
        repository
            .getFlatPromotions(flatId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .subscribe(observer)
    }

    internal fun onRequestFinished(response: List<FlatPromotionResponse>) {
        val list = mapper.map(response) { _action.value = MyNewsAction(DataAction(it)) }
        _state.value = MyNewsState.Data(list)
    }
}
