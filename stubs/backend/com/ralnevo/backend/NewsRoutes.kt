// Part of the backend stand-in (Backend.kt): the endpoints of news, promotions, complexes.
package com.ralnevo.backend

internal fun Backend.newsRoutes() {
}
