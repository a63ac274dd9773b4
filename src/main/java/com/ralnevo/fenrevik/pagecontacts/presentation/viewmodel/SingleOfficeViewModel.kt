/*
 * Fetches one office by officeId when created, publishes it as a SingleOfficeState, and keeps its
 * phone so a later click can emit a dialer action. Work runs on the io scheduler, results arrive
 * on the main thread, and the subscription is added to disposables.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository
import com.ralnevo.fenrevik.pagecontacts.data.dto.SingleOfficeDTO

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SingleOfficeViewModel @Inject constructor(
        private val contactsRepository: ContactsRepository,
        private val errorHandler: ErrorHandler,
        private val officeId: String
) : MviViewModel<SingleOfficeState, SingleOfficeAction>() {

    /**
     * Stays null until an office loads, so a click before that, or after a failure, emits nothing.
     */
    private var phoneNumber: String? = null

    init {
        loadData()
    }

    /**
     * No loading state is emitted, so the screen keeps its previous state until the office or an
     * error arrives.
     */
    fun loadData() {
        contactsRepository.getOffice(officeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables.add(it) }
                .subscribe(SimpleSingleObserver(errorHandler) {
                    // Receives the fetched office, the Single's success value.
                    onComplete = {
                        processResponse(it)
                    }
                    onError = {
                        _state.value = SingleOfficeState(errorText = it.message)
                    }
                })
    }

    private fun processResponse(office: SingleOfficeDTO) {
        phoneNumber = office.phone
        _state.value = (SingleOfficeState(office = office, phoneNumber = phoneNumber))
    }

    fun onPhoneNumberClicked() {
        phoneNumber?.run { _action.value = SingleOfficeAction(openDialer = DataAction(this)) }
    }
}
