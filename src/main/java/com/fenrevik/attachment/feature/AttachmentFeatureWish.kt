/*
 * Requests passed into AttachmentsFeature; ImageFeatureActorFactory maps each kind to one actor,
 * whose effects are merged into the feature's output.
 */
package com.fenrevik.attachment.feature

import android.content.Intent

sealed class AttachmentFeatureWish {

    class UploadByFile(val path: String) : AttachmentFeatureWish()

    class UploadByIntent(val intent: Intent) : AttachmentFeatureWish()

    class RemoveImage(val attachmentModel: AttachmentModel) : AttachmentFeatureWish()

    class RetryUploading(val attachmentModel: AttachmentModel) : AttachmentFeatureWish()

}
