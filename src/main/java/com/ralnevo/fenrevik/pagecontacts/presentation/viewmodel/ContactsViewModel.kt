/*
 * Loads contacts and the current region together, maps them with the latest location into a
 * ContactsState, and turns item clicks into ContactsAction events. loadData runs from init and
 * again when the region selector reports a change, and it disposes the previous stream first so
 * one subscription feeds _state. Requests run on the io scheduler and states arrive on the main
 * thread.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel

import android.location.Location
import android.os.Bundle

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository
import com.ralnevo.fenrevik.basedeals.settings.model.RegionModel
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository
import com.ralnevo.fenrevik.pagecontacts.data.dto.ContactsDto
import com.ralnevo.fenrevik.pagecontacts.presentation.mapper.ContactsContentMapper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

private const val REGION_CHANGED_KEY = "REGION_CHANGED_KEY"
private const val REGION_SELECTOR_REQUEST_KEY = "REGION_SELECTOR_REQUEST_KEY"

class ContactsViewModel @Inject constructor(
        private val contactsRepository: ContactsRepository,
        private val errorHandler: ErrorHandler,
        private val settingsRepository: SettingsRepository,
        private val mapper: ContactsContentMapper
) : MviViewModel<ContactsState, ContactsAction>() {

    /**
     * Holds the current stream's subscription so the next loadData can dispose it; the same
     * subscription is also added to disposables.
     */
    lateinit var disposable: Disposable
    /**
     * Seeded with an initial Location so a subscription gets a value at once; BehaviorSubject
     * hands the latest location to each new subscriber, so a reload reuses it.
     */
    private val locationSubject = BehaviorSubject.create<Location>().apply {
        onNext(Location(""))
    }

    init {
        loadData()
    }

    fun loadData() {
        // isInitialized guards the first call from init, when no subscription exists yet.
        if (::disposable.isInitialized) {
            disposable.dispose()
        }
        // Each location emitted starts a fresh zipped fetch; flatMapSingle merges their results,
        // so with several emissions the states arrive in completion order.
        locationSubject
                .flatMapSingle { location ->
                    singleContactsAndRegion()
                            .map {
                                processResponse(it.first, it.second, location)
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleObserver(errorHandler) {
                    // Stores the new subscription for the next reload and shows a loading state,
                    // which clears the earlier items.
                    onSubscribe = {
                        disposable = it
                        disposables += it
                        _state.value = ContactsState(isLoading = true)
                    }
                    onNext = {
                        _state.value = it
                    }
                    // An error from either request ends the stream, and the state then holds only
                    // the message until loadData subscribes again.
                    onError = {
                        _state.value = ContactsState(errorText = it.message)
                    }
                })
    }

    private fun singleContactsAndRegion(): Single<Pair<ContactsDto, RegionModel>> {
        val contactsSingle = contactsRepository.getContacts()
        val regionSingle = settingsRepository.getCurrentRegion()
        // zip waits for both Singles and fails if either fails; subscribeOn(io) starts both
        // requests on the io scheduler.
        return Single.zip(contactsSingle, regionSingle,
                BiFunction<ContactsDto, RegionModel, Pair<ContactsDto, RegionModel>> { contacts, region ->
                    contacts to region
                })
                .subscribeOn(Schedulers.io())
    }

    private fun processResponse(
            contacts: ContactsDto,
            region: RegionModel,
            location: Location
    ): ContactsState {
        // The five lambdas are passed by position, so their order must match the mapper's
        // parameters: office, service, region selector, dial, link.
        return mapper.map(
                contacts,
                region,
                location,
                {
                    _action.value = ContactsAction(openOffice = DataAction(it))
                },
                {
                    _action.value = ContactsAction(openService = DataAction(it))
                },
                {
                    // Sends the fixed request key rather than a clicked value, so onResult can
                    // recognise the selector's reply.
                    _action.value = ContactsAction(openRegionSelector = DataAction(REGION_SELECTOR_REQUEST_KEY))
                },
                {
                    _action.value = ContactsAction(openDial = DataAction(it))
                },
                {
                    _action.value = ContactsAction(openLink = DataAction(it))
                })
    }

    fun onResult(requestKey: String, bundle: Bundle) {
        // Results for any other request key are ignored.
        when (requestKey) {
            REGION_SELECTOR_REQUEST_KEY -> {
                // getBoolean returns false when the key is missing, so a result without the flag
                // does not reload.
                val regionChanged = bundle.getBoolean(REGION_CHANGED_KEY)
                if (regionChanged) {
                    loadData()
                }
            }
        }
    }
}
