/*
 * Turns a content response into the instruction screen. It pulls blocks out of the content by type
 * in a fixed order. Docs then become title and subtitle items, important texts become cards that
 * share one header, the video block's text fills the video preview and video link URLs, and the
 * link block's name becomes a grey button's text.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import android.content.res.Resources

import com.ralnevo.fenrevik.basedeals.content.model.ContentModelType
import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ImportantItemViewObject
import com.ralnevo.fenrevik.deals.R
import com.ralnevo.fenrevik.deals.presentation.model.InstructionScreenObject
import com.ralnevo.fenrevik.deals.presentation.view.InstructionItem

import javax.inject.Inject

/**
 * %s is replaced with the text of the VIDEO block.
 */
private const val YOUTUBE_PREVIEW_URL_FORMAT = "https://img.youtube.com/vi/%s/0.jpg"

private const val YOUTUBE_URL_FORMAT = "https://youtu.be/%s"

class InstructionMapper @Inject constructor(private val resources: Resources) {

    fun map(source: ContentResponse): InstructionScreenObject {

        // The copy is changed because each block that is found is removed. A second search for the
        // same type then finds the next block of that type.
        val data = source.getData().toMutableList()
        // The first H1 is the title and the second H1 is the video title. In the same way, the
        // first LIST is docs and the second LIST is important items. Only the order within each
        // type matters. For example, [H1 "T", LIST a, LIST b, H1 "V"] gives title "T", docs a,
        // important b and video title "V".
        val headerIndex = data.indexOfFirst { it.type == ContentModelType.H1 }
        val header = if (headerIndex == -1) "" else data.removeAt(headerIndex).value.text
        val docsIndex = data.indexOfFirst { it.type == ContentModelType.LIST }
        val docsList = if (docsIndex == -1) emptyList() else data.removeAt(docsIndex).value.list
        val importantIndex = data.indexOfFirst { it.type == ContentModelType.LIST }
        val importantList = if (importantIndex == -1) emptyList() else data.removeAt(importantIndex).value.list
        val videoTitleIndex = data.indexOfFirst { it.type == ContentModelType.H1 }
        val videoTitle = if (videoTitleIndex == -1) "" else data.removeAt(videoTitleIndex).value.text
        val videoIndex = data.indexOfFirst { it.type == ContentModelType.VIDEO }
        // If there is no VIDEO block, the text is "" and both URLs are still formatted with that
        // empty text.
        val videoUrl = if (videoIndex == -1) "" else data.removeAt(videoIndex).value.text
        val buttonIndex = data.indexOfFirst { it.type == ContentModelType.LINK }
        val buttonTitle = if (buttonIndex == -1) "" else data.removeAt(buttonIndex).value.name

        return InstructionScreenObject(
            title = header,
            docList = mapDocs(docsList),
            importantList = mapToImportant(importantList),
            videoTitle = videoTitle,
            videoPreviewUrl = String.format(YOUTUBE_PREVIEW_URL_FORMAT, videoUrl),
            videoUrl = String.format(YOUTUBE_URL_FORMAT, videoUrl),
            apartmentRegistrationButtonModel = ActionButtonItem.greyActionButton().copy(
                id = 0,
                text = buttonTitle,
                horizontalMarginDp = 16
            )
        )
    }

    private fun mapDocs(docs: List<String>): List<InstructionItem> {
        // The split happens at the last newline. For example, "A\nB\nC" gives title "A\nB" and
        // subtitle "C". Text with no newline gets a null subtitle.
        return docs.map { doc ->
            val index = doc.lastIndexOf("\n")

            if (index != -1) {
                doc.substring(
                    startIndex = 0,
                    endIndex = index
                ) to doc.substring(
                    startIndex = index + 1
                )
            } else {
                doc to null
            }
        }
            .map { InstructionItem(title = it.first, subtitle = it.second) }
    }

    private fun mapToImportant(items: List<String>): List<ViewType> {
        // The header string is read once, and every card shows the same one.
        val header = resources.getString(R.string.important_header)
        return items.map {
            ImportantItemViewObject(
                header = header,
                description = it
            )
        }
    }
}
