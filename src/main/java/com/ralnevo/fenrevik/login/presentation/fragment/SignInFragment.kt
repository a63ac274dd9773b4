/*
 * Runs the PIN sign-in screen. It forwards PIN input, fingerprint taps and the forgot-code action
 * from the pin view to the view model, and reacts to three view-model streams: fingerprint
 * availability, fingerprint dialog visibility and the sign-in result. A successful sign-in opens
 * the Intent handed to newInstance. The forgot-code dialog logs the user out and switches to the
 * guest main screen. The bottomDialog and messageDialog fields come from the base class and are
 * reused across calls.
 */
package com.ralnevo.fenrevik.login.presentation.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnevo.fenrevik.basedeals.LogoutCommand
import com.ralnevo.fenrevik.basedialog.FingerprintPromptBottomDialog
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.withArguments
import com.ralnevo.fenrevik.login.R
import com.ralnevo.fenrevik.login.biometric.SignInError
import com.ralnevo.fenrevik.login.biometric.SignInSuccess
import com.ralnevo.fenrevik.login.di.LoginComponent
import com.ralnevo.fenrevik.login.presentation.viewmodel.SignInViewModel
import com.ralnevo.fenrevik.login.router.LoginRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pin_view.*

class SignInFragment : SimpleFragment() {
    override val layoutId: Int = R.layout.fragment_pin_view

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SignInViewModel>

    @Inject
    lateinit var router: LoginRouter

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var logoutCommand: LogoutCommand

    // Holds the logout subscription, set from the onSubscribe callback in logout.
    private var disposable: Disposable? = null

    // Lazy so the factory is read only on first use, after inject has filled viewModelFactory;
    // earlier access would throw for the uninitialized lateinit field.
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SignInViewModel::class.java)
    }

    override val screenName: String
        get() = "Код входа"

    override var needTransparentBars: Boolean = true

    // Builds the login component and fills every @Inject field of this fragment.
    override fun inject(appProvider: AppProvider) {
        LoginComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        pin_view.setHintText(getString(R.string.pin_view_hint))
        pin_view.setOnFingerprintButtonClickedAction {
            viewModel.displayFingerprintPrompt()
        }
        pin_view.setOnCodeEnteredAction {
            viewModel.checkInputtedPin(it)
        }
        pin_view.setOnForgotButtonClickedAction { showForgotDialog() }
    }

    override fun subscribe() {
        // Whenever fingerprint sign-in is reported as enabled, the prompt is requested
        // immediately, with no tap needed.
        viewModel.isFingerPrintEnabled.subscribe(this) {
            pin_view.setFingerprintEnabled(it)
            if (it) {
                viewModel.displayFingerprintPrompt()
            }
        }
        // True shows the fingerprint dialog and false dismisses it; the dismiss is skipped when no
        // dialog has been created yet.
        viewModel.isFingerPrintDialogLive.subscribe(this) {
            if (it) {
                showDialog()
            } else {
                bottomDialog?.dismiss()
            }
        }
        viewModel.signInStateLive.subscribe(this) {
            when (it) {
                is SignInSuccess -> {
                    onSuccess()
                }
                is SignInError -> {
                    onError()
                }
            }
        }
    }

    private fun onError() {
        // An error is shown on the fingerprint dialog only while it is visible; otherwise the pin
        // view hint text is replaced. The pin view error is shown in both cases.
        if (bottomDialog?.isShowing == true && bottomDialog is FingerprintPromptBottomDialog) {
            (bottomDialog as FingerprintPromptBottomDialog).showErrorState()
        } else {
            pin_view.setHintText(getString(R.string.pin_view_code_error))
        }
        pin_view.showError()
    }

    private fun onSuccess() {
        if (bottomDialog?.isShowing == true && bottomDialog is FingerprintPromptBottomDialog) {
            (bottomDialog as FingerprintPromptBottomDialog).showSuccessState()
        }
        // Without a success Intent in the arguments, the method stops after updating the dialog,
        // so nothing is opened.
        val intent = arguments?.getParcelable<Intent>(SUCCESS_INTENT_ARGS) ?: return
        router.openIntent(requireActivity(), intent)
    }

    private fun showDialog() {
        // Creates the dialog once and reuses it for later prompts.
        if (bottomDialog == null){
            bottomDialog = FingerprintPromptBottomDialog(activity!!)
        }
        bottomDialog?.show()
    }

    private fun showForgotDialog() {
         messageDialog = MaterialAlertDialogBuilder(context!!)
            .setTitle(R.string.forgot_title)
            .setMessage(R.string.forgot_message)
            .setPositiveButton(R.string.forgot_positive){_,_ ->
                logout()
            }
            .setNegativeButton(R.string.forgot_negative){_, _ ->
                messageDialog?.dismiss()
            }.create().apply {
                // The button color is set in the show listener because the dialog's buttons are
                // only available once it is shown.
                setOnShowListener {
                    messageDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
                        setTextColor(ContextCompat.getColor(context!!, R.color.red_DB222A))
                    }
                }
                show()
            }
    }

    // Logout work runs on the io scheduler, and its callbacks run on the main thread because they
    // touch views and the activity.
    private fun logout() {
        logoutCommand.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleCompletableObserver{
                // Shows the progress bar while logout runs and keeps the Disposable.
                onSubscribe = { disposable ->
                    signInProgressBar.makeVisible()
                    this@SignInFragment.disposable = disposable
                }
                // If the fragment is no longer attached to an activity, completion does nothing.
                onComplete = {
                    activity?.run{
                        router.openGuestMainScreen(this)
                        finish()
                    }
                }
                // On failure the progress bar is hidden and the user stays on this screen.
                onError = {
                    signInProgressBar?.makeGone()
                }
            })
    }

    companion object {
        /**
         * Stores the Intent under the arguments key that onSuccess reads back.
         */
        fun newInstance(intent: Intent) = SignInFragment().withArguments {
            putParcelable(SUCCESS_INTENT_ARGS, intent)
        }
    }
}

/**
 * Argument key shared by newInstance and onSuccess.
 */
private const val SUCCESS_INTENT_ARGS = "SUCCESS_INTENT_ARGS"
