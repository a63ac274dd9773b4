/*
 * Fills a TableView of payments in which cells, column headers and row headers all use the one
 * CellViewObject model. For each kind, the library asks for a view type, creates a holder from
 * that kind's own layout, then binds each item by casting it back to CellViewObject and calling
 * that holder's populate. Cells and row headers dim every row after the first and may set a
 * background resource; column headers only set text. The corner is built once from the column
 * header layout and shows cornerModel's value.
 */
package com.ralnevo.fenrevik.payment.presentation.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.ralnevo.fenrevik.coreui.utils.makeVisible
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.presentation.model.CellViewObject

/**
 * Keeps the Context because onCreateCornerView inflates with no parent view to take a
 * LayoutInflater from.
 */
class PaymentsTableAdapter(private val context: Context) :
    AbstractTableAdapter<CellViewObject, CellViewObject, CellViewObject>(context) {

    /**
     * Read only inside onCreateCornerView, so it must be set before the table builds the corner;
     * when it is null the corner text is cleared.
     */
    var cornerModel: CellViewObject? = null

    /**
     * Every column has view type 0, so onCreateCellViewHolder makes only MyCellViewHolder and the
     * cast in onBindCellViewHolder matches.
     */
    override fun getCellItemViewType(columnPosition: Int): Int {
        return 0
    }

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.payments_cell_item_view, parent, false)

        return MyCellViewHolder(view)
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: Any,
        columnPosition: Int,
        rowPosition: Int
    ) {
        // Any item that is not a CellViewObject fails here with a ClassCastException.
        val cellItem = cellItemModel as CellViewObject
        val cellViewHolder = holder as MyCellViewHolder
        cellViewHolder.populate(cellItem, rowPosition = rowPosition)
    }

    override fun getColumnHeaderItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.payments_column_header_view, parent, false)

        return MyColumnHeaderViewHolder(view)
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: Any,
        position: Int
    ) {
        val columnHeaderItem = columnHeaderItemModel as CellViewObject
        val columnHeaderViewHolder = holder as MyColumnHeaderViewHolder
        columnHeaderViewHolder.populate(columnHeaderItem)
    }

    override fun getRowHeaderItemViewType(rowPosition: Int): Int {
        return 0
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.payments_row_header_view, parent, false)

        return MyRowHeaderViewHolder(view)
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: Any,
        position: Int
    ) {
        val rowHeaderItem = rowHeaderItemModel as CellViewObject
        val rowHeaderViewHolder = holder as MyRowHeaderViewHolder
        // The position is passed on so that the first row header is drawn at full opacity, like
        // the first row of cells.
        rowHeaderViewHolder.populate(rowHeaderItem, position)
    }

    override fun onCreateCornerView(): View {
        // With a null root, the layout_ attributes of the XML root are not turned into
        // LayoutParams.
        val cornerView = LayoutInflater.from(context)
            .inflate(R.layout.payments_column_header_view, null)

        val cornerValueView = cornerView.findViewById<TextView>(R.id.paymentsColumnHeaderValue)
        cornerValueView.text = cornerModel?.value
        cornerValueView.gravity = Gravity.START

        val cornerShadowView = cornerView.findViewById<View>(R.id.paymentsColumnHeaderShadow)
        cornerShadowView.makeVisible()

        // Posting defers the layout request until the view is attached and the message queue runs,
        // so the corner is measured again once it is in place.
        cornerView.post {
            cornerView.requestLayout()
        }

        return cornerView
    }

    private class MyCellViewHolder(
        itemView: View
    ) : AbstractViewHolder(itemView) {
        private val cellValueView = itemView.findViewById<TextView>(R.id.paymentsCellItemValue)

        fun populate(model: CellViewObject, rowPosition: Int) {
            cellValueView.text = model.value
            // Row 0 shows at alpha 1.0; rows 1, 2 and on show at 0.64.
            cellValueView.alpha = if (rowPosition == 0) 1f else 0.64f
            // A null backgroundColorId leaves the current background in place, which on a reused
            // holder is whatever an earlier bind set.
            model.backgroundColorId?.let(itemView::setBackgroundResource)
            // The size is put back to wrap content on every bind, and a layout pass is then asked
            // for so that the view is measured against its new text.
            itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.requestLayout()
        }
    }

    private class MyColumnHeaderViewHolder(
        itemView: View
    ) : AbstractViewHolder(itemView) {
        private val headerValueView = itemView.findViewById<TextView>(R.id.paymentsColumnHeaderValue)

        fun populate(model: CellViewObject) {
            headerValueView.text = model.value
            itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.requestLayout()
        }
    }

    private class MyRowHeaderViewHolder(
        itemView: View
    ) : AbstractViewHolder(itemView) {
        private val rowValueView = itemView.findViewById<TextView>(R.id.paymentsRowHeaderValue)

        fun populate(model: CellViewObject, position: Int) {
            rowValueView.text = model.value
            rowValueView.alpha = if (position == 0) 1f else 0.64f
            model.backgroundColorId?.let(itemView::setBackgroundResource)
            itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.requestLayout()
        }
    }
}
