/*
 * A bottom sheet that shows one block of text. The show helper puts the text into the fragment
 * arguments, and setupViews reads it back from there. Because the text lives in the arguments
 * bundle, the fragment manager restores it if the dialog is recreated.
 */
package com.ralnevo.fenrevik.basedialog

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleBottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_dialog_information.view.*

private const val INFORMATION_KEY = "INFORMATION_KEY"

class InformationBottomDialog : SimpleBottomSheetDialogFragment() {
    override val layoutId = R.layout.bottom_dialog_information

    /**
     * A missing argument or a missing string gives an empty label rather than an error.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        (view?.informationTextView as TextView).text = arguments?.getString(INFORMATION_KEY) ?: ""
    }

    /**
     * The sheet needs no dependencies, so injection is a no-op.
     */
    override fun inject(appProvider: AppProvider) = Unit

    companion object {

        fun newInstance() = InformationBottomDialog()
        fun show(
            fragmentManager: FragmentManager,
            information: String
        ) {
            newInstance()
                .apply { arguments = bundleOf(INFORMATION_KEY to information) }
                .show(fragmentManager, "javaClass")
        }
    }
}
