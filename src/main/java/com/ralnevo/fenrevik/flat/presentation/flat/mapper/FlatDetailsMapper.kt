/*
 * Builds the flat details screen from the flat response, its promotions, its first invoices and
 * its viewers. It returns the header fields together with one ordered list of view items. The list
 * runs in a fixed order: the payment and counter notification cards, the additional-services card,
 * the two history cards, up to three invoices, the news pager and, for owners, the viewers block.
 * Each card receives one of the callbacks passed to map. getColor gives the text, icon and
 * background colours for each notification type.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.flat.model.FlatNotificationType
import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoiceModel
import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoicesPage
import com.ralnevo.fenrevik.basedeals.flat.response.FlatPromotionResponse
import com.ralnevo.fenrevik.basedeals.flat.response.FlatResponse
import com.ralnevo.fenrevik.basedeals.flat.response.OwnershipType
import com.ralnevo.fenrevik.basedeals.flat.response.ViewerModel
import com.ralnevo.fenrevik.basepresentation.NewsMapper
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.CardButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypePagerViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.presentation.flat.model.FlatDetailsScreenObject
import com.ralnevo.fenrevik.flat.presentation.flat.view.FlatActionItem
import javax.inject.Inject

private const val FLAT_ACCOUNT_NUMBER_FORMAT = "л/с № %s"
/**
 * Default gap in dp-like units between blocks; the invoice, news and viewer sections use larger
 * literal gaps of 32 instead.
 */
private const val MARGIN_BETWEEN_BLOCKS = 12

