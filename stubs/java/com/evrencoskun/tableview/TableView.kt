// Stand-in for the TableView library (com.evrencoskun.tableview), which no registry serves.
// A scrollable grid built from its adapter: corner and column headers on top, then one row header and its
// cells per row, columns aligned by a TableLayout; only the members that the app calls.
package com.evrencoskun.tableview

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.TableLayout
import android.widget.TableRow
import com.evrencoskun.tableview.adapter.AbstractTableAdapter

class TableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val table = TableLayout(context).also { addView(it) }

    private var ignoreSelectionColors = false

    var adapter: AbstractTableAdapter<*, *, *>? = null
        set(value) {
            field = value
            value?.tableView = this
            rebuild()
        }

    /**
     * Selection is not drawn by this stand-in, so the flag is only kept.
     */
    fun setIgnoreSelectionColors(ignore: Boolean) {
        ignoreSelectionColors = ignore
    }

    /**
     * Lays the adapter's current items out again; the adapter calls it when its items change.
     */
    internal fun rebuild() {
        table.removeAllViews()
        val adapter = adapter ?: return
        val headerRow = TableRow(context)
        headerRow.addView(adapter.onCreateCornerView())
        adapter.columnHeaderItems.forEachIndexed { position, item ->
            val holder = adapter.onCreateColumnHeaderViewHolder(
                headerRow,
                adapter.getColumnHeaderItemViewType(position)
            )
            adapter.onBindColumnHeaderViewHolder(holder, item as Any, position)
            headerRow.addView(holder.itemView)
        }
        table.addView(headerRow)
        adapter.rowHeaderItems.forEachIndexed { rowPosition, rowItem ->
            val row = TableRow(context)
            val rowHolder = adapter.onCreateRowHeaderViewHolder(
                row,
                adapter.getRowHeaderItemViewType(rowPosition)
            )
            adapter.onBindRowHeaderViewHolder(rowHolder, rowItem as Any, rowPosition)
            row.addView(rowHolder.itemView)
            adapter.cellItems.getOrNull(rowPosition).orEmpty().forEachIndexed { columnPosition, cell ->
                val holder = adapter.onCreateCellViewHolder(row, adapter.getCellItemViewType(columnPosition))
                adapter.onBindCellViewHolder(holder, cell as Any, columnPosition, rowPosition)
                row.addView(holder.itemView)
            }
            table.addView(row)
        }
    }
}
