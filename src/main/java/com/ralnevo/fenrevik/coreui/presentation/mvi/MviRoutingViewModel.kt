package com.ralnevo.fenrevik.coreui.presentation.mvi

import com.ralnevo.fenrevik.coreui.presentation.router.IRouter
import javax.inject.Inject

/**
 * Base view model with mvi contract.
 * Provides injection of router to be able to route screen inside view model
 */
abstract class MviRoutingViewModel<STATE, EFFECT, EVENT, ROUTER: IRouter> : MviViewModel<STATE, EFFECT, EVENT>() {

    /**
     * Set by injection; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var router: ROUTER
}
