/*
 * Loads the residential complexes list when constructed and again on retry, mapping the repository
 * result into screen state on the main thread. The observer's hooks move viewState from progress
 * to the mapped state or an error. Click events do not touch state; they set one navigation effect
 * each.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.ralnevo.fenrevik.pagecomplex.presentation.mapper.ResidentialModelMapper
import com.ralnevo.fenrevik.pagecomplex.presentation.state.ResidentialComplexesEffect
import com.ralnevo.fenrevik.pagecomplex.presentation.state.ResidentialComplexesEvent
import com.ralnevo.fenrevik.pagecomplex.presentation.state.ResidentialComplexesState
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ResidentialComplexesViewModel @Inject constructor(
        private val needShowDetails: Boolean,
        private val repository: ResidentialRepository,
        private val mapper: ResidentialModelMapper,
        private val errorHandler: ErrorHandler
) : MviViewModel<ResidentialComplexesState, ResidentialComplexesEffect, ResidentialComplexesEvent>() {

    /**
     * Loading starts as soon as the view model is built, so the first state the view sees comes
     * from this request rather than from an event.
     */
    init {
        loadData()
    }

    private fun loadData() {
        // Each hook replaces the whole state. Subscription shows progress only, success shows the
        // mapped state, and failure shows just the exception message, which may be null.
        val observer = SimpleSingleObserver<ResidentialComplexesState>(errorHandler) {
            onSubscribe = {
                viewState = ResidentialComplexesState(isProgressState = true)
            }
            onComplete = {
                viewState = it
            }
            onError = {
                viewState = ResidentialComplexesState(errorText = it.message)
            }
        }

        // The mapper builds a complete ResidentialComplexesState from the repository data.
        // observeOn runs the observer hooks on the Android main thread, where viewState is
        // assigned.
        val observable = repository.getAll()
                .map { mapper(it) }
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribeByDefault(observer)
    }

    override fun process(viewEvent: ResidentialComplexesEvent) {
        when (viewEvent) {
            is ResidentialComplexesEvent.ResidentialClicked -> onResidentialClicked(viewEvent.id)
            // Retry reruns the same load, so the state first returns to progress.
            ResidentialComplexesEvent.RetryClicked -> loadData()
            is ResidentialComplexesEvent.AllClicked -> viewEffect = ResidentialComplexesEffect.OpenSearchScreen
        }
    }

    private fun onResidentialClicked(id: String) {
        // needShowDetails is fixed at construction. When true, a click opens the complex's details
        // screen; when false, it goes straight to apartment search for the same id.
        if (needShowDetails) {
            viewEffect = ResidentialComplexesEffect.OpenResidentialDetailsScreen(id)
        } else {
            viewEffect = ResidentialComplexesEffect.OpenApartmentSearchScreen(id)
        }
    }

}
