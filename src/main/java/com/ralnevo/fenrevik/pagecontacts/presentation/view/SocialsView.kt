/*
 * A list row that is itself a RecyclerView, feeding a SocialsItem's link tiles into its own
 * view-type adapter.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable

class SocialsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Populatable<SocialsItem> {

    private val socialsAdapter = ViewTypesAdapter()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The adapter is not attached in the layout editor preview. Otherwise it is bound once,
        // when inflation finishes, and each populate only updates its items.
        if (!isInEditMode) {
            adapter = socialsAdapter
        }
    }

    override fun populate(model: SocialsItem) {
        socialsAdapter.update(model.items)
    }
}
