/*
 * Converts one file model into a file item for the upload list. The item's background and its
 * loading and error flags follow the file's upload state. The remove and retry callbacks are
 * attached after construction.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.FileItem
import com.fenrevik.baseadditinalservices.domain.model.FileModel
import com.fenrevik.baseadditinalservices.domain.model.UploadingState

import javax.inject.Inject

class FileMapper @Inject constructor() {

    fun map(
        file: FileModel,
        removeClickAction: (String) -> Unit,
        retryClickAction: (String) -> Unit
    ): ViewType {
        return FileItem(
            id = file.id,
            fileName = file.name,
            fileLocalPath = file.path,
            backgroundRes = file.state.getBackground(),
            isLoading = file.state == UploadingState.Uploading,
            isError = file.state == UploadingState.Error,
            isImage = file.isImage
        ).apply {
            this.removeClickAction = removeClickAction
            this.retryClickAction = retryClickAction
        }
    }

    private fun UploadingState.getBackground(): Int {
        // The when has no else branch, so any added UploadingState subtype stops this from
        // compiling until it is given a background; Success is matched with `is` because it is a
        // type, not a single object.
        return when (this) {
            UploadingState.Error -> R.drawable.error_background
            UploadingState.Uploading -> R.drawable.default_background
            is UploadingState.Success -> R.drawable.success_background
        }
    }
}
