/*
 * Builds the partner list screens from the loyalty program's categories. The first map makes a
 * categorised view: a city button, then one expandable header per category, and only the selected
 * category shows its partners beneath it. The second map flattens every category into one list of
 * partners with no headers or city button. Both build partner rows through createPartner, so the
 * rows look and behave the same. The selection lives in the caller and is passed in on each call,
 * so expanding another category means calling map again.
 */
package com.fenrevik.loyalty_program.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.settings.model.RegionModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.InfoButtonItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ExpandableHeader
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramCategory
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPartner
import com.fenrevik.loyalty_program.presentation.view.LoyaltyProgramPartnerItem
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnersState
import javax.inject.Inject

class LoyaltyProgramPartnersContentMapper @Inject constructor(
    private val resources: Resources,
) {

    /**
     * Example: category ids 1 and 2, where id 1 has 3 partners and selectedCategory is 1. The
     * result is a space, the city, a space, header 1 (expanded), an 8dp space, 3 partners, a space
     * and header 2, which is 10 items.
     */
    fun map(
        categories: List<LoyaltyProgramCategory>,
        region: RegionModel,
        selectedCategory: Int,
        clickCityAction: () -> Unit,
        clickPartnerAction: (String, String) -> Unit,
        clickCategoryAction: (Int) -> Unit
    ): LoyaltyProgramPartnersState = LoyaltyProgramPartnersState(
        items = buildList {
            add(SpaceItem(24))
            add(makeCity(region.regionName, clickCityAction))
            categories.forEach { category ->
                add(SpaceItem(20))
                // Selection is matched by id. If no category has that id, every header stays
                // collapsed and no partners are shown. If ids repeat, each matching category
                // expands.
                val selected = category.id == selectedCategory
                add(makeCategory(
                    id = category.id,
                    name = category.name,
                    isSelected = selected,
                    clickAction = clickCategoryAction
                ))
                // Partners are added only under the selected header, so a collapsed category adds
                // just its header and the space before it.
                if (selected) {
                    add(SpaceItem(8))
                    addAll(
                        category.organizations.map {
                            createPartner(
                                partner = it,
                                clickPartnerAction = clickPartnerAction,
                                categoryName = category.name
                            )
                        }
                    )
                }
            }
        }
    )

    private fun makeCity(
        name: String,
        clickCityAction: () -> Unit
    ): ViewType = InfoButtonItem(
        label = resources.getString(R.string.city_label),
        title = name,
        iconId = R.drawable.location,
        clickAction = clickCityAction
    )

    /**
     * The lambda binds this category's id, so the header's click reports which category was
     * tapped.
     */
    private fun makeCategory(
        id: Int,
        name: String,
        isSelected: Boolean,
        clickAction: (Int) -> Unit
    ): ViewType = ExpandableHeader(
        title = name,
        isExpanded = isSelected,
        clickAction = { clickAction.invoke(id) }
    )

    /**
     * The plural form and the number shown both come from actionsCount. maxDiscount is formatted
     * into the discount string.
     */
    private fun createPartner(
        partner: LoyaltyProgramPartner,
        clickPartnerAction: (String, String) -> Unit,
        categoryName: String
    ): ViewType {
        return LoyaltyProgramPartnerItem(
            name = partner.name,
            iconUrl = partner.avatarUrl,
            discount = resources.getString(R.string.discount_to_format, partner.maxDiscount),
            discountCount = resources.getQuantityString(R.plurals.discounts_count, partner.actionsCount, partner.actionsCount)
        ).apply {
            // The click is set after construction through apply. It passes the partner id together
            // with the name of the category it was listed under.
            clickAction = { clickPartnerAction.invoke(partner.id, categoryName) }
        }
    }

    /**
     * Every partner is preceded by an 8dp space, and one more space closes the list. Empty input
     * therefore gives a single SpaceItem, and a partner listed in two categories appears twice.
     */
    fun map(
        categories: List<LoyaltyProgramCategory>,
        clickPartnerAction: (String, String) -> Unit
    ): LoyaltyProgramPartnersState = LoyaltyProgramPartnersState(
        items = buildList {
            categories.forEach { category ->
                category.organizations.forEach { partner ->
                    add(SpaceItem(8))
                    add(createPartner(
                        partner = partner,
                        clickPartnerAction = clickPartnerAction,
                        categoryName = category.name
                    ))
                }
            }
            add(SpaceItem(8))
        }
    )

}
