/*
 * Maps each slot availability to the colour resources and elevation that TimeItemView applies,
 * converting the elevation through toPx.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import com.ralnevo.fenrevik.deals.R

enum class TimeItemType(val backgroundColorId: Int, val textColorId: Int, val elevation: Int) {
    NOT_AVAILABLE(R.color.white48, R.color.black20, 0), AVAILABLE(R.color.white, R.color.black, 4)
}
