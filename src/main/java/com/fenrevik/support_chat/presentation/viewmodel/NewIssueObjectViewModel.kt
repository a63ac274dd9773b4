/*
 * Loads the user's flats with the cache allowed and keeps only those with ACTIVE status, on
 * creation and on retry. It turns them into list items, showing a loading state first and an error
 * text on failure. Picking a flat stores its id and name in the share model and navigates to the
 * place step. The other callback clears the flat id and closes the screen with the share model as
 * the result.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.basedeals.flat.response.FlatStatusType
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.support_chat.presentation.mapper.NewIssueObjectContentMapper
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NewIssueObjectViewModel
@Inject
constructor(
    private val flatsRepository: FlatsRepository,
    private val errorHandler: ErrorHandler,
    private val contentMapper: NewIssueObjectContentMapper,
    private val shareModel: NewIssueShareModel
) : MviViewModel<NewIssueObjectState, NewIssueObjectAction>() {

    init {
        load()
    }

    private fun load() {
        val observer = SimpleSingleObserver<NewIssueObjectState>(errorHandler) {
            onSubscribe = {
                showLoading()
            }
            onComplete = { _state.value = it }
            onError = { showError(it) }
        }

        // Filtering happens before the mapper, so inactive flats never get items or callbacks.
        val single: Single<NewIssueObjectState> = flatsRepository.getMyFlats(withCache = true)
            .map { flatModels -> flatModels.filter { flatModel -> flatModel.statusType == FlatStatusType.ACTIVE } }
            .subscribeOn(Schedulers.io())
            .map { dataChanged(it) }

        single.subscribeByDefault(observer)
    }

    private fun dataChanged(data: List<FlatModel>): NewIssueObjectState {
        // The first callback is for a chosen flat. The trailing lambda is the mapper's second
        // action, which carries no flat.
        return contentMapper.map(data, { flatModel ->
            shareModel.flatId = flatModel.id.toInt()
            shareModel.flatName = flatModel.name
            _action.value = NewIssueObjectAction(
                navigateToPlace = SimpleAction()
            )
        }) {
            // The result then carries no flat, even if one was picked earlier.
            shareModel.flatId = null
            _action.value = NewIssueObjectAction(
                closeWithResult = DataAction(shareModel)
            )
        }
    }

    private fun showLoading() {
        _state.value = NewIssueObjectState(isLoading = true)
    }

    fun showError(error: ErrorModel) {
        _state.value = NewIssueObjectState(errorText = error.message)
    }

    fun onRetryClicked() {
        load()
    }
}
