/*
 * MVI view model for the selector, with no injected dependencies and the empty state and action
 * types.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.selector

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import javax.inject.Inject

class SimpleSelectorViewModel @Inject constructor(

) : MviViewModel<SimpleSelectorState, SimpleSelectorAction>()
