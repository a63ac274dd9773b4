/*
 * A bottom sheet form that collects a name and phone number, prefilled from Settings, and sends
 * them to RequestHelpViewModel together with the help type and optional apartment and residential
 * codes read from the fragment arguments. The view model's state then decides which panel shows:
 * the form, a progress view, an error view with retry, or the success layout. inject must run
 * before viewModel is first read, because the lazy factory lookup depends on the lateinit
 * viewModelFactory.
 */
package com.ralnevo.fenrevik.basedialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.basedialog.di.DialogComponent
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.clearFocusOnImeClick
import com.ralnevo.fenrevik.coreui.utils.normalizedPhoneNumber
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.coreui.utils.showKeyboard
import kotlinx.android.synthetic.main.dialog_request_help.*
import javax.inject.Inject

class RequestHelpDialog : SimpleBottomSheetDialogFragment() {

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RequestHelpViewModel>

    /**
     * Created on first access so that the injected factory is already set; reading it before
     * inject would throw on the uninitialized lateinit field.
     */
    private val viewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(RequestHelpViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.dialog_request_help

    private val name: String
        get() = requestHelpFormNameInput.text.toString()

    /**
     * The value is read again on every access, so validation and submission always see the current
     * input after normalizedPhoneNumber.
     */
    private val phoneNumber: String
        get() = requestHelpFormPhoneInput.text.toString().normalizedPhoneNumber()

    override fun inject(appProvider: AppProvider) {
        DialogComponent.init(appProvider)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Falls back to a fixed title when the arguments lack TITLE_KEY, for example when they
        // were not built with createBundle.
        val title = arguments?.getString(TITLE_KEY) ?: "Заказать консультацию"

        toolbar.text = title

        requestHelpFormConfirmButton.setOnClickListener {
            // Settings is written before submitting, so the entered values persist even if the
            // request later fails.
            settings.userName = name
            settings.userPhoneNumber = phoneNumber
            onSubmitClicked()
        }

        requestHelpSuccessButton.setOnClickListener {
            dismiss()
        }

        requestHelpFormNameInput.onTextChanged { validateFields() }
        requestHelpFormPhoneInput.onTextChanged { validateFields() }

        requestHelpFormNameInput.setText(settings.userName)
        requestHelpFormPhoneInput.setText(settings.userPhoneNumber)

        requestHelpFormNameInput.setOnEditorActionListener { _, _, _ ->
            requestHelpFormPhoneInput.showKeyboard()
            false
        }

        requestHelpFormPhoneInput.setOnEditorActionListener { _, actionId, _ ->
            requestHelpFormPhoneInput.clearFocusOnImeClick(actionId)
            false
        }

        // Sets the button state explicitly after prefilling, so an empty saved name leaves the
        // button disabled from the start.
        validateFields()
    }

    /**
     * For example, a normalized phone number of 11 characters, or an empty name, disables the
     * confirm button.
     */
    private fun validateFields() {
        requestHelpFormConfirmButton.isEnabled =
            name.isNotEmpty() && phoneNumber.length == EXPECTED_PHONE_NUMBER_COUNT
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) { state ->
            progressView.visibility = if (state.isProgressState) View.VISIBLE else View.GONE

            // Retrying from the error view resubmits the current field values without saving them
            // to Settings again.
            errorView.showOrHideError(state.errorText) {
                onSubmitClicked()
            }

            requestHelpFormLayout.visibility = if (state.isFormState) View.VISIBLE else View.GONE
            requestHelpSuccessLayout.visibility = if (state.isSuccessState) View.VISIBLE else View.GONE
        }
    }

    private fun onSubmitClicked() {
        // A missing help type is sent as an empty string, while the two codes stay null when
        // absent.
        val helpType = arguments?.getString(HELP_TYPE_KEY).orEmpty()
        viewModel.onSubmitClicked(
            name,
            phoneNumber,
            helpType,
            arguments?.getString(APARTMENT_CODE_KEY),
            arguments?.getString(RESIDENTIAL_CODE_KEY)
        )
    }

    companion object {

        /**
         * Builds arguments under the same keys that setupViews and onSubmitClicked read back; both
         * codes default to null.
         */
        fun createBundle(
            type: RequestHelpType,
            residentialCode: String? = null,
            apartmentCode: String? = null
        ) = bundleOf(
            APARTMENT_CODE_KEY to apartmentCode,
            RESIDENTIAL_CODE_KEY to residentialCode,
            HELP_TYPE_KEY to type.code,
            TITLE_KEY to type.title
        )
    }
}

private const val EXPECTED_PHONE_NUMBER_COUNT = 10

private const val APARTMENT_CODE_KEY = "APARTMENT_CODE_KEY"
private const val RESIDENTIAL_CODE_KEY = "RESIDENTIAL_CODE_KEY"
private const val HELP_TYPE_KEY = "HELP_TYPE_KEY"
private const val TITLE_KEY = "TITLE_KEY"
