/*
 * Binds a FlatActionItem to a card row whose look depends on two facts: whether a click action is
 * set and whether an icon is set. populate works out two flags from these first. It then uses the
 * flags and the item's color resources to set the icon, text, where the description goes, the
 * arrows, the card color and stroke, the border and the click handler. Views are reached through
 * synthetic properties for flat_action_item_view, so this view's children must carry every id used
 * here.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.toPx
import com.ralnevo.fenrevik.flat.R
import kotlinx.android.synthetic.main.flat_action_item_view.view.*

class FlatActionItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), Populatable<FlatActionItem> {
    override fun populate(model: FlatActionItem) {
        // With a click action but no icon, the top arrow marks the row as tappable; for example,
        // clickAction set and iconId null give needArrow true and needDescriptionInArrowState
        // false.
        val needArrow = model.clickAction != null && model.iconId == null
        // With both a click action and an icon, the description moves into the arrow layout
        // instead of the plain description view.
        val needDescriptionInArrowState = model.clickAction != null && model.iconId != null

        findViewById<ImageView>(R.id.flatActionIconView)
            .setIconIfNeed(model.iconId, model.iconColorResId)
        if (model.iconId == null) {
            flatActionIconView.makeGone()
        } else {
            flatActionIconView.makeVisible()
            flatActionIconView.setImageResource(model.iconId)
            flatActionIconView.setColorFilter(ContextCompat.getColor(context, model.iconColorResId))
        }

        flatActionTextView.text = model.text
        flatActionTextView.setTextColor(
            ContextCompat.getColor(
                context,
                model.textColorResId
            )
        )
        // The arrow layout shows only in the case where both a click action and an icon are set.
        flatActionArrowLayout.visibility =
            if (needDescriptionInArrowState) View.VISIBLE else View.GONE
        // Both arrow icons are tinted with the icon color even when hidden, so they match the icon
        // whenever they show.
        flatActionTopArrowIconView.setColorFilter(
            ContextCompat.getColor(
                context,
                model.iconColorResId
            )
        )
        flatActionBottomArrowIconView.setColorFilter(
            ContextCompat.getColor(
                context,
                model.iconColorResId
            )
        )
        // The description goes into both text views and visibility picks the one that shows; a
        // null description leaves both empty.
        with(flatActionArrowTextView) {
            text = model.description
            setTextColor(ContextCompat.getColor(context, model.textColorResId))
        }
        with(flatActionDescriptionView) {
            text = model.description
            setTextColor(ContextCompat.getColor(context, model.textColorResId))
            // The plain description view shows in every case except when both a click action and
            // an icon are set.
            visibility = if (!needDescriptionInArrowState) View.VISIBLE else View.GONE
        }

        flatActionTopArrowIconView.visibility = if (needArrow) View.VISIBLE else View.GONE

        // An explicit background color removes the stroke; without one, the card is white with a
        // 1.toPx stroke.
        val (cardColorRes, cardStrokeWidth) = model.backgroundColorResId?.let {
            it to 0.toPx
        } ?: (R.color.white to 1.toPx)


        flatActionCardView.strokeWidth = cardStrokeWidth
        flatActionCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                cardColorRes
            )
        )
        flatActionContainer.setBackgroundResource(
            when (needDescriptionInArrowState) {
                true -> R.drawable.ripple_trnsp_rectangle_rad_8dp
                false -> R.drawable.ripple_trnsp_rectangle_rad_8dp
            }
        )
        // The border shows only for rows without a click action.
        flatActionBorderView.visibility =
            if (model.clickAction != null) View.GONE else View.VISIBLE
        // The listener is attached even when clickAction is null, which makes the container
        // clickable, but a tap then does nothing.
        flatActionContainer.setOnClickListener { model.clickAction?.invoke() }
    }

    // Hides the image for a null iconId; otherwise shows it, sets the resource and tints it with
    // iconColorResId.
    private fun ImageView.setIconIfNeed(iconId: Int?, iconColorResId: Int) {
        if (iconId == null) {
            makeGone()
        } else {
            makeVisible()
            setImageResource(iconId)
            setColorFilter(ContextCompat.getColor(context, iconColorResId))
        }
    }
}
