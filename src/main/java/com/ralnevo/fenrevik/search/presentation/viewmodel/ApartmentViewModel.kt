/*
 * Drives one apartment card by turning the injected ApartmentMatrixModel into a display-ready
 * ApartmentState. It loads an image in the background and writes favourite and comparison toggles
 * through their repositories. Every state change goes through dataChanged, which rebuilds the
 * whole state and takes each omitted argument from the current state. Each subscription is added
 * to disposables.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository
import com.ralnevo.fenrevik.basedeals.search.SearchRepository
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.coreui.utils.toSquare
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.utils.getTextAndColor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ApartmentViewModel @Inject constructor(
    private val apartment: ApartmentMatrixModel,
    private val resources: Resources,
    private val searchRepository: SearchRepository,
    private val favouriteRepository: FavouriteRepository,
    private val comparisonRepository: ComparisonRepository
) : MviViewModel<ApartmentState, ApartmentAction>() {

    /**
     * State is seeded from the model before the image request starts, so the image callback's
     * dataChanged finds the favourite and comparison flags already in state.
     */
    init {
        dataChanged(isFavourite = apartment.isFavourite, isComparable = apartment.isComparable)
        loadImage()
    }

    private fun loadImage() {
        val observer = SimpleSingleObserver<String> {
            onSubscribe = {
                disposables += it
            }
            onComplete = {
                dataChanged(imagePath = it)
            }
        }

        // The request runs on the io scheduler and its result comes back on the main thread, where
        // dataChanged copies it into state.
        searchRepository.getApartmentImage(apartment.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Defaults read the current state, so a caller passes only what changed; before any state
     * exists, both flags fall back to false and the image to null.
     */
    private fun dataChanged(imagePath: String? = state.value?.image,
                          isFavourite: Boolean = state.value?.isFavourite ?: false,
                          isComparable: Boolean = state.value?.isComparable ?: false) {
        val (status, statusColor) = apartment.status.getTextAndColor()
        // A non-null plan always wins over the loaded image: with plan null and imagePath "a.jpg"
        // the image is "a.jpg", with plan set the loaded path is ignored, and with both null the
        // image is empty.
        _state.value = ApartmentState(
            image = apartment.plan ?: imagePath ?: "",
            status = status,
            statusColor = statusColor,
            roomsCount = resources.getString(R.string.rooms_count_format, apartment.rooms),
            square = apartment.square.toSquare(),
            price = apartment.price.toRub(),
            number = resources.getString(R.string.flat_number_format, apartment.flat),
            isFavourite = isFavourite,
            isComparable = isComparable
        )
    }

    fun onOpenDetailsClicked() {
        _action.value = ApartmentAction(DataAction(apartment.id))
    }

    fun onFavouriteClicked(isFavourite: Boolean) {
        val observer = SimpleCompletableObserver {
            onSubscribe = {
                disposables += it
            }

            onComplete = {
                updateFavouriteState(isFavourite)
            }
        }

        // State changes only from onComplete, so a call that does not complete leaves the shown
        // flag as it was.
        favouriteRepository.setFavouriteState(apartment.id, isFavourite)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Both branches carry setResult, so the screen learns of any change; the second field says
     * which way the flag moved.
     */
    private fun updateFavouriteState(isFavourite: Boolean) {
        dataChanged(isFavourite = isFavourite)
        _action.value = if (isFavourite)
            ApartmentAction(
                setResult = SimpleAction(),
                flatAddedToFavourite = SimpleAction()
            )
        else
            ApartmentAction(
                setResult = SimpleAction(),
                flatRemovedFromFavourite = SimpleAction()
            )
    }

    fun onNavigateToFavouriteClicked() {
        _action.value = ApartmentAction(openFavourites = SimpleAction())
    }

    fun onComparisonClicked(isComparable: Boolean) {
        val observer = SimpleCompletableObserver {
            onSubscribe = {
                disposables += it
            }
            onComplete = {
                updateComparisonState(isComparable)
            }
        }

        // Mirrors the favourite path: the comparison flag changes in state only after this call
        // completes and is observed on the main thread.
        comparisonRepository.setComparisonState(apartment.id, isComparable)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun updateComparisonState(isComparable: Boolean) {
        dataChanged(isComparable = isComparable)
        _action.value = if (isComparable)
            ApartmentAction(
                setResult = SimpleAction(),
                flatAddedToComparison = SimpleAction()
            )
        else
            ApartmentAction(
                setResult = SimpleAction(),
                flatRemovedFromComparison = SimpleAction()
            )
    }

    fun onNavigateToComparisonClicked() {
        _action.value = ApartmentAction(openComparison = SimpleAction())
    }
}
