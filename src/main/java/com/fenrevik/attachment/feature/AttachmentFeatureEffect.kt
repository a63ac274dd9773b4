/*
 * Effects the feature emits as work progresses; the id fields tie each result back to the
 * AttachmentModel it concerns.
 */
package com.fenrevik.attachment.feature

sealed class AttachmentFeatureEffect {

    class StartedUploading(val attachmentModel: AttachmentModel) : AttachmentFeatureEffect()

    class UploadingFinishedWithSuccess(val id: String, val hash: String) : AttachmentFeatureEffect()

    class UploadingFinishedWithError(val id: String, val throwable: Throwable) : AttachmentFeatureEffect()

    class StartedRemoving(val id: String) : AttachmentFeatureEffect()

    class RemovingFinishedWithSuccess(val id: String) : AttachmentFeatureEffect()

    /**
     * Unlike the upload error, this carries the whole model rather than only its id.
     */
    class RemovingFinishedWithError(val attachmentModel: AttachmentModel, val throwable: Throwable) : AttachmentFeatureEffect()

}
