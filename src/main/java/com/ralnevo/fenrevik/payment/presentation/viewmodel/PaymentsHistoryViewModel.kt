/*
 * Loads one flat's receipts and exposes them as screen state, while click events go out as
 * actions. Creating the view model starts the first load, and loadData can be called again. The
 * repository result is observed on the main thread and mapped into a Data state that carries click
 * callbacks, then published through _state. Those callbacks later push actions through _action.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.response.FlatReceiptsResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentsHistoryMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Named

class PaymentsHistoryViewModel @Inject constructor(
    @Named("FLAT_ID")
    private val flatId: Long,
    @Named("CAN_ADD_VALUE")
    private val canAddValue: Boolean,
    private val repository: FlatsRepository,
    private val mapper: PaymentsHistoryMapper,
    private val errorHandler: ErrorHandler
) : MviViewModel<PaymentsHistoryState, PaymentsHistoryAction>() {

    init {
        loadData()
    }

    fun loadData() {
        // Each subscription is added to the disposables inherited from MviViewModel.
        repository.getFlatReceipts(flatId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .map { onRequestFinished(it) }
            .subscribe(
                SimpleSingleObserver(errorHandler, {
                    // Progress is set on every subscribe, so a repeated loadData shows loading
                    // again.
                    onSubscribe = { _state.value = PaymentsHistoryState.Progress() }
                    onComplete = { _state.value = it }
                    // A null exception message becomes an empty error text.
                    onError = { _state.value = PaymentsHistoryState.Error(it.message.orEmpty()) }
                })
            )
    }

    /**
     * Runs on the main thread after observeOn and passes the two click handlers to the mapper, so
     * the screen object can call back into this view model.
     */
    private fun onRequestFinished(response: List<FlatReceiptsResponse>): PaymentsHistoryState {
        val screenObject = mapper.map(
            response,
            canAddValue,
            ::onReceiptClicked,
            ::onPayForFlatClicked
        )
        return PaymentsHistoryState.Data(screenObject)
    }

    private fun onPayForFlatClicked() {
        _action.value = PaymentsHistoryAction(openPayForFlatScreen = DataAction(flatId))
    }

    private fun onReceiptClicked(url: String) {
        _action.value = PaymentsHistoryAction(downloadReceipt = DataAction(url))
    }
}
