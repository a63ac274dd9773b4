/*
 * Loads registration info from the repository for an injected url and turns the result into
 * RegistrationVariableInfoState values posted to _state, starting as soon as the view model is
 * constructed. Progress is posted on subscribe, then either Data built by the mapper or Error. The
 * two click handlers post RegistrationVariableInfoAction values to _action, and the phone click
 * passes along the number read from settings at construction.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.viewmodel

import com.ralnevo.fenrevik.basedeals.content.ContentRepository
import com.ralnevo.fenrevik.basedeals.content.model.RegistrationInfoModel
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper.RegistrationVariableInfoMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject
import javax.inject.Named

class RegistrationVariableInfoViewModel @Inject constructor(
    @Named("REGISTRATION_VARIABLE_URL") private val url: String,
    private val repository: ContentRepository,
    private val mapper: RegistrationVariableInfoMapper,
    private val errorHandler: ErrorHandler,
    settings: Settings
) : MviViewModel<RegistrationVariableInfoState, RegistrationVariableInfoAction>() {

    /**
     * Read once here, so a later change in settings reaches neither the mapper nor the call
     * action.
     */
    private var phoneNumber = settings.fenrevikPhoneNumber

    init {
        loadData()
    }

    fun loadData() {
        val observer = SimpleSingleObserver<RegistrationVariableInfoState>(errorHandler) {
            onSubscribe = { _state.value = RegistrationVariableInfoState.Progress() }
            onComplete = { _state.value = it }
            // A null message gives an empty errorText rather than a null one.
            onError = { _state.value = RegistrationVariableInfoState.Error(it.message.orEmpty()) }
        }
        // observeOn comes before map, so the mapper and every state write run on the main thread,
        // and the subscription is added to disposables.
        repository.getRegistrationInfo(url)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .map(::onRequestFinished)
            .subscribe(observer)
    }

    private fun onRequestFinished(model: RegistrationInfoModel): RegistrationVariableInfoState {
        val screenObject = mapper.map(model, phoneNumber)
        return RegistrationVariableInfoState.Data(screenObject)
    }

    fun onRequestHelpClicked() {
        _action.value = RegistrationVariableInfoAction(showRequestHelpDialog = SimpleAction())
    }

    fun onPhoneClicked() {
        _action.value = RegistrationVariableInfoAction(openCallScreen = DataAction(phoneNumber))
    }
}
