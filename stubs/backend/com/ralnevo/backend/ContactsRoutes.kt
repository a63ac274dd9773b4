// Part of the backend stand-in (Backend.kt): the endpoints of contacts, offices, service companies, loyalty.
package com.ralnevo.backend

import com.ralnevo.backend.Backend.Companion.found
import com.ralnevo.backend.Backend.Companion.json
import com.ralnevo.backend.Backend.Companion.status
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal fun Backend.contactsRoutes() {
    route("GET", "mobile/public/contacts/office/([^/]+)") { call ->
        found(data.array("offices").byId(call.params[0])?.without("region"))
    }
    route("GET", "mobile/public/contacts/sk/([^/]+)") { call ->
        found(data.array("service_companies").byId(call.params[0])?.without("region"))
    }
    route("GET", "mobile/public/contacts") { call ->
        val region = call.region()
        val listed = listOf("id", "name", "address", "lat", "lng")
        json(JsonObject().apply {
            add("saleOffices", data.array("offices").inRegion(region).only(listed))
            add("serviceCompanies", data.array("service_companies").inRegion(region).only(listed))
            add("socials", data.obj("contacts").array("socials"))
            add("socialsServiceCompany", data.obj("contacts").array("socialsServiceCompany"))
        })
    }
    route("GET", "mobile/client/loyalty", signedIn = true) { call ->
        found(data.array("loyalty").objects().firstOrNull { it.string("user_phone") == call.user!!.string("phone") }
            ?.without("user_phone"))
    }
    route("GET", "mobile/client/loyalty/partners/([^/]+)/action/([^/]+)", signedIn = true) { call ->
        val partner = loyaltyPartner(call.params[0]) ?: return@route status(404)
        val action = partner.array("actions").byId(call.params[1]) ?: return@route status(404)
        val officeIds = action.array("office_ids").map { it.asInt }
        json(action.without("id", "office_ids").apply {
            add("offices", JsonArray().apply {
                partner.array("offices").objects()
                    .filter { it.get("id").asInt in officeIds && it.string("region_id") == call.region() }
                    .forEach(::add)
            })
            add("organization", JsonObject().apply { add("phones_list", partner.array("phones_list")) })
        })
    }
    route("GET", "mobile/client/loyalty/partners/([^/]+)", signedIn = true) { call ->
        val partner = loyaltyPartner(call.params[0]) ?: return@route status(404)
        val active = partner.array("actions").objects().filter(::isActive)
        json(partner.without("category_id", "offices", "actions").apply {
            addProperty("id", partner.get("id").asInt)
            add("actions_active", JsonArray().apply {
                active.forEach { add(it.only(listOf("id", "name", "stop_time", "avatar_url"))) }
            })
            addProperty("actions_count", active.size)
            add("offices_in_region", JsonArray().apply {
                partner.array("offices").objects().filter { it.string("region_id") == call.region() }.forEach(::add)
            })
        })
    }
    route("GET", "mobile/client/loyalty/partners", signedIn = true) { call ->
        val search = call.query("search")?.trim()?.lowercase().orEmpty()
        val partners = data.obj("loyalty_partners").array("organizations").objects()
            .filter { partner -> partner.array("offices").objects().any { it.string("region_id") == call.region() } }
            .filter { search.isEmpty() || search in it.string("name")!!.lowercase() || search in it.string("full_name")!!.lowercase() }
        json(JsonArray().apply {
            data.obj("loyalty_partners").array("categories").objects().forEach { category ->
                val inCategory = partners.filter { it.get("category_id").asInt == category.get("id").asInt }
                if (inCategory.isEmpty()) return@forEach
                add(category.deepCopy().apply {
                    add("organizations", JsonArray().apply {
                        inCategory.forEach { partner ->
                            add(partner.without("category_id", "offices", "actions", "phones", "email", "site").apply {
                                addProperty("actions_count", partner.array("actions").objects().count(::isActive))
                            })
                        }
                    })
                })
            }
        })
    }
}

/** The region the app sends in its Region header; the app's default region when absent. */
private fun Backend.Call.region(): String = request.getHeader("Region") ?: "kazan"

private fun Backend.loyaltyPartner(id: String): JsonObject? = data.obj("loyalty_partners").array("organizations").byId(id)

private val stopTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** A promotion is active until its stop time. */
private fun isActive(action: JsonObject): Boolean =
    LocalDateTime.parse(action.string("stop_time"), stopTimeFormat).isAfter(LocalDateTime.now())

private fun JsonArray.inRegion(region: String): List<JsonObject> = objects().filter { it.string("region") == region }

private fun List<JsonObject>.only(names: List<String>): JsonArray = JsonArray().apply { this@only.forEach { add(it.only(names)) } }

private fun JsonObject.only(names: List<String>): JsonObject =
    JsonObject().also { copy -> names.forEach { name -> get(name)?.let { copy.add(name, it) } } }

private fun JsonObject.without(vararg names: String): JsonObject = deepCopy().apply { names.forEach { remove(it) } }
