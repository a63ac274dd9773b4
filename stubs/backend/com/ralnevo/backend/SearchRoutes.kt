// Part of the backend stand-in (Backend.kt): the endpoints of apartments, favourites, comparison.
package com.ralnevo.backend

internal fun Backend.searchRoutes() {
}
