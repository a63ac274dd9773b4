/*
 * Bottom sheet that lists the choices passed in its arguments and reports the tapped one back to
 * the caller through the fragment result API. A caller builds the arguments with createBundle, and
 * setupViews reads them back. setupViews marks the item whose id equals the selected id and fills
 * the adapter with rows and dividers. A tap closes the sheet, then posts the chosen model under
 * the stored request key.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.selector

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem

/**
 * createBundle writes these keys and setupViews reads them, so the two must stay in step.
 */
private const val TITLE_ARGS = "TITLE_ARGS"
private const val SELECTED_ID_ARGS = "SELECTED_ID_ARGS"
private const val REQUEST_KEY_ARGS = "REQUEST_KEY_ARGS"
private const val SELECTED_MODEL_ARGS = "SELECTED_MODEL_ARGS"
private const val ITEMS_ARGS = "ITEMS_ARGS"
class SimpleSelectorDialog : SimpleBottomSheetDialogFragment() {
    private val adapter = ViewTypesAdapter()
    override val layoutId = R.layout.simple_selector_dialog

    override fun inject(appProvider: AppProvider) = Unit
    override fun setupViews(savedInstanceState: Bundle?) {
        view!!.findViewById<RecyclerView>(R.id.selectorRecyclerView).adapter = adapter
        view!!.findViewById<TextView>(R.id.selectorTitleView).text = requireArguments().getString(TITLE_ARGS)
        // The list comes back as the ArrayList that createBundle stored; a null selectedModelId
        // leaves every row unmarked.
        val items = requireArguments().getSerializable(ITEMS_ARGS) as ArrayList<SimpleSelectorModel>
        val selectedModelId = requireArguments().getString(SELECTED_ID_ARGS)
        adapter.update(mapItems(items, selectedModelId))
    }

    /**
     * Example: three models give item, divider, item, divider, item, five rows in all, with
     * isSelected true only where the id matches.
     */
    private fun mapItems(items: List<SimpleSelectorModel>, selectedModelId: String?): List<ViewType> = buildList {
        items.forEachIndexed { index, simpleSelectorModel ->
            add(
                SimpleSelectorItem(
                    name = simpleSelectorModel.title,
                    isSelected = simpleSelectorModel.id == selectedModelId
                ) { onItemClicked(simpleSelectorModel) })
            // Dividers only between items, not after the last one
            if (index < items.lastIndex) {
                add(DividerItem(R.drawable.divider_horizontal_margin_16dp))
            }
        }
    }

    /**
     * The sheet closes first; with no arguments or no request key, it just closes and no result is
     * sent.
     */
    private fun onItemClicked(model: SimpleSelectorModel) {
        dismiss()
        val requestKey = arguments?.getString(REQUEST_KEY_ARGS) ?: return
        setFragmentResult(
            requestKey = requestKey,
            bundleOf(SELECTED_MODEL_ARGS to model)
        )
    }

    companion object{
        /**
         * Items are copied into an ArrayList so the Bundle can store them as a Serializable; a
         * null selectedId means nothing is pre-selected.
         */
        fun createBundle(
            title: String,
            items: List<SimpleSelectorModel>,
            selectedId: String? = null,
            requestKey: String
        ) = bundleOf(
            TITLE_ARGS to title,
            SELECTED_ID_ARGS to selectedId,
            ITEMS_ARGS to ArrayList(items),
            REQUEST_KEY_ARGS to requestKey,
        )
    }
}
