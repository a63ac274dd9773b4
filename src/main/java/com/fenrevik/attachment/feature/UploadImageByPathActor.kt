/*
 * Builds one attachment from a file path on an io thread. It then emits StartedUploading for that
 * attachment, followed by either a success effect with the repository's hash or an error effect.
 */
package com.fenrevik.attachment.feature

import com.fenrevik.attachment.data.AttachmentRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UploadImageByPathActor(
    private val filePath: String,
    private val attachmentModelFactory: AttachmentModelFactory,
    private val repository: AttachmentRepository
) : ImageFeatureActor {
    /**
     * onErrorReturn wraps only the upload, so an exception from createAttachmentFromFilePath ends
     * the stream with an error and emits no effect.
     */
    override fun run(): Observable<AttachmentFeatureEffect> = Observable
        .fromCallable { attachmentModelFactory.createAttachmentFromFilePath(filePath) }
        .subscribeOn(Schedulers.io())
        .flatMap { file ->
            repository
                .uploadFile(path = file.path, fileName = file.fileName)
                .map<AttachmentFeatureEffect> { hash ->
                    AttachmentFeatureEffect.UploadingFinishedWithSuccess(file.id, hash)
                }
                .toObservable()
                .onErrorReturn { AttachmentFeatureEffect.UploadingFinishedWithError(file.id, it) }
                .startWith(AttachmentFeatureEffect.StartedUploading(file))
        }
}
