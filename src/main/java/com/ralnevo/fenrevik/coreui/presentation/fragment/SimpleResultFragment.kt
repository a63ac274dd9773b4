/*
 * Shows a result screen whose title, subtitle and icon come from the arguments made by
 * createBundle, and pops the navigation back stack when the close button is tapped.
 */
package com.ralnevo.fenrevik.coreui.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.coreui.R

/**
 * These keys are shared by createBundle and onViewCreated, so renaming one side breaks the lookup
 * on the other.
 */
private const val TITLE_EXTRA = "TITLE_EXTRA"
private const val TEXT_EXTRA = "TEXT_EXTRA"
private const val ICON_EXTRA = "ICON_EXTRA"


class SimpleResultFragment : Fragment() {

    companion object {
        /**
         * icon is a drawable resource id, later passed to setImageResource.
         */
        fun createBundle(title : String, text : String, icon: Int) : Bundle{
            return bundleOf(
                TITLE_EXTRA to title,
                TEXT_EXTRA to text,
                ICON_EXTRA to icon

            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.simple_result_ftagment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireArguments throws when no arguments were set, so this fragment must be opened with
        // the bundle from createBundle.
        requireView().findViewById<TextView>(R.id.resultSubtitleView).text =
            requireArguments().getString(TEXT_EXTRA)

        requireView().findViewById<TextView>(R.id.resultTitleView).text =
            requireArguments().getString(TITLE_EXTRA)

        val imageView = requireView().findViewById<ImageView>(R.id.resultIconView)

        imageView.setImageResource(requireArguments().getInt(ICON_EXTRA))

        requireView().findViewById<MaterialButton>(R.id.paymentSuccessCloseButton)
            .setOnClickListener {
                // Returns to whichever destination opened this result screen.
                findNavController().popBackStack()
            }
    }
}
