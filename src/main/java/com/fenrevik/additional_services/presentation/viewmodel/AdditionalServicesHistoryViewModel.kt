/*
 * Loads the order history for one flat on an io thread, maps the order list into a complete screen
 * state with the injected mapper, and publishes it. The loading and error states each replace the
 * whole state, so items disappear while reloading. onRetryClicked simply repeats load.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.fenrevik.additional_services.presentation.mapper.AdditionalServicesHistoryContentMapper
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceOrderModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AdditionalServicesHistoryViewModel @Inject constructor(
    private val repository: AdditionalServicesRepository,
    private val flatId: String,
    private val mapper: AdditionalServicesHistoryContentMapper,
    private val errorHandler: ErrorHandler,
) : MviViewModel<AdditionalServicesHistoryState, AdditionalServicesHistoryAction>() {

    init {
        load()
    }

    private fun load() {

        val observer = SimpleSingleObserver<AdditionalServicesHistoryState>(
            errorHandler = errorHandler
        ) {
            onSubscribe = {
                showLoading()
            }

            onError = {
                _state.value = AdditionalServicesHistoryState(errorText = it.message)
            }

            onComplete = {
                _state.value = it
            }
        }
        // The map runs inside the chain after subscribeOn, so the mapper works off the main
        // thread, and its result becomes the state unchanged.
        val single = repository.getHistory(flatId)
            .subscribeOn(Schedulers.io())
            .map { mapResponse(it) }
        single.subscribeByDefault(observer)
    }

    private fun mapResponse(orders: List<AdditionalServiceOrderModel>): AdditionalServicesHistoryState {
        return mapper.map(orders)
    }

    private fun showLoading() {
        // Builds a fresh state rather than a copy, so earlier items and errors are cleared.
        _state.value = AdditionalServicesHistoryState(isLoading = true)
    }

    fun onRetryClicked() {
        load()
    }
}
