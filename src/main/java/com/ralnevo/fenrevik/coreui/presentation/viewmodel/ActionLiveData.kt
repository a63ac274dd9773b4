/*
 * Passes each sent value to one observer, then resets it to null so the action is not replayed to
 * the View.
 */
package com.ralnevo.fenrevik.coreui.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * object will be send only once to View
 */
class ActionLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            throw Throwable("Only one observer at a time may subscribe to a ActionLiveData")
        }

        super.observe(owner, Observer<T> {
            if (it == null) return@Observer
            observer.onChanged(it)
            // Resetting re-triggers this wrapper with null, which the check above skips.
            value = null
        })
    }

    fun sendAction(data: T) {
        value = data
    }


}
