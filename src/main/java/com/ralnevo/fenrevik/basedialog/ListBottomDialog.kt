/*
 * A bottom sheet with an optional title and a list of ViewType rows. The title travels in the
 * fragment arguments. The rows go straight into an adapter field through populate. The show helper
 * lets the caller fill the dialog through a block after the arguments are set and before the sheet
 * is shown.
 */
package com.ralnevo.fenrevik.basedialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import kotlinx.android.synthetic.main.bottom_dialog_list.view.*

private const val TITLE_KEY = "TITLE_KEY"

class ListBottomDialog : SimpleBottomSheetDialogFragment() {
    override val layoutId = R.layout.bottom_dialog_list
    /**
     * The adapter is created with the fragment, so populate works even before the view exists;
     * setupViews attaches it later.
     */
    private val adapter = ViewTypesAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {
        view!!.titleTextView.showOrHide(arguments?.getString(TITLE_KEY))
        view!!.listBottomListView.apply {
            // Nested scrolling is turned off on the list inside the sheet.
            isNestedScrollingEnabled = false
            this.adapter = this@ListBottomDialog.adapter
        }
    }

    /**
     * Only the model reaches the adapter. The title shown comes from the arguments set in show.
     */
    fun populate(model: List<ViewType>, title: String? = null) {
        adapter.update(model)
    }

    override fun inject(appProvider: AppProvider) = Unit

    companion object {

        fun newInstance() = ListBottomDialog()

        /**
         * The block gets the new dialog and must return the instance to show. For example, {
         * it.apply { populate(rows) } } fills the list before show runs.
         */
        fun show(
            fragmentManager: FragmentManager, title: String?, block: (ListBottomDialog) -> ListBottomDialog
        ) {
            newInstance()
                .apply { arguments = bundleOf(TITLE_KEY to title) }
                .let { block(it) }
                .show(fragmentManager, "javaClass")
        }
    }
}
