/*
 * Fills a card with one FlatItem and rebuilds its row of notification chips on each populate.
 * First it sets the type text and icon, the name and the description. Then it empties the flexbox
 * and adds one TextView per notification, built by createNotificationItem. Finally it binds the
 * card's click to the model's clickAction.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.coreui.utils.showCompoundDrawables
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.model.FlatNotification

class FlatItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<FlatItem> {


    override fun populate(model: FlatItem) {
        findViewById<TextView>(R.id.apartmentItemTypeView).text = model.typeName
        // Puts the type icon in the start slot only; the three zeros leave the other slots without
        // a drawable.
        findViewById<TextView>(R.id.apartmentItemTypeView)
            .setCompoundDrawablesWithIntrinsicBounds(model.typeImageRes, 0, 0, 0)
        findViewById<TextView>(R.id.apartmentItemNameView).text = model.name
        findViewById<TextView>(R.id.apartmentItemDescriptionView).text = model.description
        // Clearing first stops chips from an earlier model piling up when the card is reused; an
        // empty list leaves the row empty.
        findViewById<FlexboxLayout>(R.id.flatNotificationsLayout).removeAllViews()
        model.notifications
            .map(::createNotificationItem)
            .forEach(findViewById<FlexboxLayout>(R.id.flatNotificationsLayout)::addView)
        // If clickAction was never assigned, reading the lateinit on click throws.
        setOnClickListener {
            model.clickAction()
        }
    }

    /**
     * Builds one chip: an icon tinted with the notification's iconTint colour resource, caption
     * text style, and a deepDarkBlue text colour.
     */
    private fun createNotificationItem(notification: FlatNotification): TextView {
        return TextView(context).apply {
            text = notification.text
            showCompoundDrawables(notification.iconResource)
            val drawableTint =
                ColorStateList.valueOf(ContextCompat.getColor(context, notification.iconTint))
            TextViewCompat.setCompoundDrawableTintList(this, drawableTint)
            TextViewCompat.setTextAppearance(this, R.style.TextCaption)
            // Runs after setTextAppearance, so this colour overrides any colour the style sets.
            setTextColor(
                ContextCompat.getColor(
                    context, R.color.deepDarkBlue
                )
            )
            // Gap between icon and text: 4 converted with toPx.
            compoundDrawablePadding = 4.toPx
            gravity = Gravity.CENTER_VERTICAL
            // Limits each chip to a single line.
            maxLines = 1
        }
    }
}
