/*
 * Assembles the file-upload block: an HTML description, each file rendered through FileMapper with
 * a spacer after it, then an add-file button, all wrapped in FilesFeatureState. Files are ordered
 * by their index field, so the display order does not depend on the order of fileModels.
 */
package com.fenrevik.additional_services.presentation.mapper


import androidx.core.text.HtmlCompat

import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.feature.FilesFeatureState
import com.fenrevik.additional_services.presentation.view.AddFileItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFilesInfo
import com.fenrevik.baseadditinalservices.domain.model.FileModel

import javax.inject.Inject

class FilesMapper @Inject constructor(
    private val fileMapper: FileMapper
) {

    fun map(
        filesInfo: AdditionalServiceFilesInfo,
        fileModels: List<FileModel>,
        removeClickAction: (String) -> Unit,
        retryClickAction: (String) -> Unit,
        addClickAction: () -> Unit
    ): FilesFeatureState {
        return buildList {
            add(SpaceItem(16))
            add(
                StylishTextItem(
                    text = HtmlCompat.fromHtml(filesInfo.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT),
                    textStyleRes = R.style.TextBody1,
                    textColorRes = R.color.brownTextColor
                )
            )
            add(SpaceItem(12))

            // Models with indexes 2 and 0 give file 0, space, file 2, space; each file contributes
            // exactly two items.
            val filesItems = fileModels
                .sortedBy { it.index }
                .flatMap { file ->
                    listOf(
                        fileMapper.map(
                            file = file,
                            removeClickAction = removeClickAction,
                            retryClickAction = retryClickAction
                        ),
                        SpaceItem(12)
                    )
                }
            addAll(filesItems)

            // With no files the add button comes straight after the description's 12-unit spacer;
            // otherwise it follows the last file's spacer.
            add(AddFileItem(addClickAction))
            add(SpaceItem(16))
        }.let { items ->
            FilesFeatureState(items)
        }
    }
}
