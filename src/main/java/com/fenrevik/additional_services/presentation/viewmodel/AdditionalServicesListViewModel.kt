/*
 * Drives the additional services list for one flat: it loads services from the repository on
 * creation, maps the grouped response into list state through the mapper, and turns clicks on
 * items or the history entry into one-shot actions. Search text goes through a subject that is
 * only subscribed after onSearchClicked, and each settled query starts a filtered request that
 * cancels the previous one. queryDisposable holds the latest request and subjectDisposable the
 * search stream, and both are disposed when search closes or the view model is cleared.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SearchInterface
import com.fenrevik.additional_services.presentation.mapper.AdditionalServicesListContentMapper
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Milliseconds the query must stay unchanged before a search request is made.
 */
private const val SEARCH_TIMEOUT = 300L

class AdditionalServicesListViewModel @Inject constructor(
    private val repository: AdditionalServicesRepository,
    private val flatId: String,
    private val mapper: AdditionalServicesListContentMapper,
    private val errorHandler: ErrorHandler
) : MviViewModel<AdditionalServicesListState, AdditionalServicesListAction>(),
    SearchInterface {

    private var queryDisposable: Disposable? = null
    private var subjectDisposable: Disposable? = null
    /**
     * Receives raw query text from onQueryChanged; a PublishSubject does not replay, so text sent
     * before onSearchClicked subscribes is lost.
     */
    private val querySubject = PublishSubject.create<String>()
    /**
     * The last query that reached search, reused by onRetryClicked; it is reset to null when
     * search is closed.
     */
    private var lastSearchText: String? = null

    init {
        // Starts the unfiltered request as soon as the view model is built, without waiting for
        // the view.
        load()
    }

    private fun load() {
        val observer = SimpleSingleObserver<AdditionalServicesListState>(errorHandler) {
            onSubscribe = {
                // Kept so a search, or clearing the view model, can cancel this request.
                queryDisposable = it
                showLoading()
            }
            onError = {
                _state.value = AdditionalServicesListState(errorText = it.message)
            }
            onComplete = { _state.value = it }
        }

        repository.getServices(flatId)
            .subscribeOn(Schedulers.io())
            .map { mapResponse(it) }
            .subscribeByDefault(observer)
    }

    /**
     * Gives the mapper callbacks so each mapped service item can call openService with its
     * category, and the history entry can call openHistory.
     */
    private fun mapResponse(response: Map<String, List<AdditionalServiceModel>>) = mapper.map(
        response,
        { category, service -> openService(category, service) },
        { openHistory() }
    )

    private fun showLoading() {
        // Keeps the rows already shown during a reload; the second argument is true only when the
        // list is empty, so 0 items gives true and 5 items gives false.
        val itemsCurrentData = state.value?.items ?: emptyList()
        _state.value = AdditionalServicesListState(
            itemsCurrentData,
            itemsCurrentData.isEmpty()
        )
    }

    private fun openService(category: String, service: AdditionalServiceModel) {
        val openService = OpenServiceAction(flatId, service.id, category)
        _action.value = AdditionalServicesListAction(openService)
    }

    private fun openHistory() {
        // Only the second field is set, and the flat id travels inside the DataAction.
        _action.value = AdditionalServicesListAction(null, DataAction(flatId))
    }

    override fun onSearchClicked() {
        // Drops an earlier stream, so repeated clicks do not start two searches for the same
        // query.
        subjectDisposable?.dispose()
        // Text is trimmed before the debounce, so "  tv" then "tv" within 300 ms yield a single
        // "tv", and a value equal to the last one emitted is skipped.
        subjectDisposable = querySubject
            .map(String::trim)
            .debounce(SEARCH_TIMEOUT, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { search(it) }
    }

    private fun search(text: String) {
        lastSearchText = text
        // Cancels the pending load or search, so an older response cannot overwrite the state of
        // this one.
        queryDisposable?.dispose()

        val observer = SimpleSingleObserver<AdditionalServicesListState>(errorHandler) {
            onSubscribe = {
                queryDisposable = it
                showLoading()
            }
            onError = {
                _state.value = AdditionalServicesListState(errorText = it.message)
            }
            onComplete = { _state.value = it }
        }

        repository.getServices(flatId, text)
            .subscribeOn(Schedulers.io())
            .map { mapResponse(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun onQueryChanged(query: String) {
        querySubject.onNext(query)
    }

    override fun onSearchViewClosed() {
        // Stops the request and the search stream before reloading the full list, so late search
        // results cannot replace it.
        queryDisposable?.dispose()
        subjectDisposable?.dispose()
        lastSearchText = null
        load()
    }

    fun onRetryClicked() {
        // Retry the search only while the search stream is still active
        if (subjectDisposable?.isDisposed != false) {
            load()
        } else {
            // Repeats the last query, or falls back to the full list if no query has settled yet.
            lastSearchText?.let { search(it) } ?: load()
        }
    }

    override fun onCleared() {
        // Cancels any in-flight request so its callbacks do not write state after clearing.
        queryDisposable?.dispose()
        subjectDisposable?.dispose()
        super.onCleared()
    }
}
