/*
 * Merges a checklist response and the deal details into one screen model, and as an RxJava
 * BiFunction it can be passed wherever two sources are combined. apply takes name and address from
 * the deal details and everything else from the checklist. Groups, fields and files are handed to
 * private helpers that map each list element by element, keeping their order.
 */
package com.fenrevik.checklist.domain.mapper

import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.fenrevik.checklist.data.model.ChecklistField
import com.fenrevik.checklist.data.model.ChecklistFile
import com.fenrevik.checklist.data.model.ChecklistGroup
import com.fenrevik.checklist.data.model.ChecklistInputType
import com.fenrevik.checklist.data.model.ChecklistProgressState
import com.fenrevik.checklist.data.model.ChecklistResponse
import com.fenrevik.checklist.domain.model.ChecklistCheckboxFieldModel
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.domain.model.ChecklistDataModel
import com.fenrevik.checklist.domain.model.ChecklistFieldModel
import com.fenrevik.checklist.domain.model.ChecklistGroupModel
import com.fenrevik.checklist.domain.model.ChecklistImageModel
import com.fenrevik.checklist.domain.model.ChecklistInputFieldModel
import io.reactivex.functions.BiFunction
import java.util.Date

class ChecklistModelMapper : BiFunction<ChecklistResponse, DealDetailsResponse, ChecklistDataModel> {
    override fun apply(checklistResponse: ChecklistResponse, detailsResponse: DealDetailsResponse): ChecklistDataModel {
        // isDone is true only when the state equals Finished; any other state gives false.
        return ChecklistDataModel(
            checkList = mapGroup(checklistResponse.checkList),
            description = checklistResponse.description,
            video = checklistResponse.video,
            name = detailsResponse.dealObject.name,
            address = detailsResponse.dealObject.address,
            isDone = checklistResponse.state == ChecklistProgressState.Finished
        )
    }

    private fun mapGroup(groups: List<ChecklistGroup>) =
        groups.map {
            // Every group gets a comment model even when it has neither text nor files: a null
            // comment becomes an empty string and null files become an empty list.
            val commentModel = ChecklistCommentModel(
                text = it.comment.orEmpty(),
                images = mapImages(it.files)
            )
            // canAddComment is true only for groups whose inputType is INPUT.
            ChecklistGroupModel(
                id = it.id,
                name = it.name,
                infoUrl = it.infoUrl,
                fields = mapFields(it.fields),
                comment = commentModel,
                canAddComment = it.inputType == ChecklistInputType.INPUT
            )
        }

    private fun mapFields(fields: List<ChecklistField>): List<ChecklistFieldModel> =
        fields.map {
            // This when is an expression with no else branch, so a new ChecklistInputType value
            // will not compile until it is handled here.
            when (it.inputType) {
                ChecklistInputType.INPUT -> ChecklistInputFieldModel(
                    id = it.id,
                    name = it.name,
                    value = it.value
                )
                // toBoolean gives true only for "true" in any letter case and false for any other
                // text; a null value stays null.
                ChecklistInputType.CHECK -> ChecklistCheckboxFieldModel(
                    id = it.id,
                    name = it.name,
                    isChecked = it.value?.toBoolean()
                )
            }
        }

    private fun mapImages(files: List<ChecklistFile>?): List<ChecklistImageModel> {
        return files?.map {
            // Id and hash both come from the file hash, and date is the time of mapping, not a
            // server value, so it differs on every mapping.
            ChecklistImageModel(
                id = it.hash,
                hash = it.hash,
                path = it.url,
                date = Date()
            )
        } ?: emptyList()
    }
}
