/*
 * Shows a bottom sheet of four buttons for picking where an attachment comes from. Each button
 * maps to a ResourceType and sends it to onSelected, which closes the sheet and publishes the
 * choice as a fragment result. The listeners are wired in onViewCreated, once the inflated layout
 * exists. A listener must register under the same request key to receive the bundle.
 */
package com.fenrevik.support_chat.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.button.MaterialButton
import com.fenrevik.support_chat.R
import com.fenrevik.support_chat.presentation.model.ResourceType

/**
 * Both keys are private to this file, so the listener and the bundle lookup must repeat these
 * exact strings.
 */
private const val ATTACHMENT_TYPE_REQUEST_KEY = "ATTACHMENT_TYPE_REQUEST_KEY"
private const val ATTACHMENT_TYPE_RESULT = "ATTACHMENT_TYPE_RESULT"

class FileFromChoiceDialog : BaseBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_choice_file_from_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.addPhotoBtn).setOnClickListener {
            onSelected(ResourceType.TAKE_PHOTO)
        }
        requireView().findViewById<MaterialButton>(R.id.addVideoBtn).setOnClickListener {
            onSelected(ResourceType.TAKE_VIDEO)
        }
        requireView().findViewById<MaterialButton>(R.id.addFileBtn).setOnClickListener {
            onSelected(ResourceType.FILE)
        }
        requireView().findViewById<MaterialButton>(R.id.fromGalleryBtn).setOnClickListener {
            onSelected(ResourceType.GALLERY)
        }
    }

    private fun onSelected(type: ResourceType) {
        dismiss()
        // bundleOf accepts the ResourceType only if it is Parcelable or Serializable and throws
        // otherwise.
        setFragmentResult(
            ATTACHMENT_TYPE_REQUEST_KEY, bundleOf(
                ATTACHMENT_TYPE_RESULT to type
            )
        )
    }
}
