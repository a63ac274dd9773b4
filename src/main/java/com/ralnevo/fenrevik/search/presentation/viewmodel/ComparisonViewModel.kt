/*
 * Loads the apartments being compared, maps them to screen state and lets the user remove entries.
 * loadData fetches the list on the io scheduler and maps it on the main thread. mapResponse stores
 * the list in apartments, and remove filters that stored list so the screen updates without
 * waiting for a reload. The loading and error states appear only while no list is stored, so
 * reloads from onStart, retry or becoming visible leave the earlier content on screen.
 * loadDisposable holds the latest load subscription so remove can cancel it.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository
import com.ralnevo.fenrevik.basedeals.comparision.dto.ComparisonApartmentModel
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.search.presentation.mapper.ComparisonContentMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ComparisonViewModel @Inject constructor(
        private val comparisonRepository: ComparisonRepository,
        private val errorHandler: ErrorHandler,
        private val contentMapper: ComparisonContentMapper
) : MviViewModel<ComparisonState, ComparisonAction>() {

    /**
     * Null until the first successful load has been mapped; after that it holds the last mapped
     * list, which remove filters.
     */
    private var apartments: List<ComparisonApartmentModel>? = null

    /**
     * Each loadData call overwrites this with its own subscription.
     */
    private var loadDisposable: Disposable? = null

    fun onStart() {
        loadData()
    }

    private fun loadData() {
        val observer = SimpleSingleObserver<ComparisonState>(errorHandler) {
            onSubscribe = {
                disposables += it
                loadDisposable = it
                if (apartments == null) {
                    // Only shows the spinner when nothing has been loaded yet; later reloads keep
                    // the current content visible.
                    _state.value = ComparisonState(isLoading = true)
                }
            }
            onComplete = {
                _state.value = it
            }
            onError = {
                if (apartments == null) {
                    // When a list is already stored, a failed reload leaves the current state
                    // unchanged.
                    _state.value = ComparisonState(errorText = it.message)
                }
            }
        }
        comparisonRepository.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::mapResponse)
                .subscribe(observer)
    }

    /**
     * Runs on the main thread from loadData and from remove. It caches the list
     * so remove can filter it locally.
     */
    private fun mapResponse(apartments: List<ComparisonApartmentModel>): ComparisonState {
        this.apartments = apartments
        // The mapper gets two callbacks: the first sends the clicked value as a DataAction, and
        // the second removes that id from the comparison.
        return contentMapper.map(apartments,
                { _action.value = ComparisonAction(DataAction(it)) },
                { remove(it) })
    }

    private fun remove(id: String) {
        // The repository update runs without waiting, and the screen is changed right away below.
        comparisonRepository.setComparisonState(id, false)
                .subscribe(SimpleCompletableObserver())
        // Cancels any running load so that an older result cannot overwrite the filtered list.
        loadDisposable?.dispose()
        // For example, with a stored list of a, b, c, remove("b") maps a and c, which also becomes
        // the new stored list. If nothing is stored yet, the state becomes null.
        _state.value = apartments?.filter { it.id != id }?.let {
            mapResponse(it)
        }
    }


    fun onRetryClicked() {
        loadData()
    }

    fun onHiddenChanged(isHidden: Boolean) {
        // Reloads only when the screen becomes visible, not when it is hidden.
        if (!isHidden) {
            loadData()
        }
    }
}
