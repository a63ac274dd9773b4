/*
 * Turns the files described by an Intent into upload effects. The factory builds the attachment
 * list on an io thread, and a StartedUploading effect is emitted for every attachment first. Each
 * file is then uploaded through the repository and mapped to a success effect carrying its hash,
 * or to an error effect.
 */
package com.fenrevik.attachment.feature

import android.content.Intent
import com.fenrevik.attachment.data.AttachmentRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UploadImageByIntentActor(
    private val intent: Intent,
    private val attachmentModelFactory: AttachmentModelFactory,
    private val repository: AttachmentRepository
) : ImageFeatureActor {
    /**
     * Uploads are merged with flatMap, so their finish effects can arrive in any order. Because
     * onErrorReturn is applied per file, one failed upload does not stop the others. A failure in
     * the factory reaches the subscriber as an error rather than as an effect.
     */
    override fun run(): Observable<AttachmentFeatureEffect> =

        Observable.fromCallable { attachmentModelFactory.createAttachmentsFromData(intent) }
            .subscribeOn(Schedulers.io())
            .flatMap { attachments ->
                Observable.fromIterable(attachments)
                    .flatMap { file ->
                        repository.uploadFile(path = file.path, fileName = file.fileName)
                            .map<AttachmentFeatureEffect> { hash ->
                                AttachmentFeatureEffect.UploadingFinishedWithSuccess(
                                    id = file.id,
                                    hash = hash
                                )
                            }
                            .toObservable()
                            .onErrorReturn { AttachmentFeatureEffect.UploadingFinishedWithError(file.id, it) }
                    }
                    .startWith(attachments.map { effect -> AttachmentFeatureEffect.StartedUploading(effect) })
            }
}
