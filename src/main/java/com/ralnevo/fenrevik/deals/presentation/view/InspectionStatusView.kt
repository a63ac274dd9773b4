/*
 * Binds an InspectionStatusItem to the inspection_status_view layout by its type: SCHEDULING shows
 * the action button, INFORMATION fills and shows the card, and UNKNOWN hides the whole view. Each
 * show method makes its own child visible and hides the other two, so a view repopulated with
 * another type keeps no stale child on screen. The restore card is hidden on both paths. Delete is
 * reached through a popup menu opened from the card's menu button.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionButtonItem
import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.coreui.utils.showOrHide
import com.ralnevo.fenrevik.deals.R
import kotlinx.android.synthetic.main.inspection_status_view.view.*

class InspectionStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), Populatable<InspectionStatusItem> {

    override fun populate(model: InspectionStatusItem) {
        when (model.type) {
            InspectionViewType.SCHEDULING -> showSchedulingButton(model)
            InspectionViewType.INFORMATION -> showInformationCard(model)
            InspectionViewType.UNKNOWN -> makeGone()
        }
    }

    private fun showSchedulingButton(model: InspectionStatusItem) {
        inspectionSchedulingButton.populate(
            ActionButtonItem(
                0,
                text = getString(R.string.inspection_scheduling_title),
                textStyleId = R.style.TextPrimaryLightBold,
                rightIconId = R.drawable.ic_next_white,
                backgroundId = R.drawable.ripple_deep_aqua_rad_8dp,
                clickAction = model.onSchedulingClickAction,
                horizontalMarginDp = 8
            )
        )
        // Visibility is set after populating so the button never appears with old content.
        inspectionSchedulingButton.makeVisible()
        inspectionInformationCard.makeGone()
        inspectionRestoreCard.makeGone()
    }

    private fun showInformationCard(model: InspectionStatusItem) {
        inspectionStatusView.text = model.status
        inspectionDateView.showOrHide(model.date)
        inspectionDocInfoView.text = model.description
        // INVISIBLE rather than GONE keeps the button's space in the card, so the layout does not
        // shift when delete is unavailable.
        inspectionMenuButton.visibility = if (model.onDeleteClickAction == null) View.INVISIBLE else View.VISIBLE
        // Listeners are replaced on every populate, so they always act on the current model rather
        // than one from a reused view.
        inspectionMenuButton.setOnClickListener {
            showPopupMenu(model)
        }
        inspectionDocInfoButton.setOnClickListener {
            model.onDocsDetailsClickAction?.invoke()
        }
        inspectionIconView.setImageResource(model.icon)
        inspectionInformationCard.makeVisible()
        inspectionSchedulingButton.makeGone()
        inspectionRestoreCard.makeGone()
    }

    private fun showPopupMenu(model: InspectionStatusItem) {
        // A new popup, anchored to the menu button, is built on each tap.
        PopupMenu(context, inspectionMenuButton).apply {
            inflate(R.menu.menu_remove)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_delete) {
                    // Only reachable when the menu button is visible, which needs a non-null
                    // onDeleteClickAction; a null scheduleId would still throw here.
                    model.onDeleteClickAction!!(model.scheduleId!!)
                }
                // Returning true marks every item click as handled, including items other than
                // action_delete.
                true
            }
        }.show()
    }

    private fun getString(id: Int): String = resources.getString(id)
}
