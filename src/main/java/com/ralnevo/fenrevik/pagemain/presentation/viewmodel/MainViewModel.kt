/*
 * Fixes the MVI base view model to the main page's state, effect and event types, giving main page
 * view models such as GuestMainViewModel one shared supertype.
 */
package com.ralnevo.fenrevik.pagemain.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.mvi.MviViewModel
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageEffect
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageEvent
import com.ralnevo.fenrevik.pagemain.presentation.state.MainPageState

abstract class MainViewModel : MviViewModel<MainPageState, MainPageEffect, MainPageEvent>()
