/*
 * Builds one ApartmentDetailsObject for the apartment screen from a details response plus lists of
 * news and promotions. The top fields are read straight from the response, with "-" or a fallback
 * text for missing values. The `other` field is a flat, ordered list of ViewType rows: finishing
 * prices, a call block, two card buttons, then headed sections for general info, useful links,
 * news and promotions. Each private helper returns one slice of that list and reads its text
 * through the injected Resources. Click callbacks are passed unchanged into the items, so the
 * caller handles every tap.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import android.content.res.Resources
import androidx.annotation.StringRes
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basedeals.news.response.PromotionModel
import com.ralnevo.fenrevik.basedeals.search.dto.FinishingOptionPriceModel
import com.ralnevo.fenrevik.basedeals.search.response.ApartmentDetailsResponse
import com.ralnevo.fenrevik.basepresentation.NewsMapper
import com.ralnevo.fenrevik.basepresentation.PromotionMapper
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.CardButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.InformationListViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypePagerViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithInfoItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SubtitleTitleHorizontalItem
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.ralnevo.fenrevik.coreui.utils.toSquare
import com.ralnevo.fenrevik.search.R
import com.ralnevo.fenrevik.search.presentation.model.ApartmentDetailsObject
import com.ralnevo.fenrevik.search.presentation.view.CallBlockItemItem
import com.ralnevo.fenrevik.search.presentation.view.FinishingOptionPriceItem
import com.ralnevo.fenrevik.search.utils.getTextAndColor
import javax.inject.Inject

/**
 * Its only fields are the injected Resources and the two shared mappers, so it keeps no state
 * between calls and one instance can map any number of responses.
 */
