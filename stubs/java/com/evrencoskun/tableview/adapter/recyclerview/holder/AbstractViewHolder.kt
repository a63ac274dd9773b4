// Stand-in for the TableView library (com.evrencoskun.tableview), which no registry serves.
// Base holder of the views that the stand-in TableView's adapter creates.
package com.evrencoskun.tableview.adapter.recyclerview.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
