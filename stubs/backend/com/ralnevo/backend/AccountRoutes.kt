// Part of the backend stand-in (Backend.kt): the endpoints of sign in, profile, documents, notifications.
package com.ralnevo.backend

internal fun Backend.accountRoutes() {
}
