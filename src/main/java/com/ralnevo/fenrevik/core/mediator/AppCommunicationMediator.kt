package com.ralnevo.fenrevik.core.mediator

/**
 * The app's side of the signal that the user has to be logged out.
 */
interface AppCommunicationMediator {
    fun observe(action: () -> Unit)
}
