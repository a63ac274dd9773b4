// Stand-in for the TableView library (com.evrencoskun.tableview), which no registry serves.
// The adapter side of the stand-in TableView: holds the column headers, row headers and cells and
// creates and binds their views; only the members that the app calls.
package com.evrencoskun.tableview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evrencoskun.tableview.TableView
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

abstract class AbstractTableAdapter<CH, RH, C>(context: Context) {

    internal var tableView: TableView? = null

    internal var columnHeaderItems: List<CH> = emptyList()
        private set
    internal var rowHeaderItems: List<RH> = emptyList()
        private set
    internal var cellItems: List<List<C>> = emptyList()
        private set

    /**
     * Replaces all items and lays the table out again; cellItems holds one list per row.
     */
    fun setAllItems(columnHeaderItems: List<CH>?, rowHeaderItems: List<RH>?, cellItems: List<List<C>>?) {
        this.columnHeaderItems = columnHeaderItems.orEmpty()
        this.rowHeaderItems = rowHeaderItems.orEmpty()
        this.cellItems = cellItems.orEmpty()
        tableView?.rebuild()
    }

    abstract fun getCellItemViewType(columnPosition: Int): Int

    abstract fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder

    abstract fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: Any,
        columnPosition: Int,
        rowPosition: Int
    )

    abstract fun getColumnHeaderItemViewType(position: Int): Int

    abstract fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder

    abstract fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItemModel: Any, position: Int)

    abstract fun getRowHeaderItemViewType(rowPosition: Int): Int

    abstract fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder

    abstract fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItemModel: Any, position: Int)

    abstract fun onCreateCornerView(): View
}
