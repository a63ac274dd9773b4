/*
 * Drives the flat-payment screen: it loads the flat's last payment into state when constructed,
 * checks the typed amount and email before asking the repository for payment information, and
 * reports the payment outcome back. Repository calls are observed on the main thread, and their
 * subscriptions are added to disposables. Screen contents go to _state as Progress, Data or Error.
 * One-off events such as dialogs, navigation and receipt downloads go to _action. onPayClicked
 * stores the orderId that the later success, error and cancel calls send.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import android.content.res.Resources
import android.util.Patterns
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.response.FlatPaymentResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.analytics.PayForFlatAnalyticEvents
import com.ralnevo.fenrevik.payment.presentation.mapper.PayForFlatMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Named

class PayForFlatViewModel @Inject constructor(
        @Named("FLAT_ID") private val flatId: Long,
        private val repository: FlatsRepository,
        private val mapper: PayForFlatMapper,
        private val resources: Resources,
        private val errorHandler: ErrorHandler,
        private val analyticEvents: PayForFlatAnalyticEvents
) : MviViewModel<PayForFlatState, PayForFlatAction>() {

    /**
     * Empty until payment information arrives in onPayClicked; the three mark calls below send
     * whatever value it holds at that time.
     */
    private var orderId: String = ""

    init {
        loadData()
    }

    /**
     * Public so the screen can call it again; each call sets Progress on subscribe, then either
     * the mapped Data or an Error whose text falls back to empty when the exception has no
     * message.
     */
    fun loadData() {
        repository.getLastPaymentFlat(flatId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables += it }
                .map(this::onRequestFinished)
                .subscribe(SimpleSingleObserver(errorHandler) {
                    onSubscribe = { _state.value = PayForFlatState.Progress() }
                    onComplete = { _state.value = it }
                    onError = { _state.value = PayForFlatState.Error(errorText = it.message ?: "") }
                })
    }

    private fun onRequestFinished(response: FlatPaymentResponse): PayForFlatState {
        // The mapper gets the receipt callback, so receipt clicks in the mapped data raise
        // downloadReceipt.
        val screenObject = mapper.map(response, this::onReceiptClicked)
        return PayForFlatState.Data(screenObject)
    }

    fun onPayClicked(amount: String, email: String) {
        analyticEvents.trackPayClick()
        // Accepts a comma as the decimal separator and drops plain spaces, so "1 234,50" becomes
        // "1234.50", which BigDecimal parses, while "12a" still fails.
        val sumFormatted = amount.replace(',', '.')
                .replace(" ", "")
        if (sumFormatted.toBigDecimalOrNull() == null) {
            _action.value = PayForFlatAction(showErrorDialog =
            DataAction(resources.getString(R.string.payment_sum_error)))
            return
        }
        // Checked only after the amount passes, so a click raises at most one error dialog.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _action.value = PayForFlatAction(showErrorDialog =
            DataAction(resources.getString(R.string.payment_email_error)))
            return
        }
        repository.getPaymentInformation(sumFormatted, flatId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables += it }
                .subscribe(SimpleSingleObserver(errorHandler) {
                    onSubscribe = { _state.value = PayForFlatState.Progress() }
                    // The order id is stored before the pay screen opens, so the result callbacks
                    // below refer to this order.
                    onComplete = {
                        orderId = it.orderId
                        _state.value = PayForFlatState.Data()
                        _action.value = PayForFlatAction(openPayScreen = DataAction(it))
                    }
                    // A failure returns to Data without a screen object rather than to Error.
                    onError = { _state.value = PayForFlatState.Data() }
                })
    }

    fun onPaymentsHistoryClicked() {
        analyticEvents.trackPaymentHistoryClick()
        _action.value = PayForFlatAction(openPaymentsHistoryScreen = DataAction(flatId))
    }

    private fun onReceiptClicked(url: String) {
        analyticEvents.trackPaymentReceiptClick()
        _action.value = PayForFlatAction(downloadReceipt = DataAction(url))
    }

    fun onPaymentsSuccess(paymentId: Long) {
        // The empty handlers ignore both result and error; only the repository call's side effect
        // matters.
        disposables += repository.markPaymentAsSuccess(orderId, paymentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    fun onPaymentsError() {
        disposables += repository.markPaymentAsError(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    fun onPaymentsCanceled() {
        disposables += repository.markPaymentAsCanceled(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    fun onAmountChangeStarted() {
        analyticEvents.trackAmountChangeStart()
    }

    fun onAccrualDetailsClicked() {
        analyticEvents.trackAccrualsDetailsClick()
    }
}
