// Part of the backend stand-in (Backend.kt): the endpoints of news, promotions, complexes.
package com.ralnevo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralnevo.backend.Backend.Companion.found
import com.ralnevo.backend.Backend.Companion.json
import com.ralnevo.backend.Backend.Companion.page
import com.ralnevo.backend.Backend.Companion.status

internal fun Backend.newsRoutes() {
    route("GET", "mobile/public/objects") { page(data.array("objects")) }
    route("GET", "mobile/public/objects/([^/]+)") { call -> found(data.array("objects").byId(call.params[0])) }
    // Id 0 picks the item by the path of a deep link, sent as ?url=.
    route("GET", "mobile/public/news/0") { call -> found(data.array("news").byUrl(call.query("url"))) }
    route("GET", "mobile/public/news/([^/]+)") { call -> found(data.array("news").byId(call.params[0])) }
    route("GET", "mobile/public/news") { page(data.array("news")) }
    route("GET", "mobile/public/promotions/0") { call -> found(promotion(data.array("promotions").byUrl(call.query("url")), call)) }
    route("GET", "mobile/public/promotions/([^/]+)") { call -> found(promotion(data.array("promotions").byId(call.params[0]), call)) }
    route("GET", "mobile/public/promotions") { page(data.array("promotions")) }
    route("GET", "mobile/occupant/myflats/([^/]+)/news", signedIn = true) { call ->
        val flatId = call.params[0]
        val flats = data.array("flats")
        if (flats.size() > 0 && flats.byId(flatId) == null) return@route status(404)
        json(JsonArray().apply { data.array("flat_news").objects().filter { it.string("flat_id") == flatId }.forEach(::add) })
    }
    route("GET", "mobile/occupant/news/0", signedIn = true) { call -> found(data.array("flat_news").byUrl(call.query("url"))) }
    route("GET", "mobile/occupant/news/([^/]+)", signedIn = true) { call -> found(data.array("flat_news").byId(call.params[0])) }
}

/** The item whose url is the [path] of a deep link, leading slash or not. */
private fun JsonArray.byUrl(path: String?): JsonObject? =
    objects().firstOrNull { path != null && it.string("url")?.trim('/') == path.trim('/') }

/** One promotion with the other promotions (as many as ?other= asks, 2 by default) under "actions". */
private fun Backend.promotion(item: JsonObject?, call: Backend.Call): JsonObject? = item?.deepCopy()?.apply {
    val others = data.array("promotions").objects().filter { it.string("id") != item.string("id") }.take(call.query("other")?.toIntOrNull() ?: 2)
    add("actions", JsonArray().apply { others.forEach(::add) })
}
