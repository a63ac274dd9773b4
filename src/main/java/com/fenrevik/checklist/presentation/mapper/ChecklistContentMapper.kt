/*
 * Turns the checklist screen model into the flat list of view items the screen renders. The order
 * is fixed: top spacing, an optional done banner, the object card, the description, an optional
 * video link, then each group, and finally the submit button. Each group contributes its header,
 * its fields, an optional comment block and a divider. The done flag disables every interactive
 * item. Each click callback is passed down unchanged and attached to the item that fires it.
 */
package com.fenrevik.checklist.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.SimpleButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.textview.SimpleInputItem
import com.fenrevik.checklist.R
import com.fenrevik.checklist.domain.model.CheckboxFieldValue
import com.fenrevik.checklist.domain.model.ChecklistCheckboxFieldModel
import com.fenrevik.checklist.domain.model.ChecklistFieldModel
import com.fenrevik.checklist.domain.model.ChecklistGroupModel
import com.fenrevik.checklist.domain.model.ChecklistInputFieldModel
import com.fenrevik.checklist.domain.model.FieldValue
import com.fenrevik.checklist.domain.model.InputFieldValue
import com.fenrevik.checklist.presentation.model.ChecklistState
import com.fenrevik.checklist.presentation.state.ChecklistViewState
import com.fenrevik.checklist.presentation.view.CheckboxItem
import com.fenrevik.checklist.presentation.view.ChecklistCommentBubbleItem
import com.fenrevik.checklist.presentation.view.ChecklistDoneItem
import com.fenrevik.checklist.presentation.view.ChecklistObjectItem
import com.fenrevik.checklist.presentation.view.TrashedCommentItem
import javax.inject.Inject