class FlatDetailsMapper @Inject constructor(
    private val resources: Resources,
    private val newsMapper: NewsMapper,
    private val viewersMapper: ViewersMapper,
    private val flatInvoicesMapper: FlatInvoicesMapper,
) {

    fun map(
        flatDetails: FlatResponse,
        promotions: List<FlatPromotionResponse>,
        invoicesPage: FlatInvoicesPage,
        viewers: List<ViewerModel>?,
        isAdditionalServiceEnabled: Boolean,
        onPayClickedAction: () -> Unit,
        onPaymentsHistoryClickedAction: (isWasPaidYet: Boolean) -> Unit,
        onAddCountersValueClickedAction: () -> Unit,
        onHistoryCountersValueClickedAction: (Boolean) -> Unit,
        onNewsItemClickedAction: (String) -> Unit,
        onAllNewsClickedAction: () -> Unit,
        onDeleteViewerClickedAction: (Int) -> Unit,
        onAddViewerClickedAction: () -> Unit,
        onAdditionalServicesClickAction: () -> Unit,
        allInvoicesClickAction: () -> Unit,
        invoiceClickAction: (FlatInvoiceModel) -> Unit,
    ): FlatDetailsScreenObject {
        // Items are appended in display order, so the order of the steps below is the order on
        // screen.
        val items = mutableListOf<ViewType>()

        // One SpaceItem instance is created here and added at every place that needs the standard
        // gap.
        val spaceItem = SpaceItem(MARGIN_BETWEEN_BLOCKS)
        // The payment card is shown only when a payment notification exists, and no spacer follows
        // it. Its colours come from the notification type, for example ALERT gives amaranth text
        // and icon on a red-tinted background.
        flatDetails.notifications?.payment?.let { model ->
            val (textColor, borderColor, backgroundItemColor) = getColor(model.type)
            items.add(
                FlatActionItem(
                    text = model.title,
                    description = model.subtitle,
                    clickAction = onPayClickedAction,
                    iconId = R.drawable.ic_money,
                    backgroundColorResId = backgroundItemColor,
                    textColorResId = textColor,
                    iconColorResId = borderColor
                )
            )
        }

        // The counter card needs two things: noCounters must be false and a counter notification
        // must be present. It is clickable only when canEditCounters is exactly true, so a null
        // value leaves the card with no click action.
        if (!flatDetails.noCounters) {
            flatDetails.notifications?.counter?.let { model ->
                val (textColor, borderColor, backgroundItemColor) = getColor(model.type)
                items.add(
                    FlatActionItem(
                        text = model.title,
                        description = model.subtitle,
                        clickAction = if (flatDetails.canEditCounters == true) onAddCountersValueClickedAction else null,
                        iconId = R.drawable.ic_counter,
                        backgroundColorResId = backgroundItemColor,
                        textColorResId = textColor,
                        iconColorResId = borderColor
                    )
                )
                items.add(spaceItem)
            }
        }

        // The additional-services card depends only on the flag passed in, not on the flat
        // response.
        if (isAdditionalServiceEnabled) {
            items.add(
                CardButtonItem(
                    text = resources.getString(R.string.additional_service_title),
                    description = resources.getString(R.string.additional_service_subtitle),
                    clickAction = onAdditionalServicesClickAction,
                    iconId = R.drawable.ic_additional_service,
                    hasElevation = true,
                )
            )
            items.add(spaceItem)
        }

        // The payment history card appears whenever a payment notification exists. Its callback
        // receives true for any type except NONE, for example false for NONE and true for WARNING.
        flatDetails.notifications?.payment?.let { paymentModel ->
            items.add(
                FlatActionItem(
                    text = "История начислений и оплат",
                    description = "Посмотрите сколько вы платили раньше",
                    clickAction = { onPaymentsHistoryClickedAction(paymentModel.type != FlatNotificationType.NONE) },
                )
            )
        }

        // These conditions are the same as for the counter card above. The boolean passed to the
        // callback follows the same rule: it is true for any type except NONE.
        if (!flatDetails.noCounters) {
            flatDetails.notifications?.counter?.let { counterModel ->
                items.add(
                    FlatActionItem(
                        text = "История показаний счетчиков",
                        description = "Сравните показания за прошлый период",
                        clickAction = { onHistoryCountersValueClickedAction(counterModel.type != FlatNotificationType.NONE) }
                    )
                )
                items.add(spaceItem)
            }
        }

        // Only the first three invoices of the page are shown; a page of five shows three, and the
        // header action opens the full list. An empty page adds neither the header nor its spacer.
        val displayedInvoices = invoicesPage.items.take(3)
        if (displayedInvoices.isNotEmpty()) {
            items.add(SpaceItem(32))
            items.add(
                HeaderWithActionItem(
                    title = resources.getString(R.string.divider_invoices_title),
                    actionTitle = resources.getString(R.string.show_all_invoices_action),
                    clickAction = allInvoicesClickAction
                )
            )
            items.addAll(flatInvoicesMapper.map(displayedInvoices, invoiceClickAction))
        }

        // The news header and pager are added even when promotions is empty, in which case the
        // pager gets an empty list.
        items.add(SpaceItem(32))
        items.add(
            HeaderWithActionItem(
                title = resources.getString(R.string.divider_news_title),
                actionTitle = resources.getString(R.string.divider_news_action_title),
                clickAction = onAllNewsClickedAction
            )
        )
        items.add(
            ViewTypePagerViewObject(
                objects = promotions.map { newsMapper.mapMyNews(it, onNewsItemClickedAction) },
            )
        )

        // The viewers block is added only when ownershipType equals OWNER, so a null ownershipType
        // skips it here even though the returned screen object falls back to OWNER.
        if (flatDetails.ownershipType == OwnershipType.OWNER) {
            items.add(SpaceItem(32))
            items.addAll(viewersMapper.map(viewers, onDeleteViewerClickedAction, onAddViewerClickedAction))
        }

        items.add(SpaceItem(20))

        // A null name becomes an empty string, and a null address becomes a fixed placeholder
        // text. The account number is inserted at the %s of FLAT_ACCOUNT_NUMBER_FORMAT.
        return FlatDetailsScreenObject(
            name = flatDetails.name.orEmpty(),
            address = flatDetails.address ?: "Нет данных",
            flatAccountNumber = String.format(FLAT_ACCOUNT_NUMBER_FORMAT, flatDetails.flatAccountNumber),
            ownershipType = flatDetails.ownershipType ?: OwnershipType.OWNER,
            list = items
        )
    }

    /**
     * The triple holds the text colour, the border or icon colour and the background colour,
     * matching the destructuring order used in map. The when has no else branch, so a new
     * FlatNotificationType constant will not compile until a branch is added for it.
     */
    private fun getColor(type: FlatNotificationType): Triple<Int, Int, Int> =
        when (type) {
            FlatNotificationType.ALERT -> Triple(R.color.amaranth, R.color.amaranth, R.color.red_29_EA3546)
            FlatNotificationType.NONE -> Triple(R.color.brownTextColor, R.color.grey_DCDCDC, R.color.secondaryLightGray)
            FlatNotificationType.NOTIFICATION -> Triple(R.color.primaryTextColor, R.color.blue_7FD4FF, R.color.blue_E1F3FC)
            FlatNotificationType.SUCCESS -> Triple(R.color.green_22A94B, R.color.green_22A94B, R.color.green_29_22A94B)
            FlatNotificationType.WARNING -> Triple(R.color.yellow_FCBD00, R.color.yellow_FCBD00, R.color.yellow_29_FFCB31)
        }
}
