/*
 * Actor that saves a changed comment for one field through ChecklistRepository and reports
 * progress as feature effects.
 */
package com.fenrevik.checklist.presentation.feature

import com.fenrevik.checklist.data.repository.ChecklistRepository
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ChangeCommentActor constructor(
        private val id: String,
        private val commentModel: ChecklistCommentModel,
        private val repository: ChecklistRepository,
        private val dealId: Long,
        private val isShared: Boolean
) : ChecklistActor {

    /**
     * StartedChangeComment is emitted first, before the repository call runs on the io scheduler;
     * CommentChanged follows once that call completes, while a failure yields no more effects and
     * the stream never ends.
     */
    override fun run(): Observable<ChecklistFeatureEffect> = repository.changeComment(id, commentModel, dealId, isShared)
            .subscribeOn(Schedulers.io())
            .andThen(Observable.just(ChecklistFeatureEffect.CommentChanged(id) as ChecklistFeatureEffect))
            .onErrorResumeNext(Observable.never())
            .startWith(ChecklistFeatureEffect.StartedChangeComment(id, commentModel))
}
