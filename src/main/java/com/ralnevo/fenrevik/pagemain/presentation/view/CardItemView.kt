/*
 * Card view that shows one CardItem: populate fills its icon, title and colors through a view
 * binding over the card's own children.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.pagemain.databinding.CardItemViewBinding

class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Populatable<CardItem> {

    /**
     * Created on first use, so binding happens after the layout has added its child views rather
     * than during construction.
     */
    private val binding by lazy { CardItemViewBinding.bind(this) }

    override fun populate(model: CardItem) {
        model.iconImage.into(binding.iconView)
        binding.textView.text = model.title
        // Model colors are resource ids, so ContextCompat resolves them against this view's
        // context before they are applied.
        binding.textView.setTextColor(ContextCompat.getColor(context, model.textColor))
        binding.root.setCardBackgroundColor(ContextCompat.getColor(context, model.backgroundColor))
    }
}
