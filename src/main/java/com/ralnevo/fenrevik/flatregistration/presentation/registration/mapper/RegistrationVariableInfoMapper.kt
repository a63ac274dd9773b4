/*
 * Turns a registration info model into screen data for two tabs. Each tab's steps are flattened,
 * in order, into one list of view items. The phone number and title pass through unchanged.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper

import com.ralnevo.fenrevik.basedeals.content.model.RegistrationInfoItem
import com.ralnevo.fenrevik.basedeals.content.model.RegistrationInfoModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DescriptionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ImportantItemViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.flatregistration.presentation.registration.model.RegistrationVariableInfoScreenObject
import com.ralnevo.fenrevik.flatregistration.presentation.registration.view.RegistrationInfoDocItemViewObject
import com.ralnevo.fenrevik.flatregistration.presentation.registration.view.RegistrationInfoStepHeaderViewObject
import javax.inject.Inject

class RegistrationVariableInfoMapper @Inject constructor() {

    fun map(source: RegistrationInfoModel, phoneNumber: String): RegistrationVariableInfoScreenObject {
        // An empty steps list gives an empty tab list; the fenrevik tab below follows the same
        // rule.
        val selfTabContent = source.selfTab.steps.takeIf { it.isNotEmpty() }?.flatMap { mapToStep(it) }.orEmpty()
        val fenrevikTabContent = source.fenrevikTab.steps.takeIf { it.isNotEmpty() }?.flatMap { mapToStep(it) }.orEmpty()
        return RegistrationVariableInfoScreenObject(
            title = source.title,
            selfTabData = selfTabContent,
            fenrevikTabData = fenrevikTabContent,
            phoneNumber = phoneNumber
        )
    }

    /**
     * Items for a step come in a fixed order: comment block, header, documents, important note.
     * For example, a step with a comment, no name, two docs and blank important info gives five
     * items: spacer 24, description, spacer 8, doc, doc.
     */
    private fun mapToStep(step: RegistrationInfoItem): List<ViewType> {
        val stepViewObjects = mutableListOf<ViewType>()
        // Any non-null comment is added, even an empty one.
        step.comment?.run {
            stepViewObjects.add(SpaceItem(24))
            stepViewObjects.add(DescriptionItem(this))
            stepViewObjects.add(SpaceItem(8))
        }
        // A header appears only for a non-empty name; the step description rides along with it.
        step.name?.takeIf { it.isNotEmpty() }?.run {
            stepViewObjects.add(RegistrationInfoStepHeaderViewObject(this, step.description))
        }
        stepViewObjects.addAll(step.docs.map { RegistrationInfoDocItemViewObject(it.icon, it.name, it.description) })
        // isNotBlank also drops important info made only of whitespace.
        step.importantInfo?.takeIf { it.isNotBlank() }?.run {
            stepViewObjects.add(ImportantItemViewObject(description = this))
        }
        return stepViewObjects
    }

}
