/*
 * Builds the detail screen model for one residential complex from a ResidentialModel and its news.
 * map copies the scalar fields straight from the model and assembles a ViewType list for the lower
 * part of the page: a spacer, a useful-links header, the buttons from mapUseful, another spacer, a
 * news header with an all-news action, and a news pager. The caller's click lambdas are only
 * captured inside these items, so none of them runs until the user taps. Resources supplies the
 * header texts and the mortgage line.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.mapper

import android.content.res.Resources
import androidx.annotation.StringRes
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.basepresentation.NewsMapper
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypePagerViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.ralnevo.fenrevik.pagecomplex.R
import com.ralnevo.fenrevik.pagecomplex.presentation.model.ResidentialDetailsObject
import javax.inject.Inject

/**
 * Passed to SpaceItem, which separates the useful block from the news block.
 */
private const val MARGIN_BETWEEN_BLOCKS = 8

class ResidentialDetailsMapper @Inject constructor(
    private val resources: Resources,
    private val newsMapper: NewsMapper
) {

    fun map(
        source: ResidentialModel,
        news: List<NewsModel>,
        onBuildHistoryClickAction: (String) -> Unit,
        onBirdHeightVideoClickAction: (String) -> Unit,
        onStreamsClickedAction: (List<ActionButtonItem>) -> Unit,
        onPaymentVariablesClickedAction: () -> Unit,
        onNewsItemClickedAction: (String) -> Unit,
        onAllNewsClickedAction: () -> Unit
    ): ResidentialDetailsObject {
        val items = mutableListOf<ViewType>()

        // The same SpaceItem instance is added twice, once above the useful block and once above
        // the news block.
        val spaceItem = SpaceItem(MARGIN_BETWEEN_BLOCKS)

        items.add(spaceItem)
        items.add(HeaderWithActionItem(getString(R.string.divider_useful_title)))
        items.addAll(
            mapUseful(
                source,
                onBuildHistoryClickAction,
                onStreamsClickedAction,
                onPaymentVariablesClickedAction,
                onBirdHeightVideoClickAction
            )
        )

        items.add(spaceItem)

        items.add(
            HeaderWithActionItem(
                getString(R.string.divider_news_title),
                actionTitle = getString(R.string.divider_news_action_title),
                clickAction = onAllNewsClickedAction
            )
        )
        // Each news model becomes one pager page through NewsMapper, and every page shares the
        // same click callback; an empty news list still produces the header and an empty pager.
        items.add(ViewTypePagerViewObject(news.map { newsMapper.map(it, onNewsItemClickedAction) }))

        // A null address, anons or description falls back to an empty string. apartmentsInfo joins
        // the free flat count with the minimal price formatted by toRub, and the mortgage line
        // puts the monthly minimum into a string resource.
        return ResidentialDetailsObject(
            photoUrlList = source.otherImagesUrl,
            title = source.name,
            address = source.address.orEmpty(),
            apartmentsInfo = (source.flatsAvailableCount.toString() + " свободно" + ", от " + source.minPrice.toRub()),
            mortageInfo = resources.getString(
                R.string.residential_calculator_subtitle,
                source.monthlyMinSum.toRubWithOptionCents()
            ),
            description = source.anons.orEmpty(),
            fullDescription = source.description.orEmpty(),
            other = items
        )
    }

    /**
     * Returns the buttons in a fixed order: the online camera button first, then the build-history
     * and aerial-video buttons only when their URLs are present, and the payment-methods button
     * last.
     */
    private fun mapUseful(
        source: ResidentialModel,
        onBuildHistoryAction: (String) -> Unit,
        onStreamsClickedAction: (List<ActionButtonItem>) -> Unit,
        onPaymentVariablesClickedAction: () -> Unit,
        onBirdHeightVideoClickAction: (String) -> Unit,
    ): List<ViewType> {
        // Every button is a copy of this one template, so all of them share the same style.
        val actionButtonTemplate = ActionButtonItem.greyActionButton()
        // Camera buttons get ids 0, 1, 2 and so on by position, and a null camera list gives an
        // empty list. These buttons are not placed on the page; they are handed to
        // onStreamsClickedAction when the first button is tapped.
        val cams = source.cameras
            ?.run {
                map { it.name to it.cameraMjpegUrl }.mapIndexed { index, pair ->
                    actionButtonTemplate.copy(
                        id = index,
                        text = pair.first,
                        clickAction = { onBuildHistoryAction(pair.second) },
                    )
                }
            }.orEmpty()
        // The plus applies to the result of apply, so the payment button is appended last in a new
        // list. With both URLs present the result holds four buttons; with neither it holds two.
        // Every button on the page has id 0.
        return mutableListOf(
            actionButtonTemplate.copy(
                id = 0,
                text = "Смотреть камеру онлайн",
                clickAction = { onStreamsClickedAction(cams) }
            )
        ).apply {
            source.additionalUrls?.buildHistoryUrl?.let {
                add(
                    actionButtonTemplate.copy(
                        id = 0,
                        text = "История строительства",
                        clickAction = { onBuildHistoryAction(it) },
                    )
                )
            }
            source.additionalUrls?.birdHeightVideoUrl?.let {
                add(
                    actionButtonTemplate.copy(
                        id = 0,
                        text = "Видео с высоты птичьего полёта",
                        clickAction = { onBirdHeightVideoClickAction(it) },
                    )
                )
            }
        } +
                actionButtonTemplate.copy(
                    id = 0,
                    text = "Способы оплаты",
                    clickAction = onPaymentVariablesClickedAction
                )
    }

    private fun getString(@StringRes id: Int) = resources.getString(id)

}
