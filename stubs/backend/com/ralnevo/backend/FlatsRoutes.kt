// Part of the backend stand-in (Backend.kt): the endpoints of my flats, invoices, counters.
package com.ralnevo.backend

internal fun Backend.flatsRoutes() {
}
