/*
 * Bottom sheet that lists the flats passed in its arguments and returns the picked id through the
 * fragment result API. createDialog copies the serialized flat list from the caller's bundle.
 * inject reads the list back and hands it to FlatSelectorComponent, so the arguments must be set
 * before injection runs. The view model's state fills the adapter. An action carrying
 * closeWithResult dismisses the dialog and posts the id under FLAT_SELECTOR_REQUEST_KEY.
 */
package com.ralnevo.fenrevik.flat.presentation.selector.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribeWith
import com.ralnevo.fenrevik.coreui.utils.withArguments
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.di.FlatSelectorComponent
import com.ralnevo.fenrevik.flat.presentation.selector.viewmodel.FlatSelectorViewModel
import javax.inject.Inject

/**
 * Key of the chosen flat id in the result bundle.
 */
private const val FLAT_ID_ARGS = "FLAT_ID_ARGS"
/**
 * Listeners must register for the result with this same key.
 */
private const val FLAT_SELECTOR_REQUEST_KEY = "FLAT_SELECTOR_REQUEST_KEY"
private const val FLATS_ARGS = "FLATS_ARGS"

class FlatSelectorDialog : SimpleBottomSheetDialogFragment() {

    companion object {
        /**
         * Only the FLATS_ARGS entry of the given bundle is copied; if it is missing, the stored
         * value is null and the cast in inject throws.
         */
        fun createDialog(bundle: Bundle): FlatSelectorDialog = FlatSelectorDialog().withArguments {
            putSerializable(FLATS_ARGS, bundle.getSerializable(FLATS_ARGS))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FlatSelectorViewModel>

    /**
     * Lazy, so the factory is read only after inject has set it.
     */
    private val viewModel: FlatSelectorViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[FlatSelectorViewModel::class.java]
    }

    private val adapter = ViewTypesListAdapter()

    override val layoutId: Int = R.layout.flat_selector_dialog

    override fun inject(appProvider: AppProvider) {
        // Unchecked cast: the list must have been stored as an ArrayList of FlatModel.
        val flats = requireArguments().getSerializable(FLATS_ARGS) as ArrayList<FlatModel>
        FlatSelectorComponent.init(appProvider, flats.toList()).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.selectorTitleView).text =
            getString(R.string.flat_selector_title)
        requireView().findViewById<RecyclerView>(R.id.selectorRecyclerView).adapter = adapter
    }

    override fun subscribe() {
        viewModel.state.subscribeWith(viewLifecycleOwner) {
            adapter.submitList(it.items)
        }
        viewModel.action.subscribeWith(viewLifecycleOwner) {
            // Only actions with a non-null closeWithResult close the dialog.
            it.closeWithResult?.let {
                this@FlatSelectorDialog.closeWithResult(it.data)
            }
        }
    }

    private fun closeWithResult(flatModelId: Long) {
        dismiss()
        val bundle = bundleOf(FLAT_ID_ARGS to flatModelId)
        setFragmentResult(FLAT_SELECTOR_REQUEST_KEY,bundle)
    }
}
