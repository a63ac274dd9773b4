/*
 * Contract for routers that must drop their hold on a screen when asked.
 */
package com.ralnevo.fenrevik.coreui.presentation.router

interface IRouter {

    fun unbind()
}
