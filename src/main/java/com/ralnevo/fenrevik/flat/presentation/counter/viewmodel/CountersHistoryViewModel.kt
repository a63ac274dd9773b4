/*
 * Loads the counters of one flat from the repository and maps them into a screen state. The view
 * model publishes that state as Progress, then Data or Error. The mapper is given two callbacks
 * that post navigation actions. One opens a counter screen with whatever value the mapper passes
 * in. The other opens the add-value screen for this flat.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.viewmodel

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.response.FlatCounterResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.CountersHistoryMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Named

class CountersHistoryViewModel @Inject constructor(
    @Named("FLAT_ID") private val flatId: Long,
    @Named("CAN_ADD_VALUE") private val canAddValue: Boolean,
    private val repository: FlatsRepository,
    private val mapper: CountersHistoryMapper,
    private val errorHandler: ErrorHandler
) : MviViewModel<CountersHistoryState, CountersHistoryAction>() {

    init {
        // Runs on construction, so the first request starts as soon as the view model exists;
        // calling loadData again repeats the whole Progress-to-result cycle.
        loadData()
    }

    fun loadData() {
        val observer = SimpleSingleObserver<CountersHistoryState>(errorHandler) {
            onSubscribe = {
                _state.value = CountersHistoryState.Progress()
            }
            onComplete = {
                _state.value = it
            }
            onError = {
                _state.value = CountersHistoryState.Error(it.message ?: "")
            }
        }
        repository.getFlatCounters(flatId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables += it }
                .map { onRequestFinished(it) }
                .subscribe(observer)
    }

    private fun onRequestFinished(response: List<FlatCounterResponse>): CountersHistoryState {
        // The add-value callback always sends this view model's own flatId rather than data from
        // the response.
        val screenObject = mapper.map(
                response,
                canAddValue,
                { _action.value = CountersHistoryAction(openCounterScreen = DataAction(it)) },
                { _action.value = CountersHistoryAction(openAddCountersValueScreen = DataAction(flatId)) }
        )
        return CountersHistoryState.Data(screenObject)
    }
}
