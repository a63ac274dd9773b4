/*
 * Loads inspection instruction content from the repository and publishes it as screen state,
 * moving from progress to either data or an error. The response is mapped on the main thread into
 * a data state, and the click handlers emit one-off navigation actions through the action stream.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.content.ContentRepository
import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.deals.presentation.mapper.InstructionMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class InstructionViewModel @Inject constructor(
    private val repository: ContentRepository,
    private val mapper: InstructionMapper,
    private val errorHandler: ErrorHandler
) : MviViewModel<InspectionInstructionState, InspectionInstructionAction>() {

    init {
        // Loading starts at construction, so the view needs no call for the first fetch.
        loadData()
    }

    fun loadData() {
        val observer = SimpleSingleObserver<InspectionInstructionState>(errorHandler) {
            onSubscribe = {
                _state.value = InspectionInstructionState.ProgressState()
            }

            onComplete = {
                _state.value = it
            }

            // The error state gets the throwable's message, which can be null.
            onError = {
                _state.value = InspectionInstructionState.ErrorState(it.message)
            }

        }
        // The subscription is collected in disposables so it can be disposed with the others;
        // observeOn puts both map and the observer callbacks on the main thread, where state is
        // set.
        repository.getInspectionDocs()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .map(this::onRequestFinished)
            .subscribe(observer)
    }

    private fun onRequestFinished(response: ContentResponse): InspectionInstructionState {
        val screenObject = mapper.map(response)
        return InspectionInstructionState.DataState(screenObject)
    }

    fun onVideoClicked(url: String) {
        _action.value = InspectionInstructionAction(openSiteScreen = DataAction(url))
    }

    fun onApartmentRegistrationClicked() {
        _action.value = InspectionInstructionAction(openApartmentRegistrationScreen = SimpleAction())
    }
}
