// Part of the backend stand-in (Backend.kt): the endpoints of apartments, favourites, comparison.
package com.ralnevo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.ralnevo.backend.Backend.Companion.error
import com.ralnevo.backend.Backend.Companion.found
import com.ralnevo.backend.Backend.Companion.json
import com.ralnevo.backend.Backend.Companion.ok
import com.ralnevo.backend.Backend.Companion.page
import com.ralnevo.backend.Backend.Companion.status

internal fun Backend.searchRoutes() {
    val statusNames = mapOf("on_sale" to "В продаже", "reserv" to "Забронирована", "sold" to "Продана")

    fun apartments() = data.array("apartments").objects()

    /** The ids in the user's list [key] (favorites or compare). */
    fun list(key: String, user: JsonObject?): JsonArray =
        if (user == null) JsonArray() else data.obj(key).getAsJsonArray(user.string("phone"))
            ?: JsonArray().also { data.obj(key).add(user.string("phone"), it) }

    /** An apartment as the app's DTOs read it: the stored fields and those of its complex and the user's lists. */
    fun view(apartment: JsonObject, user: JsonObject?): JsonObject = apartment.deepCopy().apply {
        val complex = data.array("objects").byId(apartment.string("object_id")!!)!!
        addProperty("status_name", statusNames[apartment.string("status")])
        addProperty("object_name", complex.string("complex_name"))
        addProperty("complex_name", complex.string("complex_name"))
        addProperty("address", complex.string("address"))
        addProperty("floor_no", apartment.string("floor"))
        add("complex", JsonObject().apply {
            addProperty("id", complex.string("id"))
            addProperty("name", complex.string("complex_name"))
            addProperty("logo", complex.string("complex_logo"))
            add("additional", complex.get("additional"))
        })
        addProperty("list_favorites", list("favorites", user).contains(JsonPrimitive(apartment.string("id"))))
        addProperty("list_compare", list("compare", user).contains(JsonPrimitive(apartment.string("id"))))
    }

    /** The apartments of the complexes (and their houses) in [body]; no complexes means all of them. */
    fun inComplexes(body: JsonObject): List<JsonObject> {
        val complexes = body.getAsJsonArray("complexes")?.objects().orEmpty()
        return apartments().filter { apartment ->
            complexes.isEmpty() || complexes.any { complex ->
                complex.string("id") == apartment.string("object_id") &&
                    complex.getAsJsonArray("houses").let { it == null || it.size() == 0 || it.contains(JsonPrimitive(apartment.string("house"))) }
            }
        }
    }

    fun Backend.Call.values(name: String): List<String> = request.requestUrl!!.queryParameterValues(name).filterNotNull()

    /** The apartments in [body]'s complexes that match the query's filters. */
    fun Backend.Call.search(): List<JsonObject> {
        val rooms = values("rooms[]")
        val years = values("years[]")
        fun bound(name: String) = query(name)?.toDoubleOrNull()
        return inComplexes(body).filter { apartment ->
            val price = apartment.get("price").asDouble
            val square = apartment.get("square").asDouble
            (rooms.isEmpty() || apartment.string("rooms") in rooms) &&
                (years.isEmpty() || apartment.string("year") in years) &&
                price >= (bound("min_price") ?: price) && price <= (bound("max_price") ?: price) &&
                square >= (bound("min_square") ?: square) && square <= (bound("max_square") ?: square)
        }
    }

    route("POST", "mobile/public/apartments/params/multiple") { call ->
        val found = inComplexes(call.body)
        json(JsonObject().apply {
            addProperty("furniture_cost", data.obj("apartment_params").get("furniture_cost").asInt)
            addProperty("min_price", found.minOfOrNull { it.get("price").asDouble } ?: 0.0)
            addProperty("max_price", found.maxOfOrNull { it.get("price").asDouble } ?: 0.0)
            addProperty("min_square", found.minOfOrNull { it.get("square").asDouble } ?: 0.0)
            addProperty("max_square", found.maxOfOrNull { it.get("square").asDouble } ?: 0.0)
            add("rooms", JsonArray().apply { found.map { it.string("rooms")!! }.distinct().sorted().forEach(::add) })
            add("years", JsonArray().apply { found.map { it.string("year")!! }.distinct().sorted().forEach(::add) })
        })
    }
    route("GET", "mobile/public/apartments/params/([^/]+)") { call ->
        val complex = data.array("objects").byId(call.params[0]) ?: return@route status(404)
        val found = apartments().filter { it.string("object_id") == complex.string("id") }
        val houses = found.map { it.string("house")!! }.distinct().sorted()
        json(JsonObject().apply {
            add("rooms", JsonArray().apply { found.map { it.string("rooms")!! }.distinct().sorted().forEach(::add) })
            addProperty("min_price", found.minOfOrNull { it.get("price").asLong }?.toString().orEmpty())
            addProperty("max_price", found.maxOfOrNull { it.get("price").asLong }?.toString().orEmpty())
            addProperty("min_square", found.minOfOrNull { it.get("square").asDouble }?.toString().orEmpty())
            addProperty("max_square", found.maxOfOrNull { it.get("square").asDouble }?.toString().orEmpty())
            add("houses", JsonArray().apply { houses.forEach(::add) })
            add("years", JsonArray().apply { found.map { it.string("year")!! }.distinct().sorted().forEach(::add) })
            add("entrances", JsonArray().apply {
                houses.forEach { house ->
                    val inHouse = found.filter { it.string("house") == house }
                    add(JsonObject().apply {
                        addProperty("house", house)
                        addProperty("flats", inHouse.count { it.string("status") == "on_sale" })
                        add("numbers", JsonArray().apply { inHouse.map { it.string("entrance")!! }.distinct().sorted().forEach(::add) })
                    })
                }
            })
        })
    }
    route("GET", "mobile/public/apartments/matrix") { call ->
        val objects = call.values("objects[]")
        val houses = call.values("houses[]")
        val entrances = call.values("entrances[]")
        json(JsonArray().apply {
            apartments().filter {
                it.string("object_id") in objects && it.string("house") in houses &&
                    (entrances.isEmpty() || it.string("entrance") in entrances)
            }.forEach { add(view(it, call.user)) }
        })
    }
    route("POST", "mobile/public/apartments/multiple") { call ->
        val found = call.search()
        if (call.query("getCount") == "1") return@route json(JsonObject().apply { addProperty("total", found.size) })
        val items = JsonArray().apply { found.forEach { add(view(it, call.user)) } }
        page(items, call.query("page")?.toIntOrNull() ?: 1, call.query("limit")?.toIntOrNull() ?: 20)
    }
    route("GET", "mobile/public/apartment") { call ->
        found(apartments().firstOrNull { it.string("id") == call.query("id") }?.let { view(it, call.user) })
    }
    listOf("favorites", "compare").forEach { key ->
        fun answer(user: JsonObject?) = json(JsonArray().apply {
            list(key, user).forEach { id -> apartments().firstOrNull { it.string("id") == id.asString }?.let { add(view(it, user)) } }
        })
        route("GET", "mobile/profile/apartments/list/$key", signedIn = true) { call -> answer(call.user) }
        route("POST", "mobile/profile/apartments/list/$key/([^/]+)", signedIn = true) { call ->
            val id = JsonPrimitive(call.params[0])
            if (apartments().none { it.string("id") == id.asString }) return@route status(404)
            list(key, call.user).run { if (!contains(id)) add(id) }
            answer(call.user)
        }
        route("DELETE", "mobile/profile/apartments/list/$key/([^/]+)", signedIn = true) { call ->
            if (!list(key, call.user).remove(JsonPrimitive(call.params[0]))) return@route status(404)
            answer(call.user)
        }
    }
    route("POST", "mobile/public/feedback") { call ->
        val name = call.query("name")
        val phone = call.query("phone")
        if (name.isNullOrBlank() || phone.isNullOrBlank()) return@route error(400, "Укажите имя и телефон")
        data.array("feedback").add(JsonObject().apply {
            listOf("name", "phone", "request_type", "message", "apartment_ui", "complex").forEach { addProperty(it, call.query(it)) }
        })
        ok()
    }
}
