/*
 * Base fragment for screens driven by a view model that emits states and effects and takes events.
 * In onCreate it injects dependencies, gives the view model a permission host, binds the router if
 * there is one, and then calls the view model's onCreate. Once the view exists, states and effects
 * are observed and passed to the subclass's render methods. User events, activity results and
 * fragment results flow back to the view model. Subclasses supply the view model, layout, screen
 * name and injection.
 */
package com.ralnevo.fenrevik.coreui.presentation.mvi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer

import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.router.FragmentRouter
import com.ralnevo.fenrevik.coreui.presentation.router.OnBackPressedCallback
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.fenrevik.utils.permission.FragmentHost

import javax.inject.Inject

abstract class SimpleMviFragment<STATE, EFFECT, EVENT,
		ViewModel : MviViewModel<STATE, EFFECT, EVENT>> : Fragment(), OnBackPressedCallback {

	@Inject
	lateinit var analyticsTracker: AnalyticsTracker

	@Inject
	lateinit var viewModelFactory: ViewModelFactory<ViewModel>

	private val viewStateObserver = Observer<STATE> { viewState -> renderViewState(viewState) }

	private val viewEffectObserver = Observer<EFFECT> { viewEffect -> renderViewEffect(viewEffect) }

	/**
	 * Null unless the view model is a routing view model whose router is a FragmentRouter, and in
	 * that case binding and unbinding are skipped. The property is re-read on every access.
	 */
	private val router: FragmentRouter? get() = (viewModel as? MviRoutingViewModel<*, *, *, *>)?.router as? FragmentRouter

	abstract val viewModel: ViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must come first because analyticsTracker and viewModelFactory are lateinit and throw if
		// read before inject sets them. The cast throws if the activity is missing or its
		// application is not an AbstractApp.
		inject((activity?.application as AbstractApp).coreProvider)
		viewModel.permissionHost = FragmentHost(this)
		router?.bind(this)
		viewModel.onCreate()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(layoutId, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews(savedInstanceState)
		// Observing with the view lifecycle stops rendering when the view is destroyed, even while
		// the fragment itself lives on.
		viewModel.viewStates().observe(viewLifecycleOwner, viewStateObserver)
		viewModel.viewEffects().observe(viewLifecycleOwner, viewEffectObserver)
	}

	fun processEvent(event: EVENT) {
		viewModel.process(event)
	}

	override fun onResume() {
		super.onResume()
		analyticsTracker.trackScreenView(screenName, javaClass.simpleName)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		viewModel.onActivityResult(requestCode, resultCode, data)
	}

	fun setResultListener(requestKey: String) {
		setFragmentResultListener(requestKey) { key, bundle ->
			viewModel.onResult(key, bundle)
		}
	}

	override fun onDestroy() {
		// Releases the router's reference to this fragment.
		router?.unbind()
		super.onDestroy()
	}

	protected abstract fun inject(appProvider: AppProvider)

	abstract fun renderViewState(viewState: STATE)

	abstract fun renderViewEffect(viewEffect: EFFECT)

	protected abstract val screenName: String

	@get:LayoutRes
	protected abstract val layoutId: Int

	protected open fun setupViews(savedInstanceState: Bundle?) {}

}
