/*
 * Builds the selector list once, when the view model is constructed, from the injected flats. A
 * click on a row becomes an action that closes the screen with that row's id.
 */
package com.ralnevo.fenrevik.flat.presentation.selector.viewmodel

import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.flat.presentation.selector.mapper.FlatSelectorContentMapper

import javax.inject.Inject

class FlatSelectorViewModel @Inject constructor(
        private val mapper: FlatSelectorContentMapper,
        private val flats: List<FlatModel>
) : MviViewModel<FlatSelectorState, FlatSelectorAction>() {

    init {
        // Runs once per instance, and the flats list is injected, so the state is never rebuilt
        // here.
        showItems()
    }

    private fun showItems() {
        // The mapper calls this lambda with a row's id, and each call replaces viewAction with a
        // new close action.
        val list = mapper.map(flats) { id ->
            viewAction = FlatSelectorAction(closeWithResult = DataAction(id))
        }
        viewState = FlatSelectorState(items = list)
    }

}
