/*
 * Drives the favourite-apartments screen. It loads favourites together with comparison ids, maps
 * them into a screen state and keeps the last mapped list in memory. Loading runs both repository
 * calls on the io scheduler, zips them, then maps and publishes on the main thread. Delete and
 * compare clicks rebuild the state from that cached list instead of reloading, and navigation
 * clicks only emit one-shot actions.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository
import com.ralnevo.fenrevik.basedeals.favourite.dto.FavouriteApartmentModel
import com.ralnevo.fenrevik.core.di.scope.FragmentScope
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.search.presentation.mapper.FavouriteAndComparisonMapper
import com.ralnevo.fenrevik.search.presentation.mapper.FavouriteApartmentContentMapper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@FragmentScope
class FavouriteApartmentsViewModel @Inject constructor(
    private val favouriteRepository: FavouriteRepository,
    private val comparisonRepository: ComparisonRepository,
    private val mapper: FavouriteApartmentContentMapper,
    private val errorHandler: ErrorHandler,
    private val favouriteAndComparisonMapper: FavouriteAndComparisonMapper
) : MviViewModel<FavouriteApartmentsState, FavouriteApartmentsAction>() {

    /**
     * Last list passed through processResponse; null until the first load succeeds, and the source
     * for local updates after delete and compare.
     */
    private var apartments: List<FavouriteApartmentModel>? = null

    fun onStart() {
        // Example: on first start the cache is null, so a spinner is shown; on a later start with
        // a non-empty cache the reload is silent and the current items stay visible.
        loadData(apartments == null || apartments!!.isEmpty())
    }

    /**
     * needLoading controls both the spinner on subscribe and the error state on failure, so a
     * silent refresh leaves the current state untouched if it fails.
     */
    private fun loadData(needLoading: Boolean) {
        val observer = SimpleSingleObserver<FavouriteApartmentsState>(errorHandler) {
            onSubscribe = {
                disposables += it
                if (needLoading) {
                    _state.value = FavouriteApartmentsState(isLoading = true, items = listOf())
                }
            }
            onComplete = { data ->
                _state.value = data
            }
            onError = {
                if (needLoading) {
                    _state.value = FavouriteApartmentsState(errorText = it.message)
                }
            }
        }
        // zip emits only after both sources succeed; a failure in either one fails the whole chain
        // and reaches onError.
        Single.zip(
            favouriteRepository.getAll(),
            comparisonRepository.getAllIds(), { favourite, comparableIds ->
                favouriteAndComparisonMapper.map(favourite, comparableIds)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(this::processResponse)
            .subscribe(observer)
    }

    /**
     * Runs on the main thread from loadData and from the delete and compare handlers.
     */
    private fun processResponse(response: List<FavouriteApartmentModel>): FavouriteApartmentsState {
        apartments = response
        return mapper.map(response)
    }


    fun onApartmentClicked(id: String) {
        _action.value = FavouriteApartmentsAction(
            openApartmentScreen = DataAction(id)
        )
    }

    fun onDeleteClicked(id: String) {
        val observer = SimpleCompletableObserver {
            // The item is removed only after the repository call completes, by filtering the
            // cached list rather than reloading.
            onComplete = {
                _state.value = apartments?.filter { it.id != id }?.let { processResponse(it) }
            }
        }
        favouriteRepository.setFavouriteState(id, isFavourite = false)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun onCompareClicked(id: String) {
        // Clicks for ids that are not in the cache are ignored.
        val currentApartment = (apartments ?: listOf())
            .firstOrNull { it.id == id } ?: return
        val newState = !currentApartment.isComparable

        // The repository call is not awaited; the screen is updated right away, so it does not
        // depend on this result.
        comparisonRepository.setComparisonState(id, newState)
            .subscribe(SimpleCompletableObserver())

        _state.value = apartments?.map {
            when {
                it.id == id -> it.copy(isComparable = newState)
                else -> it
            }
        }?.let { processResponse(it) }

        // Example: an item with isComparable false gives newState true, which emits
        // flatAddedToComparison.
        _action.value = when {
            newState -> FavouriteApartmentsAction(
                flatAddedToComparison = SimpleAction()
            )
            else -> FavouriteApartmentsAction(
                flatRemovedFromComparison = SimpleAction()
            )
        }
    }

    fun onRetryClicked() {
        loadData(needLoading = true)
    }

    fun onHiddenChanged(isHidden: Boolean) {
        if (!isHidden) {
            // Refreshes when the screen becomes visible again, without a spinner or an error
            // state.
            loadData(needLoading = false)
        }
    }

    fun onNavigateToComparisonClicked() {
        _action.value = FavouriteApartmentsAction(openComparison = SimpleAction())
    }
}
