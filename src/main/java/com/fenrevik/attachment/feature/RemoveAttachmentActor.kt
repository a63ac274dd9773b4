/*
 * Removes one attachment. If the attachment reached Uploaded, it is deleted on the server by its
 * hash on the io scheduler; otherwise no network call is made.
 */
package com.fenrevik.attachment.feature

import com.fenrevik.attachment.data.AttachmentRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RemoveAttachmentActor(
        private val imageModel: AttachmentModel,
        private val attachmentRepository: AttachmentRepository
) : ImageFeatureActor {

    override fun run(): Observable<AttachmentFeatureEffect> {
        // Only already uploaded files have to be removed on the server
        val removeComplete = when (imageModel.state) {
            is State.Uploaded -> attachmentRepository.removeFile(imageModel.state.hash).subscribeOn(Schedulers.io())
            else -> Completable.complete()
        }
        // StartedRemoving comes first, then success once deletion completes. A failed deletion
        // becomes RemovingFinishedWithError instead of an error signal, so the merged feature
        // stream keeps running.
        return removeComplete
                .andThen(Observable.just(AttachmentFeatureEffect.RemovingFinishedWithSuccess(imageModel.id) as AttachmentFeatureEffect))
                .onErrorReturn { AttachmentFeatureEffect.RemovingFinishedWithError(imageModel, it) }
                .startWith(AttachmentFeatureEffect.StartedRemoving(imageModel.id))
    }
}
