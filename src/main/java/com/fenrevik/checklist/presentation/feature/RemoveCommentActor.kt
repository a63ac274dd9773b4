/*
 * Deletes one comment through the repository, reporting StartedTrashComment and then
 * CommentTrashed with the same id.
 */
package com.fenrevik.checklist.presentation.feature

import com.fenrevik.checklist.data.repository.ChecklistRepository
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.CommentTrashed
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.StartedTrashComment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RemoveCommentActor(
    private val id: String,
    private val repository: ChecklistRepository,
    private val dealId: Long,
    private val isShared: Boolean,
) : ChecklistActor {

    /**
     * The cast widens the effect type so startWith can prepend another subclass. If removal fails,
     * the error is replaced by a stream that never emits or completes, so StartedTrashComment
     * stays the only effect.
     */
    override fun run(): Observable<ChecklistFeatureEffect> =
        repository.removeComment(id, dealId, isShared)
            .subscribeOn(Schedulers.io())
            .andThen(Observable.just(CommentTrashed(id) as ChecklistFeatureEffect))
            .onErrorResumeNext(Observable.never())
            .startWith(StartedTrashComment(id))
}
