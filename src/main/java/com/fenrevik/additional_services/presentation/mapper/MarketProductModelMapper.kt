/*
 * Turns a value's children into the product screen state and a list of category ids. Each SECTION
 * child becomes a category: a title row, a spacer and its item rows. Loose PRODUCT children go
 * last, under an "other" heading only when sections also exist. The id list gets one entry per
 * section row, one for the other heading, and one per loose product, in the same order the content
 * is appended.
 */
package com.fenrevik.additional_services.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.model.MarketCategoryModel
import com.fenrevik.additional_services.presentation.viewmodel.MarketProductsState
import com.fenrevik.additional_services.presentation.viewmodel.OTHER_CATEGORY
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import com.fenrevik.baseadditinalservices.data.model.service.ValueType
import javax.inject.Inject

class MarketProductModelMapper @Inject constructor(
    private val marketItemMapper: MarketItemMapper,
    private val resources: Resources
) {
    fun map(
        value: AdditionalServiceValue,
        valueMap: Map<String, Int>,
        clickAction: (String, Int) -> Unit
    ): Pair<MarketProductsState, List<Int>> {
        val contents = mutableListOf<ViewType>()
        val ids = mutableListOf<Int>()
        val categories = mutableListOf<MarketCategoryModel>()
        // A value without children is rejected with IllegalArgumentException. Only PRODUCT and
        // SECTION children are used, and other types are dropped.
        val values = value.values ?: throw IllegalArgumentException()
        val products = values.filter { it.type == ValueType.PRODUCT }
       // Section ids are parsed with toInt, so a non-numeric id throws NumberFormatException.
       // Categories keep the order of the sections.
       val categoryContents = values.filter { it.type == ValueType.SECTION }.flatMap { serviceValue ->
            val id = serviceValue.id.toInt()
            categories += MarketCategoryModel(
                id = id,
                title = serviceValue.name
            )
           // Every row of the section is tagged with the section id, including its title and
           // spacer. For example, a title, a spacer and three items add five copies.
           makeCategoryContent(serviceValue, valueMap, clickAction).onEach {
               ids += id
           }
        }

        contents += categoryContents

        // Products outside any section go to the "other" category with id -1
        if (products.isNotEmpty() && categoryContents.isNotEmpty()) {
            // The heading and the other category appear only when there are both loose products
            // and sections. When there are only loose products, they are listed without a heading
            // or category.
            val otherText = resources.getString(R.string.other_category_text)
            contents += StylishTextItem(otherText, R.style.Heading3_Medium, R.color.brownTextColor)
            categories += MarketCategoryModel(
                id = OTHER_CATEGORY,
                title = otherText
            )
            ids += OTHER_CATEGORY
        }

        contents += marketItemMapper.map(products, valueMap, clickAction)
        // One OTHER_CATEGORY id is added per loose product, whatever number of rows
        // marketItemMapper returned for them.
        products.onEach { ids += OTHER_CATEGORY }

        return MarketProductsState(value.name, contents, categories) to ids
    }

    /**
     * A section without children yields just its title and the 8-unit spacer.
     */
    private fun makeCategoryContent(
        serviceValue: AdditionalServiceValue,
        valueMap: Map<String, Int>,
        clickAction: (String, Int) -> Unit
    ): List<ViewType> {
        val result = mutableListOf<ViewType>()
        val title = StylishTextItem(
            text = serviceValue.name,
            textStyleRes = R.style.Heading3_Medium,
            textColorRes = R.color.brownTextColor
        )
        result += title
        result += SpaceItem(8)
        result += marketItemMapper.map(serviceValue.values.orEmpty(), valueMap, clickAction)
        return result
    }

}
