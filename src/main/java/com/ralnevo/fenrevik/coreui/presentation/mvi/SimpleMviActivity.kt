/*
 * Activity counterpart of the MVI view: it injects dependencies, points the view model's
 * permission host at itself, and renders state and effect updates. Both streams are observed with
 * the activity as lifecycle owner, so rendering stops at destruction.
 */
package com.ralnevo.fenrevik.coreui.presentation.mvi

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.fenrevik.utils.permission.ActivityHost
import javax.inject.Inject

abstract class SimpleMviActivity<STATE, EFFECT, EVENT, ViewModel : MviViewModel<STATE, EFFECT, EVENT>> : FragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ViewModel>

    abstract val viewModel: ViewModel

    /**
     * Stored once per activity so onCreate registers a single observer instance for each stream.
     */
    private val viewStateObserver = Observer<STATE> {
            renderViewState(it)
    }

    private val viewEffectObserver = Observer<EFFECT> {
        renderViewEffect(it)
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(application.let { it as AbstractApp }.coreProvider)
        // Injection runs first, so viewModelFactory is set before viewModel.
        viewModel.permissionHost = ActivityHost(this)
        // Observing from onCreate means a recreated activity gets the last state the view model
        // kept.
        viewModel.viewStates().observe(this, viewStateObserver)
        viewModel.viewEffects().observe(this, viewEffectObserver)
    }

    abstract fun inject(appProvider: AppProvider)

    abstract fun renderViewState(viewState: STATE)
    abstract fun renderViewEffect(viewEffect: EFFECT)

    /**
     * Events are handed to the view model's process method, which does nothing unless overridden.
     */
    fun processEvent(event: EVENT) {
        viewModel.process(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the view model after the framework handles them; only RESULT_OK is passed
        // further.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }


}
