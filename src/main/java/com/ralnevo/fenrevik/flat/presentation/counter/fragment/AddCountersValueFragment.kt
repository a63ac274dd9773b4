/*
 * Shows a flat's meter list as a screen where the user adds readings and names automatic meters.
 * The flat id comes from the arguments built by createBundle and is used when the DI component is
 * set up. The view model's state stream drives the progress, error and content views. Its action
 * stream opens either the add-value dialog or the rename dialog. Both dialogs report back to the
 * same view model instance.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.showOrHideError
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.di.FlatComponent
import com.ralnevo.fenrevik.flat.presentation.counter.model.AddCountersValueScreenObject
import com.ralnevo.fenrevik.flat.presentation.counter.view.AutoCounterItem
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterItem
import com.ralnevo.fenrevik.flat.presentation.counter.viewmodel.AddCountersValueViewModel
import kotlinx.android.synthetic.main.fragment_add_counters_value.*
import javax.inject.Inject

/**
 * Written by createBundle and read in inject; a missing key or missing arguments both give flat id
 * 0.
 */
private const val FLAT_ID_KEY = "FLAT_ID_KEY"

class AddCountersValueFragment : SimpleFragment() {
    override val screenName: String
        get() = getString(R.string.add_counters_value_title)
    override val layoutId = R.layout.fragment_add_counters_value

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddCountersValueViewModel>

    /**
     * Created on first access, so nothing may touch viewModel before inject has filled the
     * lateinit factory, or it throws.
     */
    private val viewModel: AddCountersValueViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(AddCountersValueViewModel::class.java)
    }

    private val adapter = ViewTypesAdapter()

    override fun inject(appProvider: AppProvider) {
        // Bundle.getLong returns 0 when the key is absent, and the elvis covers null arguments, so
        // the component may be built for flat 0.
        FlatComponent.init(appProvider, arguments?.getLong(FLAT_ID_KEY) ?: 0)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        addCountersValueAttentionButton.setOnClickListener {
            // Only hides the banner; the next populate shows it again if attentionValue is still
            // non-blank.
            addCountersValueAttentionLayout.makeGone()
        }

        flatDetailsListView.apply {
            isNestedScrollingEnabled = false
            adapter = this@AddCountersValueFragment.adapter
        }
    }

    override fun subscribe() {
        viewModel.state.subscribe(this) { state ->
            progressView.isVisible = state.isProgressState
            // The retry action reloads through loadData, which pushes new states back into this
            // same subscription.
            errorView.showOrHideError(state.errorText) { viewModel.loadData() }

            // A state without data leaves the list as it was, so progress or error states don't
            // clear what is already shown.
            state.data?.let(::populate)
        }

        viewModel.action.subscribe(this) { event ->
            event.showAddValueDialog?.run {
                showAddValueDialog(data)
            }

            event.showAddNameDialog?.run {
                showAddNameDialog(data)
            }
        }
    }

    private fun populate(model: AddCountersValueScreenObject) {
        // A null or blank attentionValue hides the banner and picks the short 72 header; any other
        // text shows it with the 168 header.
        addCountersValueAttentionLayout.isVisible = !model.attentionValue.isNullOrBlank()
        addCountersValueAttentionValue.text = model.attentionValue
        addCountersValueHeaderBgView.updateLayoutParams {
            height = if (model.attentionValue.isNullOrBlank()) 72.toPx else 168.toPx
        }
        adapter.update(model.content)
    }

    private fun showAddValueDialog(item: CounterItem) {
        AddCounterValueDialog.newInstance().apply {
            // The dialog gets this fragment's view model, so values it saves flow into the same
            // state stream.
            viewModel = this@AddCountersValueFragment.viewModel
            model = item

            show(this@AddCountersValueFragment.childFragmentManager, "javaClass")
        }
    }

    private fun showAddNameDialog(item: AutoCounterItem) {
        // Prefilled with the current name so saving without edits keeps it.
        val editText = TextInputEditText(requireContext()).apply { setText(item.name) }
        MaterialAlertDialogBuilder(requireContext())
                .setTitle("Введите название счётчика")
                .setView(editText)
                .setPositiveButton("Сохранить") { _, _ ->
                    item.name = editText.text.toString()
                    // The item is changed in place before it is passed on, so the view model
                    // receives the edited object itself.
                    viewModel.onSaveCounterName(item)
                }
                .setNegativeButton("Отмена") { dialog, _ ->
                    dialog.cancel()
                }
                .show().also { editText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = 20.toPx
                    marginEnd = 20.toPx
                } }
    }

    companion object {
        /**
         * Put this bundle into the fragment's arguments before it is attached, since inject reads
         * it.
         */
        fun createBundle(flatId: Long) = bundleOf(FLAT_ID_KEY to flatId)
    }
}
