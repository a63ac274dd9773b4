/*
 * Lists the connection states reported by the web socket helper's connect stream.
 */
package com.fenrevik.support_chat.domain.repository

enum class State {
    CONNECTING, OPENED, CLOSED, FAILURE
}
