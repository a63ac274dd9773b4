package com.ralnevo.fenrevik.core.mediator

/**
 * The network's side: sends the signal that the user has to be logged out.
 */
interface NetworkCommunicationMediator {
    fun logout()
}
