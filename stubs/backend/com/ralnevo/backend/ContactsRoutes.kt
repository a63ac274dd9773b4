// Part of the backend stand-in (Backend.kt): the endpoints of contacts, offices, service companies, loyalty.
package com.ralnevo.backend

internal fun Backend.contactsRoutes() {
}
