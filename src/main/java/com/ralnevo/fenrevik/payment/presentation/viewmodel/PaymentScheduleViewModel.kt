/*
 * Loads a deal's details through the repository, maps them into a payment screen object and
 * publishes progress, data or error states to the screen. setDealInfo stores the deal id and share
 * flag, then calls loadData, which reads both. The mapped screen object is kept in data so
 * showMorePayments can grow the visible list without reloading. The pay callback given to the
 * schedule mapper emits an action carrying the deal id.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.payment.analytics.PaymentScheduleAnalyticEvents
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentScheduleMapper
import com.ralnevo.fenrevik.payment.presentation.mapper.PaymentsMapper
import com.ralnevo.fenrevik.payment.presentation.model.PaymentScheduleScreenObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlin.math.min

class PaymentScheduleViewModel @Inject constructor(
    private val repository: DealsRepository,
    private val paymentScheduleMapper: PaymentScheduleMapper,
    private val paymentsMapper: PaymentsMapper,
    private val errorHandler: ErrorHandler,
    private val analyticEvents: PaymentScheduleAnalyticEvents
) : MviViewModel<PaymentScheduleState, PaymentScheduleAction>() {

    /**
     * Stays 0 until setDealInfo runs, so an earlier loadData call requests deal 0.
     */
    private var dealId: Long = 0
    /**
     * Null until the first successful load, so showMorePayments does nothing before then.
     */
    private var data: PaymentScheduleScreenObject? = null
    private var isShare: Boolean = false

    fun showMorePayments() {
        data?.let {
            // Doubles the visible count, capped at the list size: with 3 of 10 visible it becomes
            // 6, then 10, and then stays 10.
            data = it.copy(visiblePaymentCount = min(it.visiblePaymentCount * 2, it.paymentsCellItemList.size))
            _action.value = PaymentScheduleAction(DataAction(data!!))
        }
    }

    fun setDealInfo(dealId: Long, isShare: Boolean) {
        this.dealId = dealId
        this.isShare = isShare
        loadData()
    }

    fun loadData() {
        val singleObserver = SimpleSingleObserver<PaymentScheduleState>(errorHandler) {
            onSubscribe = {
                _state.value = PaymentScheduleState.Progress()
            }
            onComplete = { result ->
                _state.value = result
            }
            onError = { errorModel ->
                _state.value = PaymentScheduleState.Error(errorModel.message)
            }
        }

        // Results are observed on the main thread, so the map step and the state updates run
        // there; each subscription is added to disposables.
        repository.getDealDetails(dealId, isShare)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .map { response -> onRequestFinished(response) }
            .subscribe(singleObserver)
    }

    private fun onRequestFinished(response: DealDetailsResponse): PaymentScheduleState {
        // Deals with recorded payments use the payments mapper; otherwise the schedule offers a pay action
        val screenObject = if (response.deal.payments != null) {
            paymentsMapper.map(response)
        } else {
            // The lambda is the pay callback handed to the mapper; when invoked it tracks the
            // click and emits an action whose second slot carries the deal id.
            paymentScheduleMapper.map(response) {
                analyticEvents.trackPayClick()
                _action.value = PaymentScheduleAction(null, DataAction(dealId))
            }
        }
        // Cached so that later showMorePayments calls work on the latest mapped object.
        data = screenObject
        return PaymentScheduleState.Data(screenObject)
    }
}
