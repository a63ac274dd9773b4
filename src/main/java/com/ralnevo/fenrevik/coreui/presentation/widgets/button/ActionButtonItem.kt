/*
 * Describes one action button's content and look, with resource defaults that
 * ActionButton.populate applies; the companion offers two preset styles.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.button

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import java.io.Serializable

/**
 * Resource ids default to a transparent ripple background and dark text styles; nullable fields
 * mean the matching view is hidden or the tap does nothing.
 */
data class ActionButtonItem(
    val id: Int,
    val text: String,
    val description: String? = null,
    val clickAction: (() -> Unit)? = null,
    val leftIconId: Int? = null,
    val rightIconId: Int? = null,
    val backgroundId: Int = R.drawable.ripple_trnsp_rectangle_rad_8dp,
    val textStyleId: Int = R.style.TextPrimaryDark,
    val descriptionStyleId: Int = R.style.TextDescriptionDark_50,
    val verticalMarginDp: Int = 0,
    val horizontalMarginDp: Int = 0
) : ViewType(R.layout.action_button), Serializable {

    companion object {

        /**
         * Presets have id 0 and empty text, so callers set those through the data-class copy().
         */
        fun borderActionButton() = ActionButtonItem(
            id = 0,
            text = "",
            rightIconId = R.drawable.ic_next_white,
            backgroundId = R.drawable.ripple_border_white_rad_8dp,
            textStyleId = R.style.TextPrimaryLightBold
        )

        fun greyActionButton() = ActionButtonItem(
            id = 0,
            text = "",
            rightIconId = R.drawable.ic_next_black,
            backgroundId = R.drawable.ripple_grey_rad_8dp,
            textStyleId = R.style.TextPrimaryDarkBold
        )
    }
}
