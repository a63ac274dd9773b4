/*
 * Shows a bottom sheet where the user types a phone number and submits it to add a viewer to a
 * flat, with the flat id read from the fragment arguments. Typed text goes to AddViewerViewModel,
 * and the fragment draws whatever that view model emits. The state stream controls the button, the
 * field error and the progress indicator. The action stream shows toasts, or closes the sheet and
 * publishes a success result.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.utils.afterTextChanged
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.di.AddViewerComponent
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddViewerViewModel
import javax.inject.Inject

/**
 * The key that a fragment-result listener must match to get the success bundle sent when the sheet
 * closes.
 */
private const val SHARE_REQUEST_KEY = "SHARE_REQUEST_KEY"
private const val SHARE_SUCCESS_KEY = "SHARE_SUCCESS_KEY"
/**
 * Written by createBundle and read back in inject, so both must use this same key.
 */
private const val FLAT_ID_ARGS = "FLAT_ID_ARGS"

class AddViewerFragment : SimpleBottomSheetDialogFragment() {

    /**
     * The view model lookup below uses this field, so it must be injected before viewModel is
     * first read. Otherwise lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddViewerViewModel>

    companion object{
        // Callers set this bundle as the fragment's arguments. Without an arguments bundle,
        // requireArguments in inject throws.
        fun createBundle(flatId: String) = bundleOf(
                FLAT_ID_ARGS to flatId
        )
    }

    override val layoutId = R.layout.add_viewer_fragment

    /**
     * Built on first use and scoped to this fragment, so later reads return the same instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[AddViewerViewModel::class.java]
    }

    override fun inject(appProvider: AppProvider) {
        AddViewerComponent.init(
                appProvider,
                requireArguments().getString(FLAT_ID_ARGS).orEmpty()
        ).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Reformats the number as it is typed, following the conventions of the device's default
        // locale.
        requireView().findViewById<TextInputEditText>(R.id.addViewerPhoneView)
                .addTextChangedListener(PhoneNumberFormattingTextWatcher())

        requireView().findViewById<TextInputEditText>(R.id.addViewerPhoneView)
                .requestFocus()

        requireView().findViewById<EditText>(R.id.addViewerPhoneView).apply {
            afterTextChanged { viewModel.onPhoneNumberChanged(it) }
        }
        requireView().findViewById<MaterialButton>(R.id.addViewerSubmitButton).setOnClickListener {
            viewModel.onSubmitClicked()
        }
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) {
            requireView().findViewById<MaterialButton>(R.id.addViewerSubmitButton).isEnabled =
                    it.isSubmitEnabled
            requireView().findViewById<TextInputLayout>(R.id.addViewerPhoneLayout).error =
                    it.errorText
            // isInvisible keeps the button's space in the layout while loading, so the sheet keeps
            // its size while progress shows.
            requireView().findViewById<View>(R.id.addViewerProgressView).isVisible =
                it.isLoading
            requireView().findViewById<View>(R.id.addViewerSubmitButton).isInvisible =
                it.isLoading
        }
        viewModel.action.subscribe(this) {
            it.showToast?.let {
                Toast.makeText(requireContext(), it.data, Toast.LENGTH_SHORT).show()
            }
            // Dismisses the sheet, then publishes a result with the success flag set to true under
            // SHARE_REQUEST_KEY.
            it.closeWithOkResult?.let {
                dismiss()
                setFragmentResult(
                    SHARE_REQUEST_KEY, bundleOf(
                        SHARE_SUCCESS_KEY to true
                    )
                )
            }
        }
    }

}
