/*
 * Drives the invoice list screen for one flat. It pages invoices from the repository, keeps them
 * in memory and publishes each result as a mapped screen state, while payment lookups and payment
 * results become one-shot actions. The paging fields are shared by load, loadMore and
 * loadFromFirst, and a successful payment resets them before reloading from page one. The mapper
 * receives loadPayment and load as callbacks, so actions on the rendered content come back into
 * this class.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import android.content.res.Resources
import android.os.Bundle
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoiceModel
import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoicePaymentResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatInvoicesContentMapper
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.event.OpenPaymentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Read in onResult: the value "success" or "fail" picks the branch, and any other value or a
 * missing key does nothing.
 */
private const val PAYMENT_RESULT_KEY = "PAYMENT_RESULT_KEY"
/**
 * Sent with OpenPaymentEvent as the key for its result.
 */
private const val PAYMENT_REQUEST_KEY = "PAYMENT_REQUEST_KEY"

class FlatInvoicesViewModel @Inject constructor(
    private val repository: FlatsRepository,
    private val flatId: String,
    private val mapper: FlatInvoicesContentMapper,
    private val errorHandler: ErrorHandler,
    private val resources : Resources
) : MviViewModel<FlatInvoicesState, FlatInvoicesAction>() {

    private var invoices: List<FlatInvoiceModel> = emptyList()
    /**
     * One-based number of the page the next load requests; it only advances after a page arrives.
     */
    private var nextPage = 1
    private var lastPageLoaded = false
    /**
     * Holds the running page request so the next load can cancel it first.
     */
    private var loadDataDisposable: Disposable? = null

    init {
        viewState = FlatInvoicesState()
        load()
    }

    private fun load() {
        // Cancelling the previous request means its page is never mapped or appended once a newer
        // load starts.
        loadDataDisposable?.dispose()
        val observer = SimpleSingleObserver<FlatInvoicesState>(errorHandler) {
            // Loading and error states are built from the invoices already held, so earlier pages
            // stay on screen.
            onSubscribe = { _state.value = dataChanged(isLoading = true) }
            onError = { _state.value = dataChanged(errorModel = it) }
            onComplete = { _state.value = it }
        }
        // flatId must be numeric here because toLong throws for any other string; loadPayment
        // sends it unchanged as a string.
        val single = repository.getInvoices(flatId.toLong(), nextPage)
            .subscribeOn(Schedulers.io())
            .doAfterSuccess {
                // Runs only after a successful page, so a failed or cancelled request leaves
                // nextPage unchanged and a retry fetches the same page. For example, page 3 of 3
                // pages marks the end.
                nextPage++
                lastPageLoaded = it.page >= it.pages
            }
            .map {
                // Pages are appended, so after pages 1 and 2 with 10 items each the list holds 20.
                invoices = invoices + it.items
                dataChanged(invoices)
            }
            .doOnSubscribe { loadDataDisposable = it }
        single.subscribeByDefault(observer)
    }

    // Stores the list and maps it to a new screen state
    private fun dataChanged(
        invoices: List<FlatInvoiceModel> = this.invoices,
        isLoading: Boolean = false,
        errorModel: ErrorModel? = null
    ): FlatInvoicesState {
        this.invoices = invoices
        // loadPayment and load are passed to the mapper as callbacks for the content it builds.
        return mapper.map(invoices, isLoading, errorModel, ::loadPayment, ::load)
    }

    fun showLoading() {
        // Copies the current state, so the list and any error stay as they are.
        _state.value = viewState.copy(isLoading = true)
    }

    fun onRetryClicked(){
        load()
    }

    fun loadMore() {
        // After the last page arrives, calls do nothing until loadFromFirst clears the flag.
        if (lastPageLoaded.not()) {
            load()
        }
    }

    private fun loadPayment(invoiceModel: FlatInvoiceModel) {
        // An invoice without a hash leads to no request and no state change.
        invoiceModel.hash?.let { hash ->
            val observer = SimpleSingleObserver<FlatInvoicePaymentResponse>(errorHandler) {
                onSubscribe = { showLoading() }
                // The response is observed on the main thread, so openPayment and showErrorDialog
                // run there.
                onComplete = { openPayment(it) }
                onError = { showErrorDialog(it) }
            }
            val single = repository.getInvoicePayment(
                flatId,
                hash
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            single.subscribeByDefault(observer)
        }
    }

    fun showErrorDialog(errorModel: ErrorModel) {
        viewAction = FlatInvoicesAction(
            showErrorDialog = DataAction<String>(data = errorModel.message)
        )
    }

    fun openPayment(model: FlatInvoicePaymentResponse) {
        _action.value = FlatInvoicesAction(
            openPayment = OpenPaymentEvent(
                initUrl = model.payment.paymentUrl,
                successUrl = model.payment.paymentUrlSuccess,
                failUrl = model.payment.paymentUrlFail,
                title = resources.getString(R.string.invoice_payment_title),
                requestKey = PAYMENT_REQUEST_KEY
            )
        )
    }

    fun onResult(bundle: Bundle, requestKey: String) {
        when (bundle.getString(PAYMENT_RESULT_KEY)){
            "success" -> processSuccessOrder()
            "fail" -> processFailPayment()
        }
    }

    private fun processSuccessOrder() {
        // Paging is reset first, so page 1 replaces the list instead of being appended to it.
        loadFromFirst()
        viewAction = FlatInvoicesAction(openSuccessScreen = SimpleAction())
    }

    private fun loadFromFirst() {
        nextPage = 1
        invoices = emptyList()
        lastPageLoaded = false
        load()
    }

    private fun processFailPayment() {
        // A failed payment shows a fixed string resource, not a server error message.
        viewAction = FlatInvoicesAction(showErrorDialog = DataAction(data = resources.getString(R.string.try_again_later)))
    }
}
