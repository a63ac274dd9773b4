/*
 * Gives subclasses a fragment base that inflates their layout, runs their injection in onCreate
 * with the application's core provider, and records a screen view on every resume. Once the view
 * exists it calls processArguments, then setupViews, then subscribe, so setup code can rely on
 * parsed arguments and listeners are attached to views that already exist. On stop it cancels any
 * open message or bottom-sheet dialog.
 */
package com.ralnevo.fenrevik.coreui.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnevo.fenrevik.core.AbstractApp
import com.ralnevo.fenrevik.core.analytics.AnalyticsTracker
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.router.OnBackPressedCallback
import javax.inject.Inject

/**
 * Simple [Fragment] implementation supports dependency injection
 */
abstract class SimpleFragment : Fragment(), OnBackPressedCallback {

    val thisFragment: SimpleFragment = this

    @get:LayoutRes
    protected abstract val layoutId: Int
    protected abstract fun inject(appProvider: AppProvider)
    protected abstract val screenName: String

    protected open var needTransparentBars: Boolean = false

    protected var messageDialog: AlertDialog? = null
    protected open var bottomDialog: BottomSheetDialog? = null

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires the fragment to be attached to an activity whose application is an AbstractApp;
        // otherwise the cast throws.
        inject((activity?.application as AbstractApp).coreProvider)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
            .also {
                if (needTransparentBars && it != null) {
                    // Only when needTransparentBars is true, the content is laid out behind the
                    // navigation bar.
                    it.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                }
            }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are handled first so that setupViews and subscribe can use them.
        processArguments(arguments)

        setupViews(savedInstanceState)

        subscribe()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        // analyticsTracker is lateinit, so it must be set by inject before the first resume or
        // this access throws.
        analyticsTracker.trackScreenView(screenName, this::class.java.simpleName)
    }

    protected open fun subscribe() {

    }

    protected open fun setupViews(savedInstanceState: Bundle?) {

    }


    protected open fun processArguments(arguments: Bundle?) {

    }

    /**
     * The same activity is passed as both parameters; the action is skipped when the fragment is
     * detached.
     */
    protected inline fun getActivity(action: (fragmentActivity: FragmentActivity, activity: FragmentActivity) -> Unit) {
        activity?.let {
            action(it, it)
        }
    }

    override fun onStop() {

        // Dialogs are cancelled before super.onStop so none stays shown once the fragment is no
        // longer visible.
        bottomDialog?.cancel()

        messageDialog?.cancel()

        super.onStop()
    }
}
