/*
 * Turns one loyalty partner's details into the list of view items shown on its contacts page. The
 * list is built top to bottom in a single pass. Optional blocks for phones, the site and offices
 * come first, and each appears only when its data is present. A fixed tail follows with the
 * divider, the avatar image and the about text. The caller passes in the click callbacks, and the
 * items hold them, so this mapper keeps no state between calls.
 */
package com.fenrevik.loyalty_program.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.AddressItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ImageItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramOffice
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPartnerDetails
import javax.inject.Inject

class LoyaltyProgramPartnerContactsContentMapper @Inject constructor(
    private val resources: Resources
) {

    /**
     * The result's length depends on the data. For example, two phones, no site and one office
     * give 13 items: a space, the label and 2 phones, then a space and the address, then the 7
     * fixed tail items.
     */
    fun map(
        details: LoyaltyProgramPartnerDetails,
        addressClickAction: ((LoyaltyProgramOffice) -> Unit),
        phoneClickAction: ((String) -> Unit),
        urlClickAction: ((String) -> Unit)
    ): List<ViewType> = buildList {
        add(SpaceItem(28))
        // A null or empty phone list drops the whole block, label included, so a header never
        // appears with nothing under it.
        details.phonesList?.takeIf { it.isNotEmpty() }?.let { phones ->
            add(
                StylishTextItem(
                    text = resources.getString(R.string.phone_label),
                    textStyleRes = R.style.TextBody2,
                    textColorRes = R.color.deepDarkBlue64,
                )
            )
            addAll(
                phones.map {
                    // Every phone row gets the same phoneClickAction, and nothing here ties a row
                    // to its index.
                    StylishTextItem(
                        text = it,
                        textStyleRes = R.style.TextSubtitle1,
                        textColorRes = R.color.primaryGreen,
                        clickAction = phoneClickAction
                    )
                }
            )
        }
        // Unlike the phone block, the site block opens with its own 28dp space, because it follows
        // other content.
        details.site?.takeIf { it.isNotEmpty() }?.let { site ->
            add(SpaceItem(28))
            add(
                StylishTextItem(
                    text = resources.getString(R.string.site_header),
                    textStyleRes = R.style.TextBody2,
                    textColorRes = R.color.deepDarkBlue64,
                )
            )
            add(
                StylishTextItem(
                    text = site,
                    textStyleRes = R.style.TextBody1,
                    textColorRes = R.color.primaryGreen,
                    clickAction = urlClickAction
                )
            )
        }
        // An empty list would add nothing even without takeIf. Each office is preceded by a 20dp
        // gap.
        details.offices.takeIf { it.isNotEmpty() }?.forEach { item ->
            add(SpaceItem(20))
            add(
                AddressItem(
                    title = item.officeName,
                    address = item.addressFull
                ) {
                    // The lambda captures this office, so the callback receives the office object
                    // itself and not the text shown.
                    addressClickAction.invoke(item)
                }
            )
        }
        // Everything from here down is added regardless of the data, even when all the optional
        // blocks above were skipped.
        add(SpaceItem(24))
        add(DividerItem(R.drawable.divider_1dp))
        add(SpaceItem(32))
        add(ImageItem(url = details.avatarUrl, maxHeightInDp = 40))
        add(SpaceItem(16))
        add(
            StylishTextItem(
                text = details.about,
                textStyleRes = R.style.TextBody1,
                textColorRes = R.color.deepDarkBlue
            )
        )
        add(SpaceItem(24))
    }

}
