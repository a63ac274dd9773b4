/*
 * Builds the counters list for a flat as two blocks: manual counters first, then automatic ones.
 * Each counter goes through the caller-supplied mapper for its kind, and each non-empty block
 * starts with a header whose resource format string receives the block's item count. A kind with
 * no counters contributes no header at all.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.mapper

import android.content.res.Resources

import com.ralnevo.fenrevik.basedeals.flat.response.FlatCounterResponse
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.flat.R
import com.ralnevo.fenrevik.flat.presentation.counter.view.CountersHeaderViewObject

import javax.inject.Inject

class FlatCounterMapper @Inject constructor(
    private val resources: Resources
) {

    // services counter header
    private val manualHeaderFormat by lazy {
        // Both header format strings are read from resources once, on first use, and reused for
        // later calls.
        resources.getString(
            R.string.add_counters_manual_header
        )
    }

    private val autoHeaderFormat by lazy {
        resources.getString(
            R.string.add_counters_auto_header
        )
    }

    fun map(
        counters: List<FlatCounterResponse>,
        counterMapper: (FlatCounterResponse) -> ViewType,
        autoCounterMapper: (FlatCounterResponse) -> ViewType
    ): List<ViewType> {
        // Manual and automatic counters keep the order they had in the input list.
        val manualCounters = counters.filterNot { it.isAuto }.map(counterMapper)
        val autoCounters = counters.filter { it.isAuto }.map(autoCounterMapper)
        // Manual block always comes before the automatic block in the returned list.
        return getBlockIfCan(manualCounters, false) + getBlockIfCan(autoCounters, true)
    }

    fun getBlockIfCan(counterItems: List<ViewType>, isAuto: Boolean): List<ViewType> {
        // Returning an empty list means no header is shown with a count of zero.
        return if (counterItems.isNotEmpty()) getBlock(counterItems, isAuto) else emptyList()
    }

    fun getBlock(counterItems: List<ViewType>, isAuto: Boolean): List<ViewType> {
        return when (isAuto) {
            true -> getAutoBlock(counterItems)
            false -> getManualBlock(counterItems)
        }
    }

    fun getManualBlock(counterItems: List<ViewType>): List<ViewType> {
        // The count in the header is the number of counter items only, not including the header
        // itself; three counters give a list of four entries.
        return listOf(getManualHeader(counterItems.size)) + counterItems
    }

    fun getManualHeader(count: Int): CountersHeaderViewObject {
        return CountersHeaderViewObject(manualHeaderFormat.format(count))
    }

    fun getAutoBlock(counterItems: List<ViewType>): List<ViewType> {
        return listOf(getAutoHeader(counterItems.size)) + counterItems
    }

    fun getAutoHeader(count: Int): CountersHeaderViewObject {
        return CountersHeaderViewObject(autoHeaderFormat.format(count))
    }
}
