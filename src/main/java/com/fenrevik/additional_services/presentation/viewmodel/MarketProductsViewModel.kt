/*
 * Keeps a per-id count map for market products, rebuilds the screen state through the mapper after
 * every change and reports the whole map back as a close-with-result action. The mapper also
 * returns a category id for each list position, which ties the category selector to the product
 * list: choosing a category scrolls the list, and a user drag that brings another category into
 * view moves the selector. Scroll state and the dragging flag decide which direction may fire, so
 * the view has to report scroll-state changes for position changes to have any effect.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.fenrevik.additional_services.presentation.mapper.MarketProductModelMapper
import com.fenrevik.additional_services.presentation.model.MarketResultModel
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

class MarketProductsViewModel @Inject constructor(
    private val value: AdditionalServiceValue,
    private val valueMap: MutableMap<String, Int>,
    private val mapper: MarketProductModelMapper,
) : MviViewModel<MarketProductsState, MarketProductsAction>() {

    /**
     * Category id for each list position as returned by the mapper; stays null until apply runs,
     * and both scroll handlers return early while it is null.
     */
    private var ids: List<Int>? = null
    private var selectedCategoryId: Int? = null
    private var scrollState = 0
    private var isDragging = false

    /**
     * Must stay below the field declarations: Kotlin runs initializers in order, so placing this
     * block above ids would let ids = null overwrite what apply stored.
     */
    init {
        apply()
    }

    private fun apply() {
        val (state, ids) = mapper.map(value, valueMap, this::onClicked)
        this.ids = ids
        _state.value = state
    }

    private fun onClicked(id: String, operation: Int) {
        // The operation is added to the stored count; a count of 1 with operation -1 gives 0, so
        // the entry is removed, and no entry ever holds a value below 1.
        val newCount = valueMap.getOrElse(id, { 0 }) + operation
        if (newCount > 0) {
            valueMap[id] = newCount
        } else {
            valueMap.remove(id)
        }

        apply()
        _action.value = MarketProductsAction(closeWithResult = DataAction(MarketResultModel(valueMap)))
    }

    fun onGroupChecked(id: Int) {
        selectedCategoryId = id
        ids ?: return
        // indexOfFirst gives the first list position of the category, or -1 when the id is absent.
        val index = ids!!.indexOfFirst { it == id }
        // Scrolls only while the list is at rest, so a tap during a drag or fling just records the
        // selection.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            _action.value = MarketProductsAction(scrollToItemPosition = DataAction(index))
        }
    }

    fun onItemPositionChanged(position: Int) {
        val selectedId = selectedCategoryId ?: return
        val ids = ids ?: return
        val id = ids[position]
        if (id != selectedId && isDragging) {
            // Example: ids [3,3,5,5,7] and position 2 give id 5; the distinct ids [3,5,7] put it
            // at selector index 1, so the pair (1, 5) is sent.
            val selectedIndex = ids.distinct().indexOf(id)
            _action.value = MarketProductsAction(scrollToCategoryPosition = DataAction(selectedIndex to id))
        }
        selectedCategoryId = id
    }

    fun onScrollStateChanged(state: Int) {
        // isDragging turns on only for idle to dragging, so a programmatic scroll that starts by
        // settling never moves the selector; it stays on through a fling until the list is idle
        // again.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && state == RecyclerView.SCROLL_STATE_DRAGGING) {
            isDragging = true
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            isDragging = false
        }
        scrollState = state
    }

    fun onClearClicked() {
        valueMap.clear()
        apply()
        _action.value = MarketProductsAction(closeWithResult = DataAction(MarketResultModel(valueMap)))
    }
}
