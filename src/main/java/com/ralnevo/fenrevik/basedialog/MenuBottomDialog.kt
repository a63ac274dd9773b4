/*
 * A bottom sheet menu built from MenuButtonModel items passed in the arguments. setupViews
 * attaches the adapter and submits the mapped items. Tapping an item dismisses the sheet and then
 * posts a fragment result that carries the clicked id. Callers must supply arguments from
 * createBundle, because getItems reads them with a matching cast.
 */
package com.ralnevo.fenrevik.basedialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.ralnevo.fenrevik.basedialog.mapper.MenuBottomItemMapper
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import kotlinx.android.synthetic.main.menu_bottom_dialog.view.*

private const val BUTTONS_ARGS = "BUTTONS_LIST_ARGS"
/**
 * Each tap publishes a result under this request key, with the clicked id stored under the
 * selected-id key.
 */
private const val MENU_BOTTOM_REQUEST_KEY = "MENU_BOTTOM_REQUEST_KEY"
private const val MENU_BOTTOM_SELECTED_ID = "MENU_BOTTOM_SELECTED_ID"

class MenuBottomDialog : SimpleBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.menu_bottom_dialog

    private val adapter: ViewTypesListAdapter = ViewTypesListAdapter()

    override fun inject(appProvider: AppProvider) = Unit

    override fun setupViews(savedInstanceState: Bundle?) {
        // The !! throws if this runs while the fragment has no view.
        view?.buttonsRecyclerView!!.adapter = adapter
        adapter.submitList(getItems())
    }

    /**
     * requireArguments throws when no arguments were set. The cast is unchecked because
     * getSerializable returns a plain Serializable.
     */
    private fun getItems(): List<ViewType> {
        @Suppress("UNCHECKED_CAST")
        val models = requireArguments().getSerializable(BUTTONS_ARGS) as Array<MenuButtonModel>
        // For example, with buttons "edit" and "delete", tapping "delete" dismisses the sheet and
        // sends a bundle that maps MENU_BOTTOM_SELECTED_ID to "delete".
        return MenuBottomItemMapper().map(models.toList()) { clickedId ->
            dismiss()
            setFragmentResult(MENU_BOTTOM_REQUEST_KEY, bundleOf(MENU_BOTTOM_SELECTED_ID to clickedId))
        }
    }

    companion object {

        /**
         * The list becomes an array, which bundleOf stores as a Serializable because the element
         * type is Serializable. getItems then reads it back as Array<MenuButtonModel>.
         */
        fun createBundle(buttons: List<MenuButtonModel>): Bundle = bundleOf(BUTTONS_ARGS to buttons.toTypedArray())
    }
}
