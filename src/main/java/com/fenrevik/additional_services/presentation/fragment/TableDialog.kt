/*
 * Shows a titled bottom-sheet table whose rows come from a view model, and returns results under a
 * request key that the caller chooses. createBundle packs the request model together with that
 * key. inject reads the model back to set up the DI component and the view-model factory. Each
 * state update refreshes both the list and the title. Each action that carries a result is
 * published as a fragment result, and none of the actions handled here dismiss the dialog.
 */
package com.fenrevik.additional_services.presentation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ViewModelFactory
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.subscribe
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.di.TableComponent
import com.fenrevik.additional_services.presentation.model.TableRequestModel
import com.fenrevik.additional_services.presentation.model.TableResultModel
import com.fenrevik.additional_services.presentation.viewmodel.TableViewModel
import kotlinx.android.synthetic.main.table_dialog.*
import javax.inject.Inject

private const val TABLE_RESULT_MODEL_ARGS = "TABLE_RESULT_MODEL_ARGS"
private const val REQUEST_KEY_ARGS = "REQUEST_KEY_ARGS"
private const val REQUEST_MODEL_ARGS = "REQUEST_MODEL_ARGS"

class TableDialog : SimpleBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TableViewModel>

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[TableViewModel::class.java]
    }

    companion object {
        /**
         * requestKey is kept in the arguments so that setResult can publish under it later, which
         * lets different callers open the dialog with their own keys.
         */
        fun createBundle(requestModel: TableRequestModel, requestKey: String): Bundle {
            return bundleOf(REQUEST_MODEL_ARGS to requestModel, REQUEST_KEY_ARGS to requestKey)
        }
    }

    private val adapter = ViewTypesListAdapter()

    override val layoutId: Int = R.layout.table_dialog

    override fun inject(appProvider: AppProvider) {
        // Throws when the arguments are missing, and the cast fails if REQUEST_MODEL_ARGS holds a
        // different type.
        val requestModel = requireArguments().getSerializable(REQUEST_MODEL_ARGS) as TableRequestModel

        TableComponent
            .init(appProvider, requestModel.value, requestModel.currentValues)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        tableClearButton.setOnClickListener { viewModel.onClearClicked() }

        tableRecyclerView.adapter = adapter
        tableRecyclerView.disableChangeAnimations()
    }

    override fun subscribe() {
        viewModel.state.subscribe(viewLifecycleOwner) {
            adapter.submitList(it.items)
            tableTitleView.text = it.name
        }
        viewModel.action.subscribe(viewLifecycleOwner) { action ->
            action.setResult?.also { setResult(it.data) }
        }
    }

    private fun setResult(resultModel: TableResultModel) {
        // When the arguments carry no request key, the result is dropped without being published.
        val requestKey = arguments?.getString(REQUEST_KEY_ARGS) ?: return
        val bundle = bundleOf(TABLE_RESULT_MODEL_ARGS to resultModel)
        setFragmentResult(requestKey, bundle)
    }
}
