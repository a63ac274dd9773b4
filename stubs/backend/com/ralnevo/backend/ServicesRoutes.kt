// Part of the backend stand-in (Backend.kt): the endpoints of additional services.
package com.ralnevo.backend

internal fun Backend.servicesRoutes() {
}
