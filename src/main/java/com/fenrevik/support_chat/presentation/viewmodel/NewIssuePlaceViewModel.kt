/*
 * Loads the list of places, maps it into screen rows and lets the user pick one, which is then
 * passed on to the category step. The repository call runs on the io scheduler and the mapper
 * turns each place into a row whose click callback writes the choice into the shared model and
 * then emits a navigation action. Loading, success and error each replace the whole state. Loading
 * starts at construction and runs again on retry.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.support_chat.data.entity.newissue.NewIssuePlace
import com.fenrevik.support_chat.data.repository.NewIssueRepository
import com.fenrevik.support_chat.presentation.mapper.NewIssuePlaceContentMapper
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NewIssuePlaceViewModel @Inject constructor(
    private val repository: NewIssueRepository,
    private val errorHandler: ErrorHandler,
    private val contentMapper: NewIssuePlaceContentMapper,
    private val shareModel: NewIssueShareModel
): MviViewModel<NewIssuePlaceState, NewIssuePlaceAction>() {
    init {
        load()
    }

    private fun load() {
        // Subscribing shows the spinner, success swaps in the mapped rows and failure shows the
        // error text.
        val observer = SimpleSingleObserver<NewIssuePlaceState>(errorHandler) {
            onSubscribe = { showLoading() }
            onComplete = { _state.value = it }
            onError = { showError(it) }
        }
        val single = repository.getPlaces()
            .subscribeOn(Schedulers.io())
            .map(::dataChanged)
        single.subscribeByDefault(observer)
    }

    private fun dataChanged(places: List<NewIssuePlace>): NewIssuePlaceState {
        return contentMapper.map(places) { place ->
            shareModel.placeId = place.id
            shareModel.placeName = place.name
            _action.value = NewIssuePlaceAction(
                navigateToCategory = SimpleAction()
            )
        }
    }

    fun showLoading() {
        // Builds a fresh state, so rows and any error already on screen are dropped while loading.
        _state.value = NewIssuePlaceState(
            isLoading = true
        )
    }

    fun showError(error: ErrorModel) {
        // Rows are dropped here too, leaving only the message on screen.
        _state.value = NewIssuePlaceState(
            errorText = error.message
        )
    }

    fun onRetryClicked() {
        // Runs the full load again, so the spinner shows before the new result arrives.
        load()
    }

    fun onBackClicked() {
        _action.value = NewIssuePlaceAction(
            goBack = SimpleAction()
        )
    }
}
