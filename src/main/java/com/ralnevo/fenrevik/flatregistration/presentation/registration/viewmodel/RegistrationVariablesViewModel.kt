/*
 * Loads the registration variants from the content repository and exposes them as MVI state,
 * turning a click on a variant into a navigation action. Creating the view model starts loadData,
 * which publishes Progress on subscribe and then either Data built by the mapper or Error. The
 * mapper receives onVariableClicked as the click callback for the items it builds.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel

import com.ralnevo.fenrevik.basedeals.content.ContentRepository
import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper.RegistrationVariablesMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class RegistrationVariablesViewModel @Inject constructor(
    private val repository: ContentRepository,
    private val mapper: RegistrationVariablesMapper,
    private val errorHandler: ErrorHandler
) : MviViewModel<RegistrationVariablesState, RegistrationVariablesAction>() {

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        loadData()
    }

    /**
     * Can be called again to reload. Each call opens a new subscription and adds it to
     * disposables, without disposing earlier ones.
     */
    fun loadData() {
        // Emits Progress on subscribe, then either the mapped Data or an Error.
        val observer = SimpleSingleObserver<RegistrationVariablesState>(errorHandler) {
            onSubscribe = { _state.value = RegistrationVariablesState.Progress() }
            onComplete = { _state.value = it }
            // A null message becomes an empty string, so Error always carries text, possibly
            // empty.
            onError = { _state.value = RegistrationVariablesState.Error(it.message.orEmpty()) }
        }
        repository.getRegistrationVariables()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .map(::onRequestFinished)
            .subscribe(observer)
    }

    private fun onRequestFinished(response: ContentResponse): RegistrationVariablesState =
        RegistrationVariablesState.Data(mapper.map(response, ::onVariableClicked))

    /**
     * Click handler of each variant button: opens its info screen by URL.
     */
    private fun onVariableClicked(url: String) {
        // Each click replaces the action value with a new DataAction holding that item's URL.
        _action.value = RegistrationVariablesAction(openInfoScreen = DataAction(url))
    }
}
