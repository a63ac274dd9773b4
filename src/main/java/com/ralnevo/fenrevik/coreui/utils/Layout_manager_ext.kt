/*
 * Installs a GridLayoutManager span lookup that sizes each item with the given position-based
 * lambda.
 */
package com.ralnevo.fenrevik.coreui.utils

import androidx.recyclerview.widget.GridLayoutManager

inline fun GridLayoutManager.spanSize(crossinline closure: (position: Int) -> Int) {
  spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
      return closure(position)
    }
  }
}
