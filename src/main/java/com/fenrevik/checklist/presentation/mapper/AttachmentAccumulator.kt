/*
 * Reduces each AttachmentFeatureEffect against the previous ChecklistAttachmentsState and returns
 * a copied state rather than changing the input. Start effects add the attachment id to inProgress
 * and finish effects remove it, so an id is expected to go through a start and then a finish.
 * Removal is optimistic: the model leaves the list at once and comes back only if the removal
 * fails.
 */
package com.fenrevik.checklist.presentation.mapper

import com.fenrevik.attachment.feature.AttachmentFeatureEffect
import com.fenrevik.attachment.feature.State
import com.fenrevik.checklist.presentation.state.ChecklistAttachmentsState

import io.reactivex.functions.BiFunction

import javax.inject.Inject

class AttachmentAccumulator @Inject constructor() :
    BiFunction<ChecklistAttachmentsState, AttachmentFeatureEffect, ChecklistAttachmentsState> {

    override fun apply(
        state: ChecklistAttachmentsState,
        effect: AttachmentFeatureEffect
    ): ChecklistAttachmentsState {
        val models = state.models

        return when (effect) {
            is AttachmentFeatureEffect.StartedUploading -> {
                // Existing models get priority 0 and the new one gets 1, so when ids collide,
                // groupBy on id keeps the new model. For example, models [A id 1, B id 2] plus a
                // new C with id 2 give the groups 1→[A] and 2→[B, C]; the max picks C, leaving [A,
                // C] before the date sort.
                state.copy(
                    // The uploading model takes priority over an existing model with the same id
                    models = models.map { it to 0 }
                        .plus(effect.attachmentModel to 1)
                        .groupBy { it.first.id }
                        .mapNotNull { it.value.maxByOrNull { pair -> pair.second }?.first }
                        .sortedBy { it.date },
                    inProgress = state.inProgress + effect.attachmentModel.id
                )
            }
            is AttachmentFeatureEffect.UploadingFinishedWithSuccess -> {
                state.copy(
                    models = models.map {
                        if (effect.id == it.id) {
                            // The model's state becomes Uploaded with the hash from the effect. If
                            // no model has that id, the list is unchanged but the id is still
                            // removed from inProgress.
                            it.copy(state = State.Uploaded(effect.hash))
                        } else {
                            it
                        }
                    },
                    inProgress = state.inProgress - effect.id
                )
            }
            is AttachmentFeatureEffect.UploadingFinishedWithError -> {
                state.copy(
                    models = models.map {
                        if (effect.id == it.id) {
                            it.copy(state = State.Error)
                        } else {
                            it
                        }
                    },
                    inProgress = state.inProgress - effect.id
                )
            }
            is AttachmentFeatureEffect.StartedRemoving -> {
                // The model is dropped before the removal finishes, and its id stays in inProgress
                // until one of the two removal-finished effects arrives.
                state.copy(
                    models = models
                        .filter { it.id != effect.id },
                    inProgress = state.inProgress + effect.id
                )
            }
            is AttachmentFeatureEffect.RemovingFinishedWithSuccess -> {
                // StartedRemoving already took the model out, so only the progress marker is
                // cleared.
                state.copy(
                    inProgress = state.inProgress - effect.id
                )
            }
            is AttachmentFeatureEffect.RemovingFinishedWithError -> {
                // The effect carries the full model so it can be put back, and sorting by date
                // returns it to its place among the others.
                state.copy(
                    models = (models + effect.attachmentModel)
                        .sortedBy { it.date },
                    inProgress = state.inProgress - effect.attachmentModel.id
                )
            }
        }
    }
}
