/*
 * Builds the ordered list of view items for the guest main page from an optional response and a
 * city name. A city header always comes first. After it come an optional residential block, two
 * fixed card buttons, and optional promotion and news blocks. Each optional block is a titled
 * header with an "all" action, a pager of at most five cards built by a delegate mapper, and a
 * spacer. The order of the add calls is the order on screen, and every click callback is passed
 * straight through to the items.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basepresentation.NewsMapper
import com.ralnevo.fenrevik.basepresentation.PromotionMapper
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.CardButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypePagerViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypeSnapPagerViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.model.GuestResponseModels
import com.ralnevo.fenrevik.pagemain.presentation.view.GuestHeaderItem
import javax.inject.Inject

class GuestMainPageMapper @Inject constructor(
    private val resources: Resources,
    private val newsMapper: NewsMapper,
    private val promotionMapper: PromotionMapper,
    private val residentialBigItemMapper: ResidentialBigItemMapper
) {
    /**
     * Callers get only the city header when the response is null. Otherwise they get the header
     * plus between 3 items (no residentials, promotions or news) and 12 items (all three blocks
     * present).
     */
    fun map(
        response: GuestResponseModels?,
        cityName: String,
        onCalculatorClickAction: () -> Unit,
        onSearchClickAction: () -> Unit,
        onNewsItemClickedAction: (String) -> Unit,
        onAllNewsClickedAction: () -> Unit,
        onResidentialItemClickedAction: (String) -> Unit,
        onAllResidentialsClickedAction: () -> Unit,
        onPromotionItemClickedAction: (String) -> Unit,
        onAllPromotionsClickedAction: () -> Unit
    ): List<ViewType> {
        val list = mutableListOf<ViewType>()
        list.add(GuestHeaderItem(cityName))

        // The same SpaceItem instance is added after each block, so one object can appear several
        // times in the returned list.
        val space = SpaceItem(heightDp = MARGIN_BETWEEN_BLOCKS)
        // The header is added before this check, so a missing response still yields a one-item
        // list rather than an empty one.
        if (response == null) return list
        val news = response.news
        val residentials = response.residentialComplexes
        val settings = response.settings
        val promotions = response.promotions

        // If there are no residential complexes, the header, pager and trailing spacer are all
        // skipped, and the list goes straight to the search button.
        if (residentials.isNotEmpty()) {
            val residentialsDividerTitle = resources.getString(R.string.divider_residentials_title)
            val residentialsDividerActionTitle = resources.getString(R.string.divider_residentials_action_title)
            list.add(
                HeaderWithActionItem(
                    residentialsDividerTitle,
                    residentialsDividerActionTitle,
                    clickAction = onAllResidentialsClickedAction
                )
            )
            // take caps the slider, so 8 complexes give a snap pager of the first 5, and 3
            // complexes give all 3.
            list.add(
                ViewTypeSnapPagerViewObject(
                    residentialBigItemMapper.map(residentials.take(RESIDENTIALS_IN_SLIDER_MAXIMUM), onResidentialItemClickedAction)
                )
            )
            list.add(space)
        }
        // The search button's title and description come from the server settings, while the
        // calculator button below uses local string resources.
        list.add(
            CardButtonItem(
                text = settings.constants.main.buttons.search.name,
                description = settings.constants.main.buttons.search.comment,
                clickAction = onSearchClickAction,
                iconId = R.drawable.ic_search
            )
        )

        list.add(
            CardButtonItem(
                text = resources.getString(R.string.calculator_title),
                description = resources.getString(R.string.calculator_subtitle),
                clickAction = onCalculatorClickAction,
                iconId = R.drawable.ic_calculator
            )
        )

        // This spacer separates the button pair from whatever follows, even when no promotion or
        // news block is added.
        list.add(space)

        if (promotions.isNotEmpty()) {
            val promotionsDividerTitle = resources.getString(R.string.divider_promotions_title)
            val promotionsDividerActionTitle = resources.getString(R.string.divider_promotions_action_title)
            list.add(
                HeaderWithActionItem(
                    promotionsDividerTitle,
                    promotionsDividerActionTitle,
                    clickAction = onAllPromotionsClickedAction
                )
            )
            list.add(
                ViewTypeSnapPagerViewObject(
                    promotionMapper.mapToCardList(
                        promotions.take(PROMOTIONS_IN_SLIDER_MAXIMUM),
                        onPromotionItemClickedAction
                    )
                )
            )
            list.add(space)
        }

        if (news.isNotEmpty()) {
            val newsDividerTitle = resources.getString(R.string.divider_news_title)
            val newsDividerActionTitle = resources.getString(R.string.divider_news_action_title)
            list.add(
                HeaderWithActionItem(
                    newsDividerTitle,
                    newsDividerActionTitle,
                    clickAction = onAllNewsClickedAction
                )
            )
            // News goes into a plain pager, while residentials and promotions above use the snap
            // pager.
            list.add(ViewTypePagerViewObject(newsMapper.map(news.take(NEWS_IN_SLIDER_MAXIMUM), onNewsItemClickedAction)))
            list.add(space)
        }

        return list
    }
}

/**
 * Height in dp of each spacer between blocks.
 */
private const val MARGIN_BETWEEN_BLOCKS = 8
private const val NEWS_IN_SLIDER_MAXIMUM = 5
private const val PROMOTIONS_IN_SLIDER_MAXIMUM = 5
private const val RESIDENTIALS_IN_SLIDER_MAXIMUM = 5
