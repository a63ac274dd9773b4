/*
 * Shows a confirmation-code screen for adding a flat: view events are forwarded to
 * AddFlatConfirmationViewModel, and its state, one-shot actions and resend timer are drawn back
 * onto the views. Arguments packed by newInstance or createBundle are read back in inject to build
 * FlatComponent, which fills viewModelFactory, so injection has to run before viewModel is first
 * read. State fields are nullable, and only the non-null ones change the views. Both dialogs are
 * stored in messageDialog so their own buttons can cancel them.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.utils.MyTypefaceSpan
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.onTextChanged
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.di.FlatComponent
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.AddFlatConfirmationViewModel
import kotlinx.android.synthetic.main.fragment_add_flat_confirmation.*
import javax.inject.Inject

class AddFlatConfirmationFragment : SimpleFragment() {

    companion object {
        fun newInstance(
            flatAccountNumber: String,
            name: String? = null,
            flatId: Long? = null,
            needRequestCode: Boolean = false
        ): AddFlatConfirmationFragment {
            return AddFlatConfirmationFragment().apply {
                arguments = createBundle(flatAccountNumber, name, flatId, needRequestCode)
            }
        }

        /**
         * The nullable name and flatId are put into the bundle even when null, and inject turns
         * them back into null and 0L.
         */
        fun createBundle(
            flatAccountNumber: String,
            name: String? = null,
            flatId: Long? = null,
            needRequestCode: Boolean = false
        ) =
            bundleOf(
                FLAT_ACCOUNT_NUMBER_EXTRA to flatAccountNumber,
                NEED_REQUEST_CODE_EXTRA to needRequestCode,
                FLAT_ID_EXTRA to flatId,
                FLAT_NAME_EXTRA to name
            )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddFlatConfirmationViewModel>

    /**
     * Read lazily because viewModelFactory is lateinit and only set by inject; reading viewModel
     * earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel: AddFlatConfirmationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddFlatConfirmationViewModel::class.java)
    }

    override val screenName: String get() = getString(R.string.add_flat_confirmation_title)

    override val layoutId: Int = R.layout.fragment_add_flat_confirmation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and so the lazily created viewModel reference, across
        // configuration changes.
        retainInstance = true
    }

    override fun inject(appProvider: AppProvider) {
        val flatAccountNumberArgument = arguments?.getString(FLAT_ACCOUNT_NUMBER_EXTRA).orEmpty()
        // Bundle.getLong returns 0 both when the key is absent and when a null flatId was stored,
        // so "no flat" reaches FlatComponent as 0L; the elvis only covers missing arguments.
        val flatId = arguments?.getLong(FLAT_ID_EXTRA) ?: 0L
        val flatName = arguments?.getString(FLAT_NAME_EXTRA)
        // A missing flag falls back to false, the same default newInstance uses.
        val needRequestCode = arguments?.getBoolean(NEED_REQUEST_CODE_EXTRA) ?: false
        FlatComponent.init(appProvider, flatId, flatName, flatAccountNumberArgument, needRequestCode = needRequestCode)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { activity?.finish() }
        // Every menu item click is treated as delete, and returning true marks the click as
        // handled.
        toolbar.setOnMenuItemClickListener {
            viewModel.onDeleteClicked()
            return@setOnMenuItemClickListener true
        }
        confirmSubmitButton.setOnClickListener {
            viewModel.onSubmitClicked(addFlatConfirmationCodeInput.text.toString())
        }
        addFlatConfirmationResendCodeButton.setOnClickListener {
            viewModel.onResendCodeClicked()
        }
        // An empty code gets a grey underline and any other text a black one, and each change is
        // passed to the view model.
        addFlatConfirmationCodeInput.onTextChanged {
            val textColor = if (it.isEmpty()) R.color.grey_D8D8D8 else R.color.black
            addFlatConfirmationCodeInput.setLineColor(
                ContextCompat.getColor(context!!, textColor))
            viewModel.onCodeChanged(it)
        }
        // The button starts disabled and is only re-enabled through isSubmitButtonEnable in state.
        confirmSubmitButton.isEnabled = false
    }

    override fun subscribe() {
        // A null field means "leave this view as it is", so partial states do not reset other
        // views; each state carrying errorText opens a new dialog.
        viewModel.state.subscribe(this) {
            addFlatConfirmationProgress.isVisible = it.isProgressState
            it.isVisibleDeleteButton?.let { visible ->
                toolbar.menu.findItem(R.id.action_delete).isVisible = visible
            }
            it.isErrorState?.let(::changeCodeState)
            it.isSubmitButtonEnable?.let { enable -> confirmSubmitButton.isEnabled = enable }
            it.errorText?.let { error -> showDeleteErrorDialog(error) }

        }
        viewModel.action.subscribe(this) {
            // Only the presence of closeScreen matters, not its value.
            it.closeScreen?.let {
                activity?.onBackPressed()
            }
            it.showDeleteFlatConfirmationDialog?.let {
                showDeleteFlatConfirmationDialog(it.data)
            }
        }
        // The timer value is narrowed to Int; 0 switches back to the resend button.
        viewModel.timerObserver.subscribe(this) {
            setTimerState(it.toInt())
        }
    }

    /**
     * An error colours both the underline and the text, and shows the incorrect-code label; false
     * sets both back to black, replacing the grey empty-line colour.
     */
    private fun changeCodeState(isErrorState: Boolean) {
        val pinColorId = if (isErrorState) R.color.orange_FF3333 else R.color.black
        val pinColor = ContextCompat.getColor(context!!, pinColorId)
        addFlatConfirmationCodeInput.setLineColor(pinColor)
        addFlatConfirmationCodeInput.setTextColor(pinColor)
        addFlatConfirmationIncorrectCodeText.isVisible = isErrorState
    }

    /**
     * Shows either the resend button or the countdown text, never both.
     */
    private fun setTimerState(remainingTime: Int) {
        if (remainingTime == 0) {
            addFlatConfirmationResendCodeButton.makeVisible()
            addFlatConfirmationResendCodeTimerText.makeGone()
        } else {
            // For example 30 seconds is formatted into the string resource, and characters 18 to
            // the end become bold; the formatted text must be at least 18 characters long, or
            // setSpan throws.
            val text = getString(R.string.add_flat_confirmation_resend_code_timer, remainingTime)
            // The bold part runs from this fixed offset to the end of the text
            val start = 18
            val end = text.length
            addFlatConfirmationResendCodeTimerText.text =
                createTypefaceSpanString(text, start, end)
            addFlatConfirmationResendCodeTimerText.makeVisible()
            addFlatConfirmationResendCodeButton.makeGone()

        }
    }

    private fun createTypefaceSpanString(
        text: String,
        start: Int,
        end: Int
    ): SpannableString {
        val spannableString = SpannableString(text)
        val boldTypeface =
            Typeface.create(ResourcesCompat.getFont(context!!, R.font.roboto_bold), Typeface.BOLD)
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end would take the bold style too,
        // but text inserted at the start would not.
        spannableString.setSpan(
            MyTypefaceSpan("", boldTypeface), start, end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * The positive button cancels the dialog and then confirms the deletion through the view
     * model; the negative button only cancels it.
     */
    private fun showDeleteFlatConfirmationDialog(flatName: String) {
        val message = getString(R.string.flat_delete_message, flatName)
        messageDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.flat_delete_header)
            .setMessage(message)
            .setPositiveButton(R.string.flat_delete_positive) { _, _ ->
                messageDialog?.cancel()
                viewModel.onDeleteConfirmed() }
            .setNegativeButton(R.string.flat_delete_negative) { _, _ ->
                messageDialog?.cancel() }
            .create().apply { show() }
    }

    private fun showDeleteErrorDialog(text: String) {
        // A plain message dialog whose single OK button dismisses it.
        messageDialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(text)
            .setPositiveButton(R.string.ok) { _, _ -> messageDialog?.cancel() }
            .create().apply { show() }
    }

}

/**
 * These keys are private to this file and link createBundle to inject; renaming one on only one
 * side would make inject read defaults.
 */
private const val FLAT_ACCOUNT_NUMBER_EXTRA = "FLAT_ACCOUNT_NUMBER_EXTRA"

private const val NEED_REQUEST_CODE_EXTRA = "NEED_REQUEST_CODE_EXTRA"

private const val FLAT_ID_EXTRA = "FLAT_ID_EXTRA"

private const val FLAT_NAME_EXTRA = "FLAT_NAME_EXTRA"
