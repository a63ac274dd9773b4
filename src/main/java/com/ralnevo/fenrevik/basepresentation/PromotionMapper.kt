/*
 * Turns promotion records from the deals layer into the two presentation types, plain list items
 * and cards, attaching one shared click callback to every item. Both paths copy the same fields
 * and format the date the same way, and differ only in which image they pick. The mapper keeps no
 * state, so one injected instance can serve any caller.
 */
package com.ralnevo.fenrevik.basepresentation

import com.ralnevo.fenrevik.basedeals.news.response.PromotionModel
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import javax.inject.Inject

class PromotionMapper @Inject constructor() {

    /**
     * Each element goes through mapItem with the same callback, so the click handler has to tell
     * items apart by the id it is given; the default callback does nothing, and an empty source
     * gives an empty list.
     */
    fun mapList(
        source: List<PromotionModel>,
        onPromotionItemClickedAction: (id: String) -> Unit = { }
    ): List<PromotionItem> =
        source.map { mapItem(it, onPromotionItemClickedAction) }

    private fun mapItem(
        source: PromotionModel,
        onPromotionItemClickedAction: (id: String) -> Unit = { }
    ): PromotionItem =
        with(source) {
            // The date is scaled by 1000 before parseTo, so 1700000000 becomes 1700000000000 and
            // is then formatted with the dd_MMMM_yyyy pattern.
            PromotionItem(
                id = id,
                name = name,
                image = image,
                url = url,
                anons = anons,
                date = date.times(1000L).parseTo(DateFormat.dd_MMMM_yyyy),
                clickAction = onPromotionItemClickedAction
            )
        }

    /**
     * Card counterpart of mapList: every element goes through mapItemToCard with the same
     * callback, and order and size follow the source.
     */
    fun mapToCardList(
        source: List<PromotionModel>,
        onPromotionItemClickedAction: (id: String) -> Unit = { }
    ): List<PromotionCardItem> =
        source.map { mapItemToCard(it, onPromotionItemClickedAction) }

    /**
     * Public, unlike mapItem, so a single card can be built without a list.
     */
    fun mapItemToCard(
        source: PromotionModel,
        onPromotionItemClickedAction: (id: String) -> Unit = { }
    ): PromotionCardItem =
        with(source) {
            PromotionCardItem(
                id = id,
                name = name,
                image = imageList ?: image,
                url = url,
                anons = anons,
                date = date.times(1000L).parseTo(DateFormat.dd_MMMM_yyyy),
                clickAction = onPromotionItemClickedAction
            )
        }
}
