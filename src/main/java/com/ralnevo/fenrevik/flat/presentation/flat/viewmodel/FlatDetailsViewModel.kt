/*
 * Drives the flat details screen: loads details through the interactor at construction, maps them
 * with click callbacks into a screen object and publishes it as state, while clicks become
 * one-shot actions. Deleting, renaming, removing viewers and opening invoice payments run through
 * the repository or interactor. Each shows progress on subscribe and reports failures either as
 * the screen's error state or as an error dialog. The last details are cached so a changed viewer
 * list is re-mapped without refetching. Results from the payment and add-viewer screens arrive
 * through onResult, keyed by the constants above the class, and trigger reloads.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import android.content.res.Resources
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.request.UpdateFlatRequest
import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoiceModel
import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoicePaymentResponse
import com.ralnevo.fenrevik.basedeals.flat.response.ViewerModel
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.analytics.FlatAnalyticEvents
import com.ralnevo.fenrevik.flat.domain.FlatDetailsInteractor
import com.ralnevo.fenrevik.flat.domain.model.FlatDetails
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatDetailsMapper
import com.ralnevo.fenrevik.flat.presentation.flat.model.FlatDetailsScreenObject
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.event.OpenPaymentEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

/**
 * Request key handed to the payment screen. The payment outcome is read from the result bundle
 * under PAYMENT_RESULT_KEY.
 */
private const val PAYMENT_REQUEST_KEY = "PAYMENT_REQUEST_KEY"
private const val PAYMENT_RESULT_KEY = "PAYMENT_RESULT_KEY"

/**
 * Sent with the add-viewer screen's request. A true boolean under SHARE_SUCCESS_KEY in that result
 * triggers a reload.
 */
private const val SHARE_REQUEST_KEY = "SHARE_REQUEST_KEY"
private const val SHARE_SUCCESS_KEY = "SHARE_SUCCESS_KEY"

