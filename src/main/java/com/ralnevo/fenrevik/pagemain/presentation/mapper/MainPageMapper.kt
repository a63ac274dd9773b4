/*
 * Builds the signed-in main page state from news, grouped deals, flats, popular services and
 * settings. The scrolling list runs in a fixed order: a flats block shown only when the sk module
 * is enabled, a double spacer, an optional loyalty program card, whatever the deals group mapper
 * returns, and an optional news pager. Popular services do not join that list. They become the
 * separate header items, shown only when the additional-service module is enabled. Callbacks and
 * the hidden-deals expansion flag are passed through unchanged to the item mappers.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.deal.model.DealModel
import com.ralnevo.fenrevik.basedeals.deal.model.GroupDealModel
import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.basedeals.news.model.NewsModel
import com.ralnevo.fenrevik.basedeals.settings.model.SettingsModel
import com.ralnevo.fenrevik.basepresentation.NewsMapper
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.CardButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypePagerViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithIconsItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageState
import com.ralnevo.fenrevik.pagemain.presentation.view.MessageItem
import com.fenrevik.baseadditinalservices.data.model.PopularAdditionalService
import javax.inject.Inject

class MainPageMapper @Inject constructor(
    private val resources: Resources,
    private val newsMapper: NewsMapper,
    private val dealsGroupMapper: DealsGroupMapper,
    private val flatMapper: FlatMapper,
    private val popularServicesMapper: PopularServicesMapper
) {

    /**
     * The returned state always has the app bar visible. Its items list is never empty, because
     * the two spacers are added unconditionally.
     */
    fun map(
        news: List<NewsModel>,
        groupedDeals: List<GroupDealModel>,
        flats: List<FlatModel>,
        popularServices: List<PopularAdditionalService>,
        settings: SettingsModel,
        isHiddenExpanded: Boolean,
        onAddFlatClickAction: () -> Unit,
        onNewsItemClickedAction: (String) -> Unit,
        onAllNewsClickedAction: () -> Unit,
        onDealItemClicked: (DealModel) -> Unit,
        onFlatItemClicked: (FlatModel) -> Unit,
        onHiddenHeaderClicked: (Boolean) -> Unit,
        onLoyaltyProgramClickAction: () -> Unit
    ): MainPageState {

        val list = mutableListOf<ViewType>()
        val space = SpaceItem(heightDp = MARGIN_BETWEEN_BLOCKS)
        list.addAll(
            makeFlatsList(
                flats = flats,
                settings = settings,
                onAddFlatClickAction = onAddFlatClickAction,
                onFlatItemClicked = onFlatItemClicked
            )
        )
        // The shared 8 dp spacer is added twice in a row, so the gap after the flats block is two
        // spacers tall.
        list.add(space)
        list.add(space)
        // The loyalty card is added only when the loyalty program module is enabled, and its texts
        // come from local string resources.
        if (settings.modules.loyaltyProgram.isEnabled) {
            list.add(
                CardButtonItem(
                    text = resources.getString(R.string.loyalty_program_block_title),
                    description = resources.getString(R.string.loyalty_program_block_subtitle),
                    clickAction = onLoyaltyProgramClickAction,
                    iconId = R.drawable.ic_loyalty_program
                )
            )
        }
        // isHiddenExpanded and onHiddenHeaderClicked go only to the deals group mapper, which
        // decides how the hidden group is shown.
        list.addAll(
            dealsGroupMapper.map(
                groupedDeals,
                isHiddenExpanded,
                onDealItemClicked,
                onHiddenHeaderClicked,
            )
        )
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
            // At most five news items go into the pager, which is given the fixed id "news".
            list.add(
                ViewTypePagerViewObject(
                    newsMapper.map(
                        news.take(NEWS_IN_SLIDER_MAXIMUM),
                        onNewsItemClickedAction
                     ), id = "news"
                )
            )
            list.add(space)
        }
        // The popular services are always mapped first and then dropped unless the condition below
        // holds. takeIf yields null in that case, and orEmpty turns the null into an empty list.
        return MainPageState(
            items = list,
            headerItems = popularServicesMapper.map(popularServices).takeIf {
                // A null additionalService module counts the same as a disabled one.
                settings.modules.additionalService?.isEnabled == true
            }.orEmpty(),
            isAppBarVisible = true
        )
    }

    /**
     * Builds a card button for additional services with local string resources and a fixed icon.
     * The card takes its click action from the caller.
     */
    private fun makeAdditionalService(
        onAdditionalServiceClickAction: () -> Unit
    ): ViewType {
        return CardButtonItem(
            text = resources.getString(
                R.string.additional_service_title,
            ),
            description = resources.getString(R.string.additional_service_subtitle),
            clickAction = onAdditionalServiceClickAction,
            iconId = R.drawable.ic_additional_service
        )
    }

    /**
     * Returns the flats section. It is empty when the sk module is disabled, a header plus the
     * mapped flats when there are flats, and a header plus an add-object message when there are
     * none.
     */
    private fun makeFlatsList(
        flats: List<FlatModel>,
        settings: SettingsModel,
        onFlatItemClicked: (FlatModel) -> Unit,
        onAddFlatClickAction: () -> Unit
    ): List<ViewType> {
        // Both the enabled flag and the header icon come from this module's settings.
        val skFeature = settings.modules.sk
        // A disabled module hides the whole section, including its title, even when flats exist.
        if (!skFeature.isEnabled) return emptyList()
        return mutableListOf<ViewType>().apply {
            if (flats.isNotEmpty()) {
                // A null iconUrl gives a header with no icons. Otherwise the header gets a
                // one-element list.
                add(
                    HeaderWithIconsItem(
                        title = resources.getString(R.string.flats_title),
                        icons = skFeature.iconUrl?.let(::listOf).orEmpty()
                    )
                )
                // This 12 dp gap is used only between the flats header and the flat items.
                add(SpaceItem(heightDp = 12))
                addAll(
                    flatMapper.map(
                        flats,
                        onApartmentClickAction = onFlatItemClicked
                    )
                )
            } else {
                // With no flats, the header is built without an action, and the message text comes
                // from settings.constants.main.addObjects.
                add(HeaderWithActionItem(title = resources.getString(R.string.flats_title)))
                addAll(
                    listOf(
                        MessageItem(
                            message = settings.constants.main.addObjects,
                            buttonText = "Добавить объект",
                            clickAction = onAddFlatClickAction
                        )
                    )
                )
            }
        }
    }
}

/**
 * These constants are private to this file, so they do not clash with the same names in the guest
 * page mapper.
 */
private const val MARGIN_BETWEEN_BLOCKS = 8
private const val NEWS_IN_SLIDER_MAXIMUM = 5
