/*
 * Shows an MVI screen as a bottom sheet dialog. It injects dependencies, inflates the subclass
 * layout, and wires the view model's state and effect streams to abstract render methods. User
 * input goes back through processEvent. Injection and the permission host are set in onCreate.
 * Observers are attached later, in onViewCreated, and tied to the view lifecycle.
 */
package com.ralnevo.fenrevik.coreui.presentation.mvi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.fenrevik.utils.permission.FragmentHost
import javax.inject.Inject

/**
 * Base Fragment that is a View in terms of MVI
 */
abstract class SimpleBottomSheetMviFragment<STATE, EFFECT, EVENT, ViewModel : MviViewModel<STATE, EFFECT, EVENT>> :
    BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ViewModel>

    abstract fun getViewModel(): ViewModel

    /**
     * Held as fields so the same observer instances are reused each time the view is recreated.
     */
    private val viewStateObserver = Observer<STATE> {
        renderViewState(it)
    }

    private val viewEffectObserver = Observer<EFFECT> {
        renderViewEffect(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the application must be an AbstractApp, or the cast throws. This line runs
        // before getViewModel is used, so subclasses can build the view model from the injected
        // factory.
        inject(activity?.application.let { it as AbstractApp }.coreProvider)
        getViewModel().permissionHost = FragmentHost(this)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    protected abstract fun inject(appProvider: AppProvider)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before the observers are attached, so rendering never runs against
        // unprepared views.
        setupViews(savedInstanceState)

        // Using viewLifecycleOwner drops these observers when the view is destroyed. This avoids
        // duplicate observers while the dialog fragment itself survives, and LiveData hands the
        // latest state to the new view.
        getViewModel().viewStates().observe(viewLifecycleOwner, viewStateObserver)
        getViewModel().viewEffects().observe(viewLifecycleOwner, viewEffectObserver)
    }

    protected open fun setupViews(savedInstanceState: Bundle?) {
        // subclass should implement the logic
    }

    abstract fun renderViewState(viewState: STATE)
    abstract fun renderViewEffect(viewEffect: EFFECT)

    fun processEvent(event: EVENT) {
        getViewModel().process(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded; the view model itself passes only RESULT_OK results on to
        // onOkActivityResult.
        getViewModel().onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Default reports the back press as not handled; subclasses may override.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Forces the shared bottom sheet style for every subclass.
     */
    override fun getTheme(): Int = R.style.BaseBottomSheetDialog
}
