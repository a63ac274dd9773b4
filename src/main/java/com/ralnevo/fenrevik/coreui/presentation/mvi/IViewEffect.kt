package com.ralnevo.fenrevik.coreui.presentation.mvi

/**
 * Generic interface for objects that have any view effect.
 */
interface IViewEffect<EFFECT> {

    /**
     * MviViewModel sends each assigned value out as a one-time effect.
     */
    var viewEffect: EFFECT

}
