// Part of the backend stand-in (Backend.kt): the endpoints of deals, checklists, schedules, payments.
package com.ralnevo.backend

import com.ralnevo.backend.Backend.Companion.error
import com.ralnevo.backend.Backend.Companion.found
import com.ralnevo.backend.Backend.Companion.json
import com.ralnevo.backend.Backend.Companion.ok
import com.ralnevo.backend.Backend.Companion.status
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.net.URLDecoder

/** The id of the group of hidden deals, which the app shows under a collapsible header. */
private const val HIDDEN = "hidden"

internal fun Backend.dealsRoutes() {

    /** The signed-in user's deal with [id], or null. */
    fun deal(call: Backend.Call, id: String, isShare: Int? = null): JsonObject? =
        data.array("deals").byId(id)
            ?.takeIf { it.string("user_phone") == call.user!!.string("phone") }
            ?.takeIf { isShare == null || it.get("is_share").asInt == isShare }

    /** A deal as the list shows it: its own fields without the details and the keys of the stand-in. */
    fun listItem(deal: JsonObject) = deal.deepCopy().apply {
        remove("details"); remove("user_phone"); remove("object_id")
        add("schedule", JsonNull.INSTANCE)
    }

    fun checklist(deal: JsonObject) = data.array("checklists").objects().firstOrNull {
        it.get("deal_id").asLong == deal.get("id").asLong
    }

    fun baseUrl(call: Backend.Call) = call.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()

    fun details(call: Backend.Call, deal: JsonObject): JsonObject = deal.obj("details").deepCopy().apply {
        addProperty("item_name", deal.string("item_name"))
        obj("object").addProperty("check_list_state", checklist(deal)?.string("check_list_state") ?: "none")
        obj("object").get("management_company").takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("docs")?.objects()
            ?.forEach { it.addProperty("url", baseUrl(call) + it.string("url")) }
        val slot = data.array("schedules").objects().firstOrNull { it.string("deal_id") == deal.string("id") }
        obj("deal").apply {
            addProperty("is_share", deal.get("is_share").asInt)
            addProperty("hidden", deal.get("hidden").asBoolean)
            add("schedule", slot?.let {
                data.obj("schedule_help").deepCopy().apply {
                    addProperty("id", it.get("id").asLong)
                    addProperty("datetime", it.string("start"))
                }
            } ?: JsonNull.INSTANCE)
            getAsJsonArray("docs")?.objects()?.forEach { it.addProperty("url", baseUrl(call) + it.string("url")) }
        }
    }

    route("GET", "mobile/client/deals", signedIn = true) { call ->
        json(JsonArray().apply {
            data.array("deals").objects().filter { it.string("user_phone") == call.user!!.string("phone") }
                .forEach { add(listItem(it)) }
        })
    }
    route("GET", "mobile/client/deals/grouped", signedIn = true) { call ->
        val deals = data.array("deals").objects().filter { it.string("user_phone") == call.user!!.string("phone") }
        json(JsonArray().apply {
            // Hidden deals make one group of their own, "hidden", last.
            deals.groupBy { if (it.get("hidden").asBoolean) HIDDEN else it.string("object_id") }.entries.sortedBy { it.key == HIDDEN }.forEach { (objectId, group) ->
                add(JsonObject().apply {
                    addProperty("id", objectId)
                    addProperty("name", if (objectId == HIDDEN) "Скрытые" else data.array("objects").byId(objectId!!)?.string("complex_name"))
                    add("deals", JsonArray().apply { group.forEach { add(listItem(it)) } })
                    add("icons", JsonNull.INSTANCE)
                })
            }
        })
    }
    route("GET", "mobile/client/deals/(\\d+)", signedIn = true) { call ->
        deal(call, call.params[0], 0)?.let { json(details(call, it)) } ?: status(404)
    }
    route("GET", "mobile/client/dealsshare/(\\d+)", signedIn = true) { call ->
        deal(call, call.params[0], 1)?.let { json(details(call, it)) } ?: status(404)
    }
    route("PATCH", "mobile/client/deals/([01])/(\\d+)/name", signedIn = true) { call ->
        val deal = deal(call, call.params[1], call.params[0].toInt()) ?: return@route status(404)
        val form = call.request.body.readUtf8().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val name = form["myObjectName"]?.takeIf { it.isNotBlank() } ?: return@route error(400, "Пустое название")
        deal.addProperty("item_name", name)
        ok()
    }
    route("PATCH", "mobile/client/deals/([01])/(\\d+)/(hide|show)", signedIn = true) { call ->
        val deal = deal(call, call.params[1], call.params[0].toInt()) ?: return@route status(404)
        deal.addProperty("hidden", call.params[2] == "hide")
        ok()
    }
    route("GET", "mobile/client/deals/([01])/(\\d+)/schedule", signedIn = true) { call ->
        val deal = deal(call, call.params[1], call.params[0].toInt()) ?: return@route status(404)
        val slots = data.array("schedules").objects().filter { it.string("object_id") == deal.string("object_id") }
            .sortedBy { it.string("start") }
        json(JsonObject().apply {
            slots.groupBy { it.string("start")!!.substringBefore(" ") }.forEach { (day, times) ->
                add(day, JsonObject().apply {
                    add("times", JsonArray().apply {
                        times.forEach { slot ->
                            add(JsonObject().apply {
                                addProperty("id", slot.get("id").asLong)
                                addProperty("start", slot.string("start"))
                                addProperty("end", slot.string("end"))
                                addProperty("enabled", slot.string("deal_id") == null)
                            })
                        }
                    })
                    addProperty("enabled", times.any { it.string("deal_id") == null })
                })
            }
        })
    }
    route("POST", "mobile/client/deals/([01])/(\\d+)/schedule/(\\d+)", signedIn = true) { call ->
        val deal = deal(call, call.params[1], call.params[0].toInt()) ?: return@route status(404)
        val slot = data.array("schedules").byId(call.params[2])
            ?.takeIf { it.string("object_id") == deal.string("object_id") } ?: return@route status(404)
        if (slot.string("deal_id") != null && slot.string("deal_id") != deal.string("id")) {
            return@route error(409, "Время уже занято")
        }
        data.array("schedules").objects().filter { it.string("deal_id") == deal.string("id") }
            .forEach { it.add("deal_id", JsonNull.INSTANCE) }
        slot.addProperty("deal_id", deal.get("id").asLong)
        ok()
    }
    route("DELETE", "mobile/client/deals/schedule/assign/(\\d+)", signedIn = true) { call ->
        val slot = data.array("schedules").byId(call.params[0])
            ?.takeIf { slot -> slot.string("deal_id")?.let { deal(call, it) } != null } ?: return@route status(404)
        slot.add("deal_id", JsonNull.INSTANCE)
        ok()
    }

    /** Writes the request's fields into the checklist: each value, and a group's uploaded files. */
    fun applyFields(checklist: JsonObject, fields: List<JsonObject>): Boolean {
        val groups = checklist.array("checkList").objects()
        val targets = groups + groups.flatMap { it.array("sub_categories").objects() }
        fields.forEach { field ->
            val target = targets.firstOrNull { it.string("id") == field.string("id") } ?: return false
            target.add("value", field.get("value") ?: JsonNull.INSTANCE)
            field.getAsJsonArray("uploaded_files")?.let { hashes ->
                target.add("files", JsonArray().apply {
                    hashes.map { it.asString }.forEach { hash ->
                        val file = data.array("files").objects().firstOrNull { it.string("hash") == hash } ?: return false
                        add(JsonObject().apply {
                            addProperty("comment", "")
                            addProperty("file_name", file.string("name"))
                            addProperty("file_size", file.string("text")!!.length.toDouble())
                            addProperty("file_type", file.string("name")!!.substringAfterLast('.'))
                            addProperty("hash", hash)
                            addProperty("url", "mobile/files/doc/$hash")
                        })
                    }
                })
            }
        }
        return true
    }

    fun bodyFields(call: Backend.Call): List<JsonObject> =
        JsonParser.parseString(call.request.body.readUtf8().ifEmpty { "[]" })
            .let { if (it.isJsonArray) it.asJsonArray.objects() else listOf(it.asJsonObject) }

    route("GET", "mobile/client/deals/([01])/(\\d+)/checklist", signedIn = true) { call ->
        val deal = deal(call, call.params[1], call.params[0].toInt()) ?: return@route status(404)
        checklist(deal)?.let { json(it.deepCopy().apply { remove("deal_id"); remove("is_share") }) } ?: status(404)
    }
    route("POST", "mobile/client/deals/([01])/(\\d+)/checklist", signedIn = true) { call ->
        val deal = deal(call, call.params[1], call.params[0].toInt()) ?: return@route status(404)
        val checklist = checklist(deal) ?: return@route status(404)
        if (checklist.string("check_list_state") == "finished") return@route error(409, "Чек-лист завершён")
        if (!applyFields(checklist, bodyFields(call))) return@route status(400)
        checklist.addProperty("check_list_state", "in_progress")
        ok()
    }
    route("POST", "mobile/client/deals/([01])/(\\d+)/checklist/finish", signedIn = true) { call ->
        val deal = deal(call, call.params[1], call.params[0].toInt()) ?: return@route status(404)
        val checklist = checklist(deal) ?: return@route status(404)
        if (!applyFields(checklist, bodyFields(call))) return@route status(400)
        checklist.addProperty("check_list_state", "finished")
        ok()
    }
    route("POST", "mobile/files/upload", signedIn = true) { call ->
        val body = call.request.body.readUtf8()
        val name = Regex("filename=\"([^\"]*)\"").find(body)?.groupValues?.get(1) ?: return@route status(400)
        val hash = java.util.UUID.randomUUID().toString().replace("-", "")
        data.array("files").add(JsonObject().apply {
            addProperty("hash", hash)
            addProperty("name", name)
            addProperty("text", body.substringAfter("\r\n\r\n").substringBeforeLast("\r\n--"))
        })
        json(JsonObject().apply { addProperty("hash", hash) })
    }
    route("DELETE", "mobile/files/delete/([^/]+)", signedIn = true) { call ->
        val files = data.array("files")
        val file = files.objects().firstOrNull { it.string("hash") == call.params[0] } ?: return@route status(404)
        files.remove(file)
        ok()
    }
    route("GET", "mobile/files/doc/([^/]+)", signedIn = true) { call ->
        data.array("files").objects().firstOrNull { it.string("hash") == call.params[0] }
            ?.let { MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().writeUtf8(it.string("text")!!)) }
            ?: status(404)
    }
    route("GET", "mobile/page") { call ->
        found(data.array("pages").objects().firstOrNull { it.string("uri") == call.query("uri") }
            ?.deepCopy()?.apply { remove("uri") })
    }
}
