/*
 * Turns UI calls into wishes pushed onto a PublishSubject and exposes the merged effects of the
 * actor each wish starts. The subject does not replay, so wishes sent before observable() is
 * subscribed are lost, and each separate subscriber runs its own set of actors.
 */
package com.fenrevik.attachment.feature

import android.content.Intent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class AttachmentsFeature @Inject constructor(
        private val actorFactory: ImageFeatureActorFactory
) {

    private val wishSubject: PublishSubject<AttachmentFeatureWish> = PublishSubject.create()

    fun upload(filePath: String) {
        wishSubject.onNext(AttachmentFeatureWish.UploadByFile(filePath))
    }

    fun upload(intent: Intent) {
        wishSubject.onNext(AttachmentFeatureWish.UploadByIntent(intent))
    }

    fun remove(model: AttachmentModel) {
        wishSubject.onNext(AttachmentFeatureWish.RemoveImage(model))
    }

    fun retry(model: AttachmentModel) {
        wishSubject.onNext(AttachmentFeatureWish.RetryUploading(model))
    }

    fun observable(): Observable<AttachmentFeatureEffect> {
        return wishSubject.flatMap { actorFactory.create(it) }
    }
}
