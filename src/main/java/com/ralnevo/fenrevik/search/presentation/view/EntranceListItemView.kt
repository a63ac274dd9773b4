/*
 * A RecyclerView that shows the entrance cards of an EntranceListItem. populate hands the items to
 * its own adapter, and taps on cards flow out through clickAction, which must be assigned before
 * any card is tapped.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class EntranceListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Populatable<EntranceListItem> {

    /**
     * This stays unset until the outer holder assigns it, and a tap before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickAction: (String) -> Unit

    /**
     * The lambda reads clickAction when a tap happens, not at construction, so assigning it later
     * still takes effect.
     */
    private val viewTypeAdapter =
        RecyclerListAdapter(
            EntranceItemViewHolderCreator { clickAction(it) }
        )

    init {
        adapter = viewTypeAdapter
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun populate(model: EntranceListItem) {
        viewTypeAdapter.submitList(model.items)
    }
}
