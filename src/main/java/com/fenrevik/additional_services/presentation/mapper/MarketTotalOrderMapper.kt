/*
 * Builds the total-order block: a title, up to three preview rows for selected products, and a
 * count line for the rest. The block is wrapped in a MarketTotalOrderItem that carries the click
 * action. Selected ids come from the nested selection map with zero quantities dropped. When none
 * are left, no block is made and null is returned.
 */
package com.fenrevik.additional_services.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.MarketTotalOrderItem
import com.fenrevik.additional_services.presentation.view.SmallMarketProductItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

class MarketTotalOrderMapper @Inject constructor(
    private val resources: Resources
) {
    fun map(
        selectionMap: Map<String, Map<String, Int>>,
        products: List<AdditionalServiceValue>,
        totalOrderClickAction: () -> Unit
    ): ViewType? {
        // Ids keep their first-appearance order across sections, so the previews follow the
        // selection map's iteration order.
        val ids = selectionMap.getIds()

        if (ids.isEmpty()) return null

        val result = mutableListOf<ViewType>()
        result += StylishTextItem(
            text = resources.getString(R.string.total_order_title),
            textStyleRes = R.style.TextSubtitle1,
            textColorRes = R.color.brownTextColor
        )
        // Ids with no matching product are skipped before take(3). The preview therefore shows up
        // to three found products, each preceded by a 12-unit spacer.
        result += ids
            .mapNotNull { id -> products.firstOrNull { it.id == id } }
            .take(3)
            .flatMap { product ->
                listOf(
                    SpaceItem(12),
                    SmallMarketProductItem(product.id, product.name, product.picture.orEmpty())
                )
            }
        // The overflow count uses ids.size, which includes ids not found in products. With 5 ids
        // of which 1 is unknown, three previews show and the line reports 2.
        if (ids.size > 3) {
            result += SpaceItem(12)
            result += StylishTextItem(
                text = StringBuilder().append("+ еще ").append(ids.size - 3).toString(),
                textStyleRes = R.style.TextBody1,
                textColorRes = R.color.secondaryGreen
            )
        }

        return MarketTotalOrderItem(result, totalOrderClickAction)
    }

    /**
     * Flattens all inner maps and drops entries with quantity 0. It also removes product ids
     * repeated across sections. For example, {a:{x:1,y:0}, b:{x:2,z:1}} gives [x, z].
     */
    private fun Map<String, Map<String, Int>>.getIds(): List<String> {
        return values
            .flatMap { it.entries }
            .map { entry -> entry.key to entry.value }
            .filterNot { (_, value) -> value == 0 }
            .map { it.first }
            .distinct()
    }
}
