package com.ralnevo.fenrevik.coreui.presentation.mvi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SubscriptionDelegate
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SubscriptionDelegateImpl
import com.fenrevik.utils.permission.PermissionDelegate
import com.fenrevik.utils.permission.PermissionDelegateImpl

/**
 * Base view model with mvi contract
 */
open class MviViewModel<STATE, EFFECT, EVENT> : ViewModel(),
    SubscriptionDelegate by SubscriptionDelegateImpl(),
    PermissionDelegate by PermissionDelegateImpl(),
    IViewEffect<EFFECT> {

    /**
     * Automatically consumed one-time event to display in the view.
     * This what we call as view effect.
     * [viewEffects] is a channel of effects.
     */
    private var _viewEffect: EFFECT? = null

    /**
     * Last view state set through [viewState].
     */
    protected var _viewState: STATE? = null

    /**
     * View states to observe, exposed through [viewStates].
     */
    protected val _viewStates: MutableLiveData<STATE> = MutableLiveData()

    private val _viewEffects: SingleLiveEvent<EFFECT> = SingleLiveEvent()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun viewStates(): LiveData<STATE> = _viewStates

    /**
     * Reading before the first assignment throws instead of returning null.
     */
    var viewState: STATE
        get() = _viewState
            ?: throw UninitializedPropertyAccessException("\"viewState\" was queried before being initialized")
        set(value) {
            _viewState = value
            // setValue is main-thread only, and observers get the new state before this returns.
            _viewStates.value = value
        }

    fun viewEffects(): SingleLiveEvent<EFFECT> = _viewEffects

    override var viewEffect: EFFECT
        get() = _viewEffect
            ?: throw UninitializedPropertyAccessException("\"viewEffect\" was queried before being initialized")
        set(value) {
            _viewEffect = value
            // Each effect is posted to the main thread on its own, so effects can be assigned from any thread,
            // unlike states.
            mainHandler.post { _viewEffects.value = value }
        }


    /**
     * Default ignores every event; subclasses handle the ones they need.
     */
    open fun process(viewEvent: EVENT) {
    }

    @Deprecated("use onResult")
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is forwarded; cancelled and other results are dropped.
        if (resultCode == Activity.RESULT_OK) {
            onOkActivityResult(requestCode, data)
        }
    }

    @Deprecated("use onResult")
    open fun onOkActivityResult(
        requestCode: Int,
        data: Intent?
    ) {

    }

    open fun onResult(requestKey: String, bundle: Bundle) {
        // will not change previous onActivityResult
        // will be only preferred use of result handling
    }

    override fun onCleared() {
        // Subscriptions are cleared when the ViewModel is destroyed.
        clearDisposables()
    }

    open fun onCreate() {

    }

}
