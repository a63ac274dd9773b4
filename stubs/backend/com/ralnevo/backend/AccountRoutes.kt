// Part of the backend stand-in (Backend.kt): the endpoints of sign in, profile, documents, notifications.
package com.ralnevo.backend

import com.ralnevo.backend.Backend.Companion.json
import com.ralnevo.backend.Backend.Companion.ok
import com.ralnevo.backend.Backend.Companion.page
import com.ralnevo.backend.Backend.Companion.status
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

internal fun Backend.accountRoutes() {
    route("GET", "mobile/application/docs") { call ->
        json(JsonArray().apply {
            data.array("docs").objects().forEach { doc ->
                add(doc.deepCopy().apply { addProperty("file", call.request.requestUrl!!.resolve("/" + doc.string("file"))!!.toString()) })
            }
        })
    }
    route("GET", "files/(.+)") { call ->
        val file = File(System.getProperty("backend.data", "stubs/backend/data"), "files/" + call.params[0])
        if (data.array("docs").objects().none { it.string("file") == "files/" + call.params[0] } || !file.isFile) {
            return@route status(404)
        }
        MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(file.readBytes()))
    }
    route("GET", "mobile/profile/notifications/pushes", signedIn = true) { call ->
        val pushes = JsonArray().apply {
            data.array("notifications").objects().filter { it.string("receiver") == call.user!!.string("phone") }
                .sortedByDescending { it.string("sent_at") }.forEach(::add)
        }
        page(pushes, call.query("page")?.toIntOrNull() ?: 1, call.query("limit")?.toIntOrNull() ?: pushes.size().coerceAtLeast(1))
    }
    route("PATCH", "mobile/profile/notifications/pushes/all/read", signedIn = true) { call ->
        data.array("notifications").objects().filter { it.string("receiver") == call.user!!.string("phone") }
            .forEach(::markRead)
        ok()
    }
    route("PATCH", "mobile/profile/notifications/pushes/([^/]+)/read", signedIn = true) { call ->
        val push = data.array("notifications").objects()
            .firstOrNull { it.string("hash_id") == call.params[0] && it.string("receiver") == call.user!!.string("phone") }
            ?: return@route status(404)
        markRead(push)
        ok()
    }
    route("GET", "mobile/application/push_settings", signedIn = true) { json(data.array("push_settings")) }
    route("POST", "mobile/application/push_settings/([^/]+)", signedIn = true) { call ->
        val enabled = call.query("isEnabled")?.toBooleanStrictOrNull() ?: return@route status(400)
        val services = data.array("push_settings").objects()
        val extras = services.mapNotNull { it.get("extraSettings")?.takeIf { extra -> extra.isJsonObject }?.asJsonObject }
            .flatMap { it.array("values").objects() }
        val toggled = if (call.params[0] == "all") services + extras
            else (services + extras).filter { it.string("id") == call.params[0] }
        if (toggled.isEmpty()) return@route status(404)
        toggled.forEach { it.addProperty("isEnabled", enabled) }
        json(data.array("push_settings"))
    }
}

private fun markRead(push: JsonObject) {
    if (push.get("read")?.asBoolean == true) return
    push.addProperty("read", true)
    push.addProperty("read_at", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
}
