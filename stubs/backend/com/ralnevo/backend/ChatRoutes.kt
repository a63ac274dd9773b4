// Part of the backend stand-in (Backend.kt): the endpoints of the support chat.
package com.ralnevo.backend

internal fun Backend.chatRoutes() {
}
