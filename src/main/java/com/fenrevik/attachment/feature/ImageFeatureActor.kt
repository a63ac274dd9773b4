/*
 * Contract for the work behind one wish: run returns the stream of its effects.
 */
package com.fenrevik.attachment.feature

import io.reactivex.Observable

interface ImageFeatureActor {
    fun run(): Observable<AttachmentFeatureEffect>
}
