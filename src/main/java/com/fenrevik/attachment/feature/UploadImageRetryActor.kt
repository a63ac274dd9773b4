/*
 * Uploads an already-built attachment model again without calling a factory. It emits
 * StartedUploading with a copy of the model whose state is Uploading, then a success or error
 * effect under the same id.
 */
package com.fenrevik.attachment.feature

import com.fenrevik.attachment.data.AttachmentRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UploadImageRetryActor(
    private val model: AttachmentModel,
    private val repository: AttachmentRepository
) : ImageFeatureActor {
    /**
     * subscribeOn moves the upload itself onto an io thread.
     */
    override fun run(): Observable<AttachmentFeatureEffect> = repository
        .uploadFile(model.path, model.fileName)
        .subscribeOn(Schedulers.io())
        .map<AttachmentFeatureEffect> { hash ->
            AttachmentFeatureEffect.UploadingFinishedWithSuccess(model.id, hash)
        }
        .toObservable()
        .onErrorReturn { AttachmentFeatureEffect.UploadingFinishedWithError(model.id, it) }
        .startWith(AttachmentFeatureEffect.StartedUploading(model.copy(state = State.Uploading)))
}
