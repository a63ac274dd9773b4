/*
 * Builds view holders for the matrix_item_view layout and gives each bound MatrixItemView this
 * creator's click callback, so apartment clicks reach the code that built the creator.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.view.View
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolder
import com.ralnevo.fenrevik.coreui.presentation.adapter.BaseViewHolderCreator
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatableViewHolder
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

class MatrixItemViewHolderCreator(
    private val clickAction: (String) -> Unit
) : BaseViewHolderCreator(R.layout.matrix_item_view) {

    /**
     * Only MatrixItem models may be bound to this holder.
     */
    override fun createViewHolder(view: View): PopulatableViewHolder<ViewType> {
        return MatrixItemViewHolder(view)
    }

    inner class MatrixItemViewHolder(itemView: View) : BaseViewHolder<MatrixItem, MatrixItemView>(itemView) {

        override fun setupActions(model: MatrixItem, view: MatrixItemView) {
            // This is assigned on every bind, which sets the view's lateinit clickAction before
            // any cell can be clicked.
            view.clickAction = clickAction
        }

    }
}
