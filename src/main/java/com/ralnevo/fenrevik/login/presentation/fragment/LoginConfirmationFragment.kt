/*
 * Drives the login code-confirmation screen: it shows the phone number from the navigation
 * arguments, forwards code edits and button taps to LoginConfirmationViewModel, and renders the
 * state, action and timer streams that view model exposes. Dependencies are injected through
 * LoginComponent in inject, and the view model is then created lazily from the injected factory.
 * setupViews wires the listeners and starts with the submit button disabled. subscribe hands the
 * phone number to the view model before observing its streams. LoginRouter handles navigation,
 * either back to change the number or forward to code creation.
 */
package com.ralnevo.fenrevik.login.presentation.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.utils.MyTypefaceSpan
import com.ralnevo.fenrevik.coreui.utils.hideKeyboard
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.coreui.utils.showKeyboard
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.login.R
import com.ralnevo.fenrevik.login.di.LoginComponent
import com.ralnevo.fenrevik.login.presentation.viewmodel.LoginConfirmationState
import com.ralnevo.fenrevik.login.presentation.viewmodel.LoginConfirmationViewModel
import com.ralnevo.fenrevik.login.router.LoginRouter
import kotlinx.android.synthetic.main.fragment_login_confirmation.*
import javax.inject.Inject

class LoginConfirmationFragment : SimpleFragment() {
    override val layoutId: Int = R.layout.fragment_login_confirmation
    override val screenName: String
        get() = getString(R.string.label_login)

    @Inject
    lateinit var router: LoginRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LoginConfirmationViewModel>
    private val args: LoginConfirmationFragmentArgs by navArgs()

    /**
     * Lazy so the factory is read only after injection has set it; touching the view model earlier
     * fails on the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoginConfirmationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred through post so it runs on a later main-thread pass. The root gets full width
        // and the display height minus 80.toPx; for example, a 1920 px height and 210 from toPx
        // give 1710.
        view.post {
            val display = requireActivity().windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            loginRootView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                outMetrics.heightPixels - 80.toPx
            )
        }
    }

    override fun inject(appProvider: AppProvider) {
        LoginComponent.init(appProvider)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        confirmSubmitButton.setOnClickListener { viewModel.onSubmitClicked(confirmCodeText.text.toString()) }
        resendCodeButton.setOnClickListener { viewModel.onResendCodeClicked() }
        changeNumberButton.setOnClickListener { router.moveToBack(requireActivity()) }
        initConfirmCode()
        confirmSubmitButton.isEnabled = false
    }

    private fun initConfirmCode() {
        confirmCodeText.onTextChanged {
            // Grey underline while the field is empty and black once it has any character; every
            // change also goes to the view model, which decides whether submit is allowed.
            val color = getColor(if (it.isEmpty()) R.color.grey_D8D8D8 else R.color.black)
            confirmCodeText.setLineColor(color)
            viewModel.onCodeChanged(it)
        }
        confirmCodeText.showKeyboard()
        confirmSubmitButton.isEnabled = false
    }

    override fun subscribe() {
        // Set before subscribing so the view model already holds the number when any observer
        // reacts.
        viewModel.setPhoneNumber(args.phone)
        showPhoneNumber(args.phone)

        viewModel.state.subscribe(this@LoginConfirmationFragment) { state: LoginConfirmationState ->
            progressView.visibility = if (state.isProgressState) View.VISIBLE else View.GONE
            // Null flags mean no change, so the error styling and the button state keep their last
            // values.
            state.isErrorState?.let { changeCodeState(it) }
            state.isSubmitButtonEnable?.let {
                confirmSubmitButton.isEnabled = it
                if (it) confirmCodeText.hideKeyboard()
            }
        }
        viewModel.action.subscribe(this@LoginConfirmationFragment) {
            it.openCreateCodeScreen?.let { router.openCreateCodeScreen(thisFragment) }
        }
        viewModel.timerObserver.subscribe(this@LoginConfirmationFragment) { setTimerState(it.toInt()) }
    }

    private fun showPhoneNumber(phone: String) {
        val text = getString(R.string.label_enter_code_info, phone)
        // Assumes the formatted string ends with the phone number, so only that tail is bolded;
        // for example, a 30-character text with a 10-character phone spans 20 to 30.
        val startIndex = text.length - phone.length
        val endIndex = text.length

        confirmInfoLabel.text = createTypefaceSpanString(text, startIndex, endIndex)
    }

    private fun changeCodeState(isErrorState: Boolean) {
        val color = getColor(if (isErrorState) R.color.orange_FF3333 else R.color.black)

        confirmCodeText.setLineColor(color)
        confirmCodeText.setTextColor(color)
        incorrectCodeText.visibility = if (isErrorState) View.VISIBLE else View.GONE
    }

    private fun setTimerState(remainingTime: Int) {
        // Zero means the countdown is over, so the resend button replaces the timer text. Any
        // other value shows the timer text, bolded from index 18 to its end, and hides the button.
        if (remainingTime == 0) {
            resendCodeButton.makeVisible()
            resendCodeTimerText.makeGone()
        } else {
            val timerString =
                getString(R.string.resend_code_timer, remainingTime)
            resendCodeTimerText.text = createTypefaceSpanString(timerString, 18, timerString.length)
            resendCodeTimerText.makeVisible()
            resendCodeButton.makeGone()
        }

    }

    /**
     * Applies bold Roboto to the given range, and SPAN_EXCLUSIVE_INCLUSIVE lets text appended at
     * endIndex inherit the span. Throws if the fragment has no context.
     */
    private fun createTypefaceSpanString(text: String, startIndex: Int, endIndex: Int): SpannableString {
        val span = SpannableString(text)
        val font = Typeface.create(ResourcesCompat.getFont(context!!, R.font.roboto_bold), Typeface.BOLD)
        span.setSpan(MyTypefaceSpan("", font), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        return span
    }

    /**
     * With the keyboard up and the button disabled, the button is hidden; with the keyboard down,
     * it is shown; with the keyboard up and the button enabled, it is left as is.
     */
    private fun changeConfirmSubmitButtonState(isKeyboardShown: Boolean) {
        if (isKeyboardShown && confirmSubmitButton.isEnabled.not()) {
            confirmSubmitButton.makeGone()
        }

        if (isKeyboardShown.not()) {
            confirmSubmitButton.makeVisible()
        }
    }

    /**
     * Resolves a color resource against the fragment's context, which must be attached or the !!
     * throws.
     */
    private fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(context!!, colorId)
    }
}
