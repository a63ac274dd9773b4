/*
 * Builds the registration options screen from a content response. It copies the items and takes
 * the first H1 as the title and the first TEXT as the description, removing each one from the
 * copy. All LINK items, in order, become buttons with parsed colors, icons and a click callback
 * that receives the button URL. Every other item is ignored.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.mapper

import android.graphics.Color
import com.ralnevo.fenrevik.basedeals.content.model.ContentModel
import com.ralnevo.fenrevik.basedeals.content.model.ContentModelMetaType
import com.ralnevo.fenrevik.basedeals.content.model.ContentModelType
import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import com.ralnevo.fenrevik.flatregistration.presentation.registration.model.RegistrationVariablesScreenObject
import com.ralnevo.fenrevik.flatregistration.presentation.registration.view.RegistrationVariableItemViewObject
import javax.inject.Inject

class RegistrationVariablesMapper @Inject constructor() {

    fun map(
        source: ContentResponse,
        onSiteClickAction: (url: String) -> Unit
    ): RegistrationVariablesScreenObject {
        // A mutable copy, so removeAt never changes the response's own data.
        val list = source.getData().toMutableList()
        // If no H1 exists, the title is an empty string. For [H1 "A", TEXT "B", LINK x, TEXT "C",
        // LINK y] the title is "A", the description is "B" and the buttons are x then y. The
        // second TEXT is dropped.
        val title = list
            .indexOfFirst { it.type == ContentModelType.H1 }
            .takeIf { it != -1 }
            ?.let { list.removeAt(it).value.text }
            .orEmpty()

        val description = list.indexOfFirst { it.type == ContentModelType.TEXT }
            .takeIf { it != -1 }
            ?.let { list.removeAt(it).value.text }
            .orEmpty()

        // The title and description were already removed, and only LINK items remain as buttons.
        val buttons = list.filter { it.type == ContentModelType.LINK }

        return RegistrationVariablesScreenObject(title, description, mapToVariableItem(buttons, onSiteClickAction))
    }

    private fun mapToVariableItem(
        list: List<ContentModel>,
        onSiteClickAction: (url: String) -> Unit
    ): List<RegistrationVariableItemViewObject> {
        return list.map {
            // Both colors fall back together. A missing key fails the String cast, and a bad
            // format fails parseColor. Either one gives black text on the default background, even
            // if the other color was valid.
            val (textColor, backgroundColor) = try {
                val textColor = Color.parseColor(it.meta[ContentModelMetaType.COLOR] as String)
                val backgroundColor = Color.parseColor(it.meta[ContentModelMetaType.BACKGROUND_COLOR] as String)
                textColor to backgroundColor
            } catch (e: Exception) {
                Color.BLACK to Color.parseColor(DEFAULT_BUTTON_BACKGROUND_COLOR)
            }
            // listOfNotNull keeps only the icons present, so icons holds zero to two entries. If
            // only ICON2 exists, it becomes the first entry.
            val icon = it.meta[ContentModelMetaType.ICON] as String?
            val arrowRightIcon = it.meta[ContentModelMetaType.ICON2] as String?

            RegistrationVariableItemViewObject(
                icons = listOfNotNull(icon, arrowRightIcon),
                title = it.value.name,
                description = it.meta[ContentModelMetaType.COMMENT] as String?,
                titleColor = textColor,
                descriptionColor = textColor,
                backgroundColor = backgroundColor,
                url = it.value.url,
                onClickAction = { onSiteClickAction(it.value.url) }
            )
        }
    }

}
