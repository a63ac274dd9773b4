/*
 * Loads one service's details by id on the IO scheduler, maps them into screen state there, and
 * publishes that state on the main thread. The mapper receives click callbacks, each of which
 * pushes a new SingleServiceAction. Taps on phone, email, site or address rows therefore become
 * navigation requests for the view to handle.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository
import com.ralnevo.fenrevik.pagecontacts.data.dto.ServiceDetailsDto
import com.ralnevo.fenrevik.pagecontacts.presentation.mapper.SingleServiceContentMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SingleServiceViewModel @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val errorHandler: ErrorHandler,
    private val serviceId: String,
    private val contentMapper: SingleServiceContentMapper
) : MviViewModel<SingleServiceState, SingleServiceAction>() {

    /**
     * Loading starts on construction, so serviceId must already be injected; calling loadData
     * again starts a fresh request.
     */
    init {
        loadData()
    }

    fun loadData() {
        contactsRepository.getService(id = serviceId)
            .subscribeOn(Schedulers.io())
            .map { processResponse(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SimpleSingleObserver(errorHandler) {
                    // The subscription is added to disposables, and loading state replaces any
                    // earlier content or error before the result arrives.
                    onSubscribe = { disposables += it; _state.value = SingleServiceState(isLoading = true) }
                    onComplete = { _state.value = it }
                    // A failure yields a state holding only errorText, which clears items, name
                    // and picture; the message itself may be null.
                    onError = { _state.value = SingleServiceState(errorText = it.message) }
                }
            )
    }

    /**
     * Runs inside map on the IO scheduler, but the lambdas run only later on clicks, each wrapping
     * the tapped value in a new DataAction.
     */
    private fun processResponse(service: ServiceDetailsDto) : SingleServiceState =
        contentMapper.map(
            service,
            clickPhoneAction = { _action.value = SingleServiceAction(openDialer = DataAction(it)) },
            clickEmailAction = { _action.value = SingleServiceAction(openEmail = DataAction(it)) },
            clickSiteAction = { _action.value = SingleServiceAction(openSite = DataAction(it)) },
            clickAddressAction = { _action.value = SingleServiceAction(openNavigator = DataAction(it)) }
        )
}
