/*
 * Maps counter data types to drawable icons. UNKNOWN has none, so item views clear their icon.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.view

import com.ralnevo.fenrevik.flat.R

enum class CounterDataType(
    val iconId: Int?
) {
    WATER(R.drawable.ic_water),
    ELECTRICITY(R.drawable.ic_electricity),
    HEATING(R.drawable.ic_heating),
    UNKNOWN(null)
}
