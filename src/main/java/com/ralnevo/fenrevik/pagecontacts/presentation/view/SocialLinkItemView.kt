/*
 * Renders a SocialLinkItem as a clickable card that shows a single icon.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.utils.load
import com.ralnevo.fenrevik.pagecontacts.R

class SocialLinkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<SocialLinkItem> {

    override fun populate(model: SocialLinkItem) {
        val linkIconView = findViewById<ImageView>(R.id.linkIconView)
        // A non-null iconRes wins and iconUrl is ignored. The URL is loaded through the shared
        // load helper only when iconRes is null.
        model.iconRes?.let(linkIconView::setImageResource) ?: linkIconView.load(model.iconUrl)
        // Setting the listener on every bind stops a recycled card from running an earlier item's
        // action.
        setOnClickListener { model.clickAction() }
    }
}
