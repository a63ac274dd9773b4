/*
 * Presents a bottom sheet offering to retry or delete after a failed send. A tap dismisses the
 * sheet and reports the chosen ActionType as a fragment result. Any listener registered under
 * OPTION_MENU_REQUEST_KEY receives a bundle holding the type under MENU_ACTION_TYPE_ARGS.
 */
package com.fenrevik.support_chat.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.fenrevik.support_chat.R
import kotlinx.android.synthetic.main.fragment_choice_sending_error.*

private const val OPTION_MENU_REQUEST_KEY = "OPTION_MENU_REQUEST_KEY"

/**
 * This is the bundle key under which the selected ActionType is stored for whoever reads the
 * result.
 */
private const val MENU_ACTION_TYPE_ARGS = "MENU_ACTION_TYPE_ARGS"

class SendingErrorActionChoiceDialog : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_choice_sending_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retryBtn.setOnClickListener { onSelected(ActionType.RETRY) }
        deleteBtn.setOnClickListener { onSelected(ActionType.DELETE) }
    }

    /**
     * The enum is put into the bundle through bundleOf, so it travels as a Serializable value. The
     * result is then posted through the parent fragment manager.
     */
    private fun onSelected(type: ActionType) {
        this.dismiss()
        val bundle = bundleOf(MENU_ACTION_TYPE_ARGS to type)
        setFragmentResult(OPTION_MENU_REQUEST_KEY, bundle)
    }
}
