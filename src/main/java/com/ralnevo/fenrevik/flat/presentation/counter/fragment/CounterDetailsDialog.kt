/*
 * Bottom sheet showing one meter's name, number, icon and history list. Name, number and icon
 * travel in the arguments and are applied in setupViews. The history arrives separately through
 * populate. The show helper builds the dialog, lets the caller configure it, then displays it.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.di.FlatComponent
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterHistoryItem
import kotlinx.android.synthetic.main.dialog_counter_details.*

private const val NAME_KEY = "NAME_KEY"

private const val NUMBER_KEY = "NUMBER_KEY"

private const val ICON_ID_KEY = "ICON_ID_KEY"

class CounterDetailsDialog : SimpleBottomSheetDialogFragment(),
    Populatable<CounterHistoryItem> {
    override val layoutId = R.layout.dialog_counter_details

    private val adapter = ViewTypesAdapter()

    override fun inject(appProvider: AppProvider) {
        // No flat id is passed here, unlike the add-values screen.
        FlatComponent.init(appProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // A missing argument shows an empty string rather than null.
        counterNameView.text = arguments?.getString(NAME_KEY).orEmpty()

        counterNumberView.text = arguments?.getString(NUMBER_KEY).orEmpty()

        // getInt yields 0 when the icon id was null or absent, and that 0 is still passed to
        // setImageResource.
        arguments?.getInt(ICON_ID_KEY)?.let { iconId -> counterIconView.setImageResource(iconId) }

        counterValueListView.apply {
            isNestedScrollingEnabled = false
            adapter = this@CounterDetailsDialog.adapter
        }
    }

    /**
     * Replaces the whole list with the item's history.
     */
    override fun populate(model: CounterHistoryItem) {
        adapter.update(model.history)
    }

    companion object {
        fun newInstance(): CounterDetailsDialog = CounterDetailsDialog()

        fun show(
            fragmentManager: FragmentManager,
            name: String,
            number: String,
            iconId: Int?,
            block: CounterDetailsDialog.() -> CounterDetailsDialog
        ) {
            // Arguments are set before block runs, so the block sees them. Whatever dialog the
            // block returns is the one shown.
            newInstance()
                .apply {
                    this.arguments = bundleOf(
                        NAME_KEY to name,
                        NUMBER_KEY to number,
                        ICON_ID_KEY to iconId
                    )
                }.block()
                .show(fragmentManager, "javaClass")
        }
    }
}