class ChecklistContentMapper @Inject constructor(
    private val resources: Resources,
) {

    fun map(
        state: ChecklistState,
        fieldChangedAction: (String, FieldValue) -> Unit,
        commentClickAction: (String) -> Unit,
        optionMenuClickAction: (String) -> Unit,
        linkClickAction: (String) -> Unit,
        restoreClickAction: (String) -> Unit,
        submitClickAction: () -> Unit,
        doneInputClickAction: (String, String) -> Unit,
        infoClickAction: (String, String) -> Unit
    ): ChecklistViewState {
        // On a first load there are no groups yet, so only the loading and error flags are
        // rendered with an empty list. Once groups exist, a reload keeps rendering the old content
        // and passes isLoading alongside it.
        if (state.isLoading && state.dataModel.checkList.isEmpty()) {
            return ChecklistViewState(emptyList(), state.loadingError, state.isLoading)
        }
        val dataModel = state.dataModel
        // isDone controls three things: it shows the done banner, passes isEnabled = false to
        // every group, and hides the submit button.
        val isDone = state.dataModel.isDone
        val itemList = mutableListOf<ViewType>()
        itemList += SpaceItem(32)
        if (isDone) {
            itemList += ChecklistDoneItem()
            itemList += SpaceItem(16)
        }
        itemList += ChecklistObjectItem(
            dataModel.name,
            dataModel.address
        )
        itemList += SpaceItem(12)
        itemList += StylishTextItem(
            dataModel.description,
            R.style.TextBody1,
            R.color.deepDarkBlue
        )
        itemList += SpaceItem(12)
        // The video is optional. When it is present, its comment is shown as green text whose
        // click opens video.url through linkClickAction.
        dataModel.video?.also { video ->
            itemList += StylishTextItem(
                text = video.comment,
                textStyleRes = R.style.TextBody1,
                textColorRes = R.color.secondaryGreen
            ).apply {
                clickAction = { linkClickAction(video.url) }
            }
        }
        // Each group yields its own list of items, and the lists are flattened in order. isLast is
        // true only at the final index, so dividers go between groups. For example, three groups
        // get two dividers, and an empty checklist adds nothing here.
        val groupsItems = dataModel.checkList.mapIndexed { index, group ->
            createGroup(
                group = group,
                isLast = index == dataModel.checkList.lastIndex,
                isEnabled = !isDone,
                fieldChangedAction = fieldChangedAction,
                commentClickAction = commentClickAction,
                optionMenuClickAction = optionMenuClickAction,
                restoreClickAction = restoreClickAction,
                doneInputClickAction = doneInputClickAction,
                infoClickAction = infoClickAction
            )
        }.flatten()
        itemList.addAll(groupsItems)
        // The submit button exists only while the checklist is not done. The trailing 24 spacing
        // is added in both cases.
        if (!isDone) {
            itemList += SpaceItem(40)
            itemList += SimpleButtonItem(
                title = resources.getString(R.string.checklist_submit),
                clickAction = submitClickAction
            )
        }
        itemList += SpaceItem(24)
        return ChecklistViewState(itemList, state.loadingError, state.isLoading)
    }

    private fun createGroup(
        group: ChecklistGroupModel,
        isLast: Boolean,
        isEnabled: Boolean,
        fieldChangedAction: (String, FieldValue) -> Unit,
        commentClickAction: (String) -> Unit,
        optionMenuClickAction: (String) -> Unit,
        restoreClickAction: (String) -> Unit,
        doneInputClickAction: (String, String) -> Unit,
        infoClickAction: (String, String) -> Unit,
    ): List<ViewType> {
        val groupItems = mutableListOf<ViewType>()
        groupItems += SpaceItem(12)
        // The info icon and its click handler are attached only when the group has an infoUrl. The
        // handler passes the group name and that URL to infoClickAction.
        groupItems += if (group.infoUrl != null) {
            HeaderWithActionItem(
                title = group.name,
                actionIcon = R.drawable.ic_info_24,
                id = group.id,
                isEnabled = isEnabled
            ).apply { clickIconAction = { infoClickAction(group.name, group.infoUrl) } }
        } else {
            HeaderWithActionItem(
                title = group.name,
                id = group.id,
                isEnabled = isEnabled
            )
        }
        groupItems += SpaceItem(4)
        // Every field is followed by an 8 spacing, including the last one. The comment block that
        // follows adds a further 20 when it is present.
        group.fields.forEach { field ->
            groupItems += createField(
                field = field,
                isEnabled = isEnabled,
                fieldChangedAction = fieldChangedAction,
                doneInputClickAction = doneInputClickAction
            )
            groupItems += SpaceItem(8)
        }
        // createCommentItem returns a list, and += appends all of its items.
        if (group.canAddComment) {
            groupItems += SpaceItem(20)
            groupItems += createCommentItem(
                group = group,
                isEnabled = isEnabled,
                clickAction = commentClickAction,
                optionMenuClickAction = optionMenuClickAction,
                restoreClickAction = restoreClickAction
            )
        }
        if (!isLast) {
            groupItems += SpaceItem(20)
            groupItems += DividerItem(R.drawable.divider_horizontal_margin_16dp)
        }
        return groupItems
    }

    private fun createCommentItem(
        group: ChecklistGroupModel,
        isEnabled: Boolean,
        clickAction: (String) -> Unit,
        optionMenuClickAction: (String) -> Unit,
        restoreClickAction: (String) -> Unit
    ): List<ViewType> {
        // The add-comment label is loaded on every call, even when the comment branch does not use
        // it.
        val text = resources.getString(R.string.add_comment_to_checklist)
        val comment = group.comment
        val groupId = group.id
        // The order of checks matters. A missing or empty comment is tested before isTrashed, so a
        // trashed comment with empty text shows the add-comment link rather than the restore item.
        return when {
            comment == null || comment.text.isEmpty() -> listOf(
                StylishTextItem(
                    text = text,
                    textStyleRes = R.style.TextBody1,
                    textColorRes = R.color.secondaryGreen,
                    isEnabled = isEnabled
                ).apply { this.clickAction = { clickAction(groupId) } }
            )
            comment.isTrashed ->
                listOf(
                    TrashedCommentItem(
                        id = groupId,
                        restoreClickAction = restoreClickAction
                    )
                )
            else -> {
                // With no images the plain title is used. Otherwise imagesCount both selects the
                // plural form and fills the format argument; for example, 3 images picks the form
                // for 3 and substitutes "3".
                val imagesCount = comment.images.size
                val title =
                    if (imagesCount == 0) {
                        resources.getString(R.string.checklist_comment)
                    } else {
                        resources.getQuantityString(
                            R.plurals.checklist_comment_with_attachment,
                            imagesCount,
                            imagesCount
                        )
                    }
                listOf(
                    StylishTextItem(
                        text = title,
                        textStyleRes = R.style.TextSubtitle1,
                        textColorRes = R.color.deepDarkBlue,
                        isEnabled = isEnabled,
                    ),
                    SpaceItem(8),
                    ChecklistCommentBubbleItem(
                        id = groupId,
                        text = comment.text,
                        isEnabled = isEnabled
                    ).apply {
                        // This callback is assigned as is, so the bubble item decides which string
                        // it passes when its menu is clicked.
                        this.optionMenuClickAction = optionMenuClickAction
                    }
                )
            }
        }
    }

    private fun createField(
        field: ChecklistFieldModel,
        isEnabled: Boolean,
        fieldChangedAction: (String, FieldValue) -> Unit,
        doneInputClickAction: (String, String) -> Unit
    ): ViewType {
        // The when has no else branch and returns a value, so adding a new field model subtype
        // requires a branch here.
        return when (field) {
            is ChecklistInputFieldModel -> {
                SimpleInputItem(
                    id = field.id,
                    value = field.value,
                    hint = field.name,
                    isRequired = false,
                    isEditable = isEnabled
                ).apply {
                    // Input and checkbox changes share fieldChangedAction, and each is wrapped in
                    // its own FieldValue type. The done action is forwarded untouched with the
                    // item's two strings.
                    valueChangeAction = { id, value -> fieldChangedAction(id, InputFieldValue(value)) }
                    doneClickAction = doneInputClickAction
                }
            }
            is ChecklistCheckboxFieldModel -> {
                // A null isChecked is displayed as unchecked.
                CheckboxItem(
                    id = field.id,
                    text = field.name,
                    isChecked = field.isChecked ?: false,
                    isEnabled = isEnabled
                ).apply {
                    checkedChangedAction = { id, isChecked ->
                        fieldChangedAction(id, CheckboxFieldValue(isChecked))
                    }
                }
            }
        }
    }
}
