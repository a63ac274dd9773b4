/*
 * Restores a comment by writing the given comment model back through changeComment, reporting
 * StartedRestoreComment and then CommentRestored for that id.
 */
package com.fenrevik.checklist.presentation.feature

import com.fenrevik.checklist.data.repository.ChecklistRepository
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.CommentRestored
import com.fenrevik.checklist.presentation.feature.ChecklistFeatureEffect.StartedRestoreComment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RestoreCommentActor(
    private val id: String,
    private val commentModel: ChecklistCommentModel,
    private val repository: ChecklistRepository,
    private val dealId: Long,
    private val isShared: Boolean,
) : ChecklistActor {

    /**
     * If changeComment fails, no CommentRestored follows: the error is replaced by a stream that
     * never emits or completes, leaving StartedRestoreComment as the last effect the receiver
     * sees.
     */
    override fun run(): Observable<ChecklistFeatureEffect> =
        repository.changeComment(id, commentModel, dealId, isShared)
            .subscribeOn(Schedulers.io())
            .andThen(Observable.just(CommentRestored(id) as ChecklistFeatureEffect))
            .onErrorResumeNext(Observable.never())
            .startWith(StartedRestoreComment(id))
}
