/*
 * Bottom sheet that shows one counter and lets the user edit its name and up to two tariff
 * readings, then hands the edited item to the view model. The caller must assign both model and
 * viewModel before the views and subscriptions are set up. Without model the sheet dismisses
 * itself, and without viewModel it observes nothing. On save, the input text is written back into
 * the same CounterItem before onSaveCounter runs. The view model's dialog actions then show an
 * error or the success view, or close the sheet.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.clearFocusOnImeClick
import com.ralnevo.fenrevik.coreui.utils.hideKeyboard
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.showKeyboard
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterItem
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterTariffItem
import com.ralnevo.fenrevik.flat.presentation.counter.viewmodel.AddCountersValueViewModel
import kotlinx.android.synthetic.main.dialog_add_counter_value.*

class AddCounterValueDialog : SimpleBottomSheetDialogFragment() {

    override val layoutId = R.layout.dialog_add_counter_value

    // Must be assigned after newInstance and before setupViews runs, or the dialog dismisses
    // itself at once.
    lateinit var model: CounterItem
    // Must be assigned before subscribe runs, or no state or dialog action is observed.
    lateinit var viewModel: AddCountersValueViewModel

    // Nothing is injected here, because dependencies arrive through the two lateinit properties.
    override fun inject(appProvider: AppProvider) {
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Every setup starts with all message and result views hidden, so only later dialog
        // actions reveal them.
        counterNameMessageView.makeGone()
        counterValueMessageView.makeGone()
        saveSuccessView.makeGone()
        errorView.makeGone()
        if (!::model.isInitialized) {
            dismiss()
            return
        }
        // A data type without an icon clears the image rather than keeping an earlier one.
        model.dataType.iconId?.let { counterIconView.setImageResource(it) } ?: counterIconView.setImageDrawable(null)
        counterNumberView.text = model.number
        counterLastMonthView.text = model.lastMonthValue

        counterValueInput1.setupTariffInput(model.tariff1)
        counterValueInput2.setupTariffInput(model.tariff2)
        counterNameInput.setupNameInput(model)

        counterEditButton.setOnClickListener { counterNameInput.showKeyboard() }
        addCounterSaveButton.setOnClickListener {
            counterValueInput1.hideKeyboard()
            counterValueInput2.hideKeyboard()
            counterNameInput.hideKeyboard()
            // The edits go into the model instance itself, so any other holder of this CounterItem
            // sees them even if the save later fails.
            model.name = counterNameInput.text.toString()
            // A null tariff ignores its input, and an empty field is stored as an empty string,
            // not null.
            model.tariff1?.value = counterValueInput1.text.toString()
            model.tariff2?.value = counterValueInput2.text.toString()
            viewModel.onSaveCounter(model)
        }
        saveSuccessView.setOnClickListener {
            dismiss()
        }
        addCountersSuccessButton.setOnClickListener {
            dismiss()
        }
    }


    private fun TextInputEditText.setupNameInput(model: CounterItem) {
        setText(model.name)
        // Returning false leaves the IME action unconsumed after focus is cleared, so the default
        // handling still runs.
        setOnEditorActionListener { _, actionId, _ ->
            clearFocusOnImeClick(actionId)
            false
        }
    }

    private fun TextInputEditText.setupTariffInput(model: CounterTariffItem?) {
        // A missing tariff hides its field and drops any earlier editor listener.
        if (model == null) {
            makeGone()
            setOnEditorActionListener(null)
            return
        } else {
            makeVisible()
            hint = model.name
            // Posting defers the text until the view's queue runs it, after setup returns, and a
            // null value clears the field.
            post {
                model.value?.let { setText(it) } ?: text?.clear()
            }
            setOnEditorActionListener { _, actionId, _ ->
                clearFocusOnImeClick(actionId)
                false
            }
        }
    }

    override fun subscribe() {
        if (!::viewModel.isInitialized) return
        viewModel.state.subscribe(viewLifecycleOwner) { state ->
            progressView.visibility = if (state.isDialogProgressState) View.VISIBLE else View.GONE
        }
        viewModel.dialogAction.subscribe(viewLifecycleOwner) { action ->
            action.showErrorMessage?.let {
                // The error view's close action also dismisses the sheet.
                errorView.showOrHideError(it.data, requireContext().getString(R.string.close))  {
                    dismiss()
                }
            }
            // Each non-null field of one action is handled in turn, so a single action can show a
            // message and then close the sheet.
            action.showSuccessMessage?.let { saveSuccessView.visibility = View.VISIBLE }
            action.closeDialog?.let { dismiss() }
        }
    }

    companion object {

        /**
         * Returns a bare dialog, so callers must set model and viewModel before it is shown.
         */
        fun newInstance(): AddCounterValueDialog {
            return AddCounterValueDialog()
        }
    }
}
