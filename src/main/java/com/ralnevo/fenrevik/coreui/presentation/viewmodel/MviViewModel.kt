/*
 * Base view model holding a persistent view state and a one-time action stream, plus Rx
 * subscriptions disposed when the model is cleared.
 */
package com.ralnevo.fenrevik.coreui.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class MviViewModel<STATE, ACTION> : ViewModel(), SubscriptionDelegate by SubscriptionDelegateImpl() {

    val disposables = CompositeDisposable()

    val _state = MutableLiveData<STATE>() // custom viewstate
    val _action = ActionLiveData<ACTION>() // one-time event

    val state: LiveData<STATE> = _state
    /**
     * Throws until a state has been set.
     */
    var viewState: STATE
        get() = state.value ?: throw IllegalArgumentException()
        set(value) {
            _state.value = value
        }
    val action: LiveData<ACTION> = _action
    /**
     * Throws before any action is set and after delivery, because ActionLiveData resets it to
     * null.
     */
    var viewAction: ACTION
        get() = action.value ?: throw IllegalArgumentException()
        set(value) {
            _action.value = value
        }

    override fun onCleared() {
        disposables.clear()
        clearDisposables()
        super.onCleared()
    }

}
