package com.ralnevo.fenrevik.network.authenticator

import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.mediator.NetworkCommunicationMediator
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

/**
 * OkHttp calls it on a 401 answer: the token is no longer valid, so the user is logged out and the
 * request is not repeated.
 */
class LogoutAuthenticator @Inject constructor(
    private val mediator: NetworkCommunicationMediator,
    private val settings: Settings
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (settings.token.isNotEmpty()) {
            mediator.logout()
        }
        return null
    }
}