class ApartmentDetailsMapper @Inject constructor(
    private val resources: Resources,
    private val newsMapper: NewsMapper,
    private val promotionMapper: PromotionMapper
) {

    /**
     * Images run plan first, then renders, then pictures. A null plan is dropped rather than kept
     * as an empty slot. A null price or isRemont becomes "-" or the simple-price text, and
     * repairPrice is always "-".
     */
    fun map(
        source: ApartmentDetailsResponse,
        news: List<NewsModel>,
        promotions: List<PromotionModel>,
        isFavourite: Boolean,
        isComparable: Boolean,
        onUrlClickAction: (String) -> (Unit),
        onPaymentVariablesClickedAction: () -> Unit,
        onNewsItemClickedAction: (String?) -> Unit,
        onAllNewsClickedAction: () -> Unit,
        onPromotionItemClickedAction: (String?) -> Unit,
        onCalculatorClickAction: () -> Unit,
        onScheduleClickAction: () -> (Unit)
    ) = ApartmentDetailsObject(
        photoUrlList = listOfNotNull(source.plan) + source.renders + source.pictures,
        name = resources.getString(R.string.rooms_count_of_floor_format, source.rooms),
        status = source.status.getTextAndColor().first,
        statusColor = source.status.getTextAndColor().second,
        logoUrl = source.complex.logo,
        simplePrice = source.price?.toDoubleOrNull()?.toRub() ?: "-",
        priceSubtitle = if (source.isRemont == true) {
            resources.getString(R.string.apartment_fine_finish_price_description)
        } else {
            resources.getString(R.string.apartment_simple_price_description)
        },
        repairPrice = "-",
        isFavourite = isFavourite,
        isComparable = isComparable,
        other = buildList<ViewType> {
            // One spacer instance is shared between the blocks
            val space = SpaceItem(MARGIN_BETWEEN_BLOCKS)

            // mapPrices returns an empty list when there are no options, so the list then starts
            // directly with the call block.
            addAll(mapPrices(source.finishingOptionPrices))
            add(CallBlockItemItem())
            // The call block and the card buttons are separated by a fixed 20, not by
            // MARGIN_BETWEEN_BLOCKS.
            add(SpaceItem(20))
            addAll(
                getCardButtons(
                    source.monthlyMinSum,
                    onCalculatorClickAction,
                    onScheduleClickAction
                )
            )
            // From here on, each section is a header, then its content, then the shared spacer.
            // The promotions section is last and has no trailing spacer.
            add(HeaderWithActionItem(getString(R.string.divider_general_title)))
            addAll(mapGeneralInfo(source))
            add(space)
            add(HeaderWithActionItem(getString(R.string.divider_useful_title)))
            addAll(mapUseful(source, onUrlClickAction, onPaymentVariablesClickedAction))
            add(space)
            // The news header is the only header with an action title and a click, and that click
            // opens all news.
            add(HeaderWithActionItem(getString(R.string.divider_news_title), getString(R.string.divider_news_action_title), clickAction = onAllNewsClickedAction))
            // An empty news list still adds the header and a pager with no pages. Only this pager
            // is given the "news" argument.
            add(ViewTypePagerViewObject(news.map { newsMapper.map(it, onNewsItemClickedAction) }, "news"))
            add(space)
            add(HeaderWithActionItem(getString(R.string.divider_promotions_title)))
            add(
                ViewTypePagerViewObject(
                    promotions.map {
                        // Each promotion becomes a card through the shared PromotionMapper and
                        // gets the same item callback.
                        promotionMapper.mapItemToCard(
                            it,
                            onPromotionItemClickedAction
                        )
                    }
                )
            )
        }
    )

    /**
     * Returns a one-element list wrapping a single InformationListViewObject, so the ten
     * label/value rows appear in the fixed order below as one block.
     */
    private fun mapGeneralInfo(source: ApartmentDetailsResponse): List<ViewType> = buildList<ViewType> {
        InformationListViewObject(
            buildList {
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.house,
                        subtitle = getString(R.string.apartment_house_number)
                    )
                )
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.date ?: "-",
                        subtitle = getString(R.string.apartment_date_end)
                    )
                )
                // The text is parsed before it is formatted. Null and unparseable text both give
                // "-": for example, "42.5" is formatted by toSquare, but "n/a" shows "-".
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.square?.toDoubleOrNull()?.toSquare() ?: "-",
                        subtitle = getString(R.string.apartment_square)
                    )
                )
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.squareLiving?.toDoubleOrNull()?.toSquare() ?: "-",
                        subtitle = getString(R.string.apartment_square_living)
                    )
                )
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.flat ?: "-",
                        subtitle = getString(R.string.apartment_flat_number)
                    )
                )
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.floor ?: "-",
                        subtitle = getString(R.string.apartment_floor_number)
                    )
                )
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.entrance ?: "-",
                        subtitle = getString(R.string.apartment_section_number)
                    )
                )
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.complex.name,
                        subtitle = getString(R.string.apartment_residentials)
                    )
                )
                add(
                    SubtitleTitleHorizontalItem(
                        title = source.address ?: "-",
                        subtitle = getString(R.string.apartment_address)
                    )
                )
                // Uses rooms_count_format, while the screen title uses rooms_count_of_floor_format
                // with the same rooms value.
                add(
                    SubtitleTitleHorizontalItem(
                        title = resources.getString(R.string.rooms_count_format, source.rooms),
                        subtitle = getString(R.string.apartment_flat_type)
                    )
                )
            }
        ).let(::add)
    }

    /**
     * Returns one to four buttons in a fixed order: camera, construction history, aerial video,
     * then payment methods. For example, a response with no camera but both complex URLs gives
     * three buttons.
     */
    private fun mapUseful(
        source: ApartmentDetailsResponse,
        onUrlClickAction: (String) -> (Unit),
        onPaymentVariablesClickedAction: () -> Unit
    ): List<ViewType> {
        // All link buttons copy this grey base. Each copy clears rightIconId, so none shows an
        // icon.
        val baseButton = ActionButtonItem.greyActionButton()
        // Link buttons are shown only for the URLs that are present
        return buildList<ViewType> {
            // The lambda captures this url, and a tap hands it to onUrlClickAction.
            source.camera?.cameraMjpegUrl?.let { url ->
                baseButton.copy(
                    text = "Смотреть камеру онлайн",
                    rightIconId = null,
                    clickAction = { onUrlClickAction(url) }
                )
                    .let(::add)
            }
            source.complex.additionalUrls?.buildHistoryUrl?.let { url ->
                baseButton.copy(
                    text = "История строительства",
                    rightIconId = null,
                    clickAction = { onUrlClickAction(url) }
                )
                    .let(::add)
            }
            source.complex.additionalUrls?.birdHeightVideoUrl?.let { url ->
                baseButton.copy(
                    text = "Видео с высоты птичьего полёта",
                    rightIconId = null,
                    clickAction = { onUrlClickAction(url) }
                )
                    .let(::add)
            }
            // This button is added unconditionally, so the list is never empty. It calls its
            // callback directly and passes no URL.
            baseButton.copy(
                text = "Способы оплаты",
                rightIconId = null,
                clickAction = onPaymentVariablesClickedAction
            )
                .let(::add)
        }
    }

    /**
     * Always returns two cards in the order calculator, then tour. Only the calculator description
     * is formatted, and it embeds monthlyMinSum through toRubWithOptionCents.
     */
    private fun getCardButtons(
        monthlyMinSum: Double,
        onCalculatorClickAction: () -> Unit,
        onScheduleClickAction: () -> Unit
    ): List<ViewType> = listOf(
        CardButtonItem(
            text = getString(R.string.apartment_calculator_title),
            description = resources.getString(
                R.string.apartment_calculator_subtitle,
                monthlyMinSum.toRubWithOptionCents()
            ),
            iconId = R.drawable.ic_calculator,
            clickAction = onCalculatorClickAction
        ),
        CardButtonItem(
            text = getString(R.string.apartment_tour_title),
            description = getString(R.string.apartment_tour_subtitle),
            iconId = R.drawable.ic_tour,
            clickAction = onScheduleClickAction
        )
    )

    /**
     * Produces a header, then each option followed by its own spacer, then a closing 16 spacer.
     * For example, two options give six rows: header, item, 8, item, 8, 16.
     */
    private fun mapPrices(finishingOptionPrices: List<FinishingOptionPriceModel>?): List<ViewType> {
        // Null and empty are handled alike, so an apartment with no finishing options gets no
        // header and no spacing at all.
        if (finishingOptionPrices.isNullOrEmpty()) return emptyList()
        return buildList {
            add(HeaderWithInfoItem(getString(R.string.finishing_option)))
            finishingOptionPrices.forEach {
                add(FinishingOptionPriceItem(it.name, it.price.toRubWithOptionCents()))
                add(SpaceItem(MARGIN_BETWEEN_BLOCKS))
            }
            add(SpaceItem(16))
        }
    }

    /**
     * Shortcut for strings with no format arguments. Formatted strings call resources.getString
     * directly with their arguments.
     */
    private fun getString(@StringRes id: Int): String = resources.getString(id)
}

/**
 * Used for the gap after each finishing-option price and for the spacer shared between the main
 * sections.
 */
private const val MARGIN_BETWEEN_BLOCKS = 8
