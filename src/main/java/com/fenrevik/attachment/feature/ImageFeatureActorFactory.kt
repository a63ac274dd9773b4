/*
 * Maps each wish kind to a fresh actor, handing it the repository and, for new uploads, the model
 * factory, then returns that actor's effect stream.
 */
package com.fenrevik.attachment.feature

import com.fenrevik.attachment.data.AttachmentRepository
import io.reactivex.Observable
import javax.inject.Inject

class ImageFeatureActorFactory @Inject constructor(
        private val repository: AttachmentRepository,
        private val modelFactory: AttachmentModelFactory
) {

    fun create(wish: AttachmentFeatureWish): Observable<AttachmentFeatureEffect> {
        // Because this when is used as an expression over a sealed class, it must be exhaustive,
        // so adding a wish kind fails compilation until it is mapped here.
        return when (wish) {
            is AttachmentFeatureWish.UploadByFile -> UploadImageByPathActor(wish.path, modelFactory, repository)
            is AttachmentFeatureWish.UploadByIntent -> UploadImageByIntentActor(wish.intent, modelFactory, repository)
            is AttachmentFeatureWish.RemoveImage -> RemoveAttachmentActor(wish.attachmentModel, repository)
            is AttachmentFeatureWish.RetryUploading -> UploadImageRetryActor(wish.attachmentModel, repository)
        }.run()
    }
}
