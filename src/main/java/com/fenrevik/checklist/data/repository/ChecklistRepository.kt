/*
 * Turns checklist edits from the domain layer into ChecklistRequestField bodies and hands them to
 * ChecklistService, encoding isShared as 1 or 0 for the URL path. Single edits build one field
 * directly, while saveValues and submit walk the groups and use ChecklistRequestFieldMapper for
 * both fields and groups. The Rx types come straight from the service, so the request runs when
 * the caller subscribes.
 */
package com.fenrevik.checklist.data.repository

import com.fenrevik.checklist.data.mapper.ChecklistRequestFieldMapper
import com.fenrevik.checklist.data.model.ChecklistInputType
import com.fenrevik.checklist.data.model.ChecklistRequestField
import com.fenrevik.checklist.data.model.ChecklistResponse
import com.fenrevik.checklist.data.service.ChecklistService
import com.fenrevik.checklist.domain.model.CheckboxFieldValue
import com.fenrevik.checklist.domain.model.ChecklistCommentModel
import com.fenrevik.checklist.domain.model.ChecklistGroupModel
import com.fenrevik.checklist.domain.model.ChecklistImageModel
import com.fenrevik.checklist.domain.model.FieldValue
import com.fenrevik.checklist.domain.model.InputFieldValue

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ChecklistRepository @Inject constructor(
    private val service: ChecklistService,
    private val requestFieldMapper: ChecklistRequestFieldMapper
) {

    fun getList(dealId: Long, isShared: Boolean): Single<ChecklistResponse> =
        service.getList(dealId, isShared.toInt())

    fun changeValue(id: String, value: FieldValue, dealId: Long, isShared: Boolean): Completable {
        // Used as an expression with no else branch, so it must cover every FieldValue subtype; a
        // new subtype needs a branch here.
        val request = when (value) {
            is InputFieldValue -> ChecklistRequestField(
                id,
                ChecklistInputType.INPUT,
                value.value
            )
            is CheckboxFieldValue -> ChecklistRequestField(
                id,
                ChecklistInputType.CHECK,
                value.isChecked
            )
        }
        return service.updateValue(dealId, isShared.toInt(), request)
    }

    /**
     * Sends the comment text as an INPUT value, with its images' hashes in order as
     * uploaded_files.
     */
    fun changeComment(
        id: String,
        commentModel: ChecklistCommentModel,
        dealId: Long,
        isShared: Boolean
    ) = service.updateValue(
        dealId,
        isShared.toInt(),
        ChecklistRequestField(
            id,
            ChecklistInputType.INPUT,
            commentModel.text,
            commentModel.images.map(ChecklistImageModel::hash)
        )
    )

    /**
     * Posts an empty text INPUT value with uploadedFiles left null.
     */
    fun removeComment(id: String, dealId: Long, isShared: Boolean) =
        service.updateValue(
            dealId,
            isShared.toInt(),
            ChecklistRequestField(
                id,
                ChecklistInputType.INPUT,
                ""
            )
        )

    /**
     * Posts only the fields and groups whose ids appear in ids; for ids [a, g1] and group g1 with
     * fields a and b, the body is [map(a), map(g1)]. If nothing matches, an empty list is still
     * posted.
     */
    fun saveValues(
        ids: List<String>,
        checklist: List<ChecklistGroupModel>,
        dealId: Long,
        isShared: Boolean
    ): Completable {
        // Nullable because groups whose id is not listed add null, which filterNotNull strips
        // before sending.
        val fields = mutableListOf<ChecklistRequestField?>()
        checklist.forEach { group ->
            fields += group.fields
                .filter { field -> ids.contains(field.id) }
                .map { field -> requestFieldMapper.map(field) }
            fields += if (ids.contains(group.id)) requestFieldMapper.map(group) else null
        }
        return service.updateValues(dealId, isShared.toInt(), fields.filterNotNull())
    }

    /**
     * Sends every field of every group, each group's own entry after its fields, to the finish
     * endpoint; two groups of two fields give six entries.
     */
    fun submit(checklist: List<ChecklistGroupModel>, dealId: Long, isShared: Boolean): Completable {
        val fields = mutableListOf<ChecklistRequestField>()
        checklist.forEach { group ->
            fields += group.fields
                .map { field -> requestFieldMapper.map(field) }
                .plus(requestFieldMapper.map(group))
        }
        return service.submit(dealId, isShared.toInt(), fields)
    }
}
