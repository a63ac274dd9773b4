package com.ralnevo.fenrevik.core.mediator

/**
 * One instance joins both sides: each logout sent by the network reaches every observer of the app.
 */
class AppAndNetworkCommunicationMediator : AppCommunicationMediator, NetworkCommunicationMediator {

    private val observers = mutableListOf<() -> Unit>()

    override fun observe(action: () -> Unit) {
        observers += action
    }

    override fun logout() {
        observers.forEach { it() }
    }
}