class FlatDetailsViewModel @Inject constructor(
    @Named("FLAT_ID")
    private val flatId: Long,
    private val repository: FlatsRepository,
    private val mapper: FlatDetailsMapper,
    private val errorHandler: ErrorHandler,
    private val interactor: FlatDetailsInteractor,
    private val resources: Resources,
    private val analyticEvents: FlatAnalyticEvents
) : MviViewModel<FlatDetailsState, FlatDetailsAction>() {

    /**
     * Last mapped screen object. onRenamed edits its name in place and onDeleteClicked reads it
     * for the dialog.
     */
    internal var flatInfo: FlatDetailsScreenObject? = null

    /**
     * Set when leaving for additional services, so the next onViewCreated reloads once.
     */
    private var needUpdate = false
    /**
     * Last loaded details, reused when only the viewers list changes after a viewer is deleted.
     */
    private var flatDetails: FlatDetails? = null

    init {
        viewState = FlatDetailsState()
        // Loading starts at construction, so the first onViewCreated does not load again unless
        // needUpdate is set.
        loadData()
    }

    fun onViewCreated() {
        if (needUpdate) {
            loadData()
        }
        // Cleared after each call, so returning to the screen reloads at most once per trip to
        // additional services.
        needUpdate = false
    }

    fun loadData() {
        val observer = SimpleSingleObserver<FlatDetails>(
            errorHandler = errorHandler,
            block = {
                onSubscribe = { showProgress() }
                onComplete = { onRequestFinished(it) }
                onError = ::showError
            }
        )
        // Fetches on the io scheduler and delivers on the main thread, where the callbacks touch
        // viewState.
        interactor.getDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByDefault(observer)
    }

    @VisibleForTesting
    internal fun showProgress() {
        viewState = viewState.copy(isProgressState = true)
    }

    @VisibleForTesting
    internal fun showError(errorModel: ErrorModel) {
        val errorMessage = errorModel.message
        // Replaces the whole state, so previously shown data is dropped and only the error text
        // remains.
        viewState = FlatDetailsState(isProgressState = false, errorText = errorMessage)
    }

    // Falls back to the last loaded details when only the viewers list changed
    private fun onRequestFinished(
        flatDetails: FlatDetails? = this.flatDetails,
        viewers: List<ViewerModel>? = null
    ) {
        // If a viewer deletion finishes before any details were loaded, both sources are null and
        // nothing is rendered.
        flatDetails ?: return
        this.flatDetails = flatDetails
        // A list from onDeleteViewerConfirmed overrides the viewers stored with the details.
        // Otherwise the details' own list is used.
        val viewers = viewers ?: flatDetails.flat.viewers
        // Each callback turns a click in the mapped screen into a one-shot action, mostly carrying
        // this flat's id. Invoice clicks start a payment request instead.
        val flatInfo = mapper.map(
            flatDetails = flatDetails.flat,
            promotions = flatDetails.promotions,
            invoicesPage = flatDetails.invoicesPage,
            viewers = viewers,
            isAdditionalServiceEnabled = flatDetails.isAdditionalServiceEnabled,
            onPayClickedAction = { viewAction = FlatDetailsAction(openPayForFlatScreen = DataAction(flatId)) },
            onPaymentsHistoryClickedAction = { isWasPaidYet ->
                analyticEvents.trackPaymentHistoryClick()
                viewAction = FlatDetailsAction(openPaymentsHistoryScreen = DataAction(flatId to isWasPaidYet))
            },
            onAddCountersValueClickedAction = { viewAction = FlatDetailsAction(openAddCountersValueScreen = DataAction(flatId)) },
            onHistoryCountersValueClickedAction = { canAddValue ->
                analyticEvents.trackMeterReadingsHistoryClick()
                viewAction = FlatDetailsAction(openCountersHistoryScreen = DataAction(flatId to canAddValue))
            },
            onNewsItemClickedAction = { newsId -> viewAction = FlatDetailsAction(openSingleNewsScreen = DataAction(newsId)) },
            onAllNewsClickedAction = { viewAction = FlatDetailsAction(openNewsScreen = DataAction(flatId)) },
            onDeleteViewerClickedAction = { viewerId ->
                viewAction = FlatDetailsAction(showDeleteViewerConfirmationDialog = DataAction(viewerId))
            },
            onAddViewerClickedAction = {
                viewAction = FlatDetailsAction(openAddViewerScreen = DataAction(flatId.toString() to SHARE_REQUEST_KEY))
            },
            onAdditionalServicesClickAction = ::openAdditionalService,
            allInvoicesClickAction = { viewAction = FlatDetailsAction(openFlatInvoicesScreen = DataAction(flatId.toString())) },
            invoiceClickAction = { invoice ->
                loadPayment(invoice)
            }
        )
        this@FlatDetailsViewModel.flatInfo = flatInfo
        // A new state clears both progress flags and any error text once data is shown.
        viewState = FlatDetailsState(data = flatInfo)
    }

    fun onDeleteClicked() {
        // Falls back to an empty name when nothing has been mapped yet.
        viewAction = FlatDetailsAction(showDeleteFlatConfirmationDialog = DataAction(data = flatInfo?.name ?: ""))
    }

    private fun openAdditionalService() {
        needUpdate = true
        viewAction = FlatDetailsAction(openAdditionalServicesScreen = DataAction(flatId))
    }

    fun onDeleteConfirmed() {
        val observer = SimpleCompletableObserver(
            errorHandler = errorHandler,
            block = {
                onSubscribe = { showCardProgress() }
                onComplete = { viewAction = FlatDetailsAction(closeScreen = SimpleAction()) }
                onError = ::showError
            }
        )
        repository.deleteFlat(flatId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByDefault(observer)
    }

    @VisibleForTesting
    internal fun showCardProgress() {
        viewState = viewState.copy(isCardProgressState = true)
    }

    /**
     * Unlike showError, this keeps the shown data and reports the message in a dialog.
     */
    @VisibleForTesting
    internal fun showErrorDialog(model: ErrorModel) {
        viewState = viewState.copy(isProgressState = false)
        viewAction = FlatDetailsAction(showErrorDialog = DataAction(model.message))
    }

    /**
     * On success the cached screen object is renamed in place and re-published as a fresh state,
     * which clears the card progress. If nothing was mapped yet, data stays null.
     */
    fun onRenamed(newName: String) {
        val request = UpdateFlatRequest(newName)
        val observer = SimpleCompletableObserver(
            errorHandler = errorHandler,
            block = {
                onSubscribe = { showCardProgress() }
                onComplete = {
                    flatInfo?.name = newName
                    viewState = FlatDetailsState(data = flatInfo)
                }
                onError = ::showError
            }
        )
        repository.updateFlat(flatId, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByDefault(observer)
    }

    /**
     * The repository answers with the remaining viewers. These are re-mapped against the cached
     * details without a full reload.
     */
    fun onDeleteViewerConfirmed(viewerId: Int) {
        val observer = SimpleSingleObserver<MutableList<ViewerModel>>(
            errorHandler = errorHandler,
            block = {
                onSubscribe = { showProgress() }
                onError = ::showErrorDialog
                onComplete = {
                    onRequestFinished(viewers = it)
                }
            }
        )
        repository.deleteViewer(viewerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByDefault(observer)
    }

    private fun loadPayment(invoiceModel: FlatInvoiceModel) {
        // Invoices without a hash are ignored: no progress and no request.
        val hash = invoiceModel.hash ?: return
        val observer = SimpleSingleObserver<FlatInvoicePaymentResponse>(
            errorHandler = errorHandler,
            block = {
                onSubscribe = { showProgress() }
                onComplete = ::openPayment
                onError = ::showErrorDialog
            }
        )
        interactor.getInvoicePayment(hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByDefault(observer)
    }

    @VisibleForTesting
    internal fun openPayment(model: FlatInvoicePaymentResponse) {
        val payment = model.payment
        _action.setValue(
            FlatDetailsAction(
                openPayment = OpenPaymentEvent(
                    initUrl = payment.paymentUrl,
                    successUrl = payment.paymentUrlSuccess,
                    failUrl = payment.paymentUrlFail,
                    title = resources.getString(R.string.invoice_payment_title),
                    requestKey = PAYMENT_REQUEST_KEY
                )
            )
        )
    }

    /**
     * Payment outcomes are checked first, whatever the request key. For example, a bundle with
     * "fail" under PAYMENT_RESULT_KEY reloads and shows the retry message. A share result reloads
     * only when the key matches and the flag is true. Anything else is ignored.
     */
    fun onResult(bundle: Bundle, requestKey: String) {
        when {
            bundle.getString(PAYMENT_RESULT_KEY) == SUCCESS -> processSuccessOrder()
            bundle.getString(PAYMENT_RESULT_KEY) == FAIL -> processFailPayment()
            requestKey == SHARE_REQUEST_KEY && bundle.getBoolean(SHARE_SUCCESS_KEY) -> loadData()
        }
    }

    private fun processSuccessOrder() {
        // Reloads before signalling the outcome, on success and on failure alike, so the details
        // are refreshed either way.
        loadData()
        viewAction = FlatDetailsAction(
            openSuccessScreen = SimpleAction()
        )
    }

    private fun processFailPayment() {
        loadData()
        viewAction = FlatDetailsAction(
            showErrorDialog = DataAction(resources.getString(R.string.try_again_later))
        )
    }

    private companion object {
        /**
         * Values compared with the string stored under PAYMENT_RESULT_KEY.
         */
        const val SUCCESS = "success"
        const val FAIL = "fail"
    }
}
