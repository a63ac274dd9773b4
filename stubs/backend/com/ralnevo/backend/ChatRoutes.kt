// Part of the backend stand-in (Backend.kt): the endpoints of the support chat.
package com.ralnevo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralnevo.backend.Backend.Companion.error
import com.ralnevo.backend.Backend.Companion.json
import com.ralnevo.backend.Backend.Companion.ok
import com.ralnevo.backend.Backend.Companion.status
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64

internal fun Backend.chatRoutes() {
    route("GET", "mobile/feedback/chats", signedIn = true) { call ->
        json(JsonArray().apply { userChats(call.user!!, archived = false).forEach { add(room(it, call)) } })
    }
    route("GET", "mobile/feedback/chats/settings", signedIn = true) { json(data.obj("chat_settings")) }
    route("POST", "mobile/feedback/chats/new", signedIn = true) { call ->
        val settings = data.obj("chat_settings")
        val category = settings.array("categories").byId(call.body.string("category").orEmpty())
        val subcategory = category?.array("subcategories")?.byId(call.body.string("subcategory").orEmpty())
        val place = settings.array("places").byId(call.body.string("place").orEmpty())
        val flat = call.body.string("flatId")?.let { data.array("flats").byId(it) }
        val chat = JsonObject().apply {
            addProperty("id", ((data.array("chats").objects().maxOfOrNull { it.string("id")!!.toInt() } ?: 500) + 1).toString())
            addProperty("user_phone", call.user!!.string("phone"))
            addProperty("status", "new")
            addProperty("archived", false)
            addProperty("flat_id", call.body.string("flatId"))
            addProperty("category", category?.string("name"))
            addProperty("subcategory", subcategory?.string("name"))
            addProperty("place", place?.string("name"))
            addProperty("object_name", flat?.string("name"))
            // The request's text describes the issue; the app sends it as the chat's first message next.
            addProperty("comment", call.body.string("message"))
            add("messages", JsonArray())
        }
        data.array("chats").add(chat)
        json(room(chat, call))
    }
    route("GET", "mobile/feedback/chats/([^/]+)", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        json(JsonObject().apply {
            listOf("id", "status", "category", "subcategory", "place", "object_name").forEach { add(it, chat.get(it)) }
            add("messages", JsonArray().apply { chat.array("messages").objects().forEach { add(message(it, call)) } })
        })
    }
    route("POST", "mobile/feedback/chats/([^/]+)/send", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        val text = call.body.string("message")?.takeIf { it.isNotBlank() } ?: return@route status(400)
        val message = newMessage(chat, call.user, text, call.body.string("clientUid"))
        chat.array("messages").add(message)
        json(message(message, call))
    }
    route("POST", "mobile/feedback/chats/([^/]+)/file", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        val parts = multipart(call)
        val file = parts["file"] ?: return@route status(400)
        val id = "f${data.array("chat_files").size() + 1}"
        val name = file.first.substringAfter("filename=\"").substringBefore("\"")
        val contentType = file.first.substringAfter("Content-Type: ", "").substringBefore("\r").trim()
        data.array("chat_files").add(JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            addProperty("content", Base64.getEncoder().encodeToString(file.second))
        })
        val message = newMessage(chat, call.user, "", parts["clientUid"]?.second?.decodeToString())
        val type = when {
            contentType.startsWith("image") || name.substringAfterLast('.') in listOf("jpg", "jpeg", "png") -> "image"
            contentType.startsWith("video") || name.endsWith(".mp4") -> "video"
            else -> "document"
        }
        val url = "chat_files/$id/$name"
        message.add("attachment", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("type", type)
                add(type, JsonObject().apply {
                    if (type == "image") {
                        add("size", JsonArray().apply {
                            add(JsonObject().apply { addProperty("type", "original"); addProperty("url", url) })
                        })
                    } else {
                        addProperty("url", url)
                        addProperty("title", name.substringBeforeLast('.'))
                        addProperty("size", file.second.size)
                        addProperty("extension", name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" })
                    }
                })
            })
        })
        chat.array("messages").add(message)
        json(message(message, call))
    }
    route("PATCH", "mobile/feedback/chats/([^/]+)/message/([^/]+)", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        val message = chat.array("messages").objects().firstOrNull { it.string("serverUid") == call.params[1] }
            ?: return@route status(404)
        message.addProperty("text", call.query("message") ?: return@route status(400))
        message.addProperty("isEdited", true)
        json(message(message, call))
    }
    route("POST", "mobile/feedback/chats/([^/]+)/read/([^/]+)", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        val message = chat.array("messages").objects().firstOrNull { it.string("serverUid") == call.params[1] }
            ?: return@route status(404)
        message.addProperty("isReaded", true)
        ok()
    }
    route("POST", "mobile/feedback/chats/([^/]+)/rate", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        chat.addProperty("rate", call.body.get("rate")?.asInt ?: return@route status(400))
        setChatStatus(chat, "completed")
        ok()
    }
    route("POST", "mobile/feedback/chats/([^/]+)/result/(accept|decline)", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        if (chat.string("status") != "waiting") return@route error(400, "Заявка не ожидает оценки")
        setChatStatus(chat, if (call.params[1] == "accept") "ended" else "reworking")
        ok()
    }
    route("POST", "mobile/feedback/chats/([^/]+)/close/cancel", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        setChatStatus(chat, "completed")
        ok()
    }
    route("GET", "mobile/feedback/chats_archived", signedIn = true) { call ->
        json(JsonArray().apply { userChats(call.user!!, archived = true).forEach { add(room(it, call)) } })
    }
    route("PUT", "mobile/feedback/chats_archived/([^/]+)", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        chat.addProperty("archived", true)
        ok()
    }
    route("DELETE", "mobile/feedback/chats_archived/([^/]+)", signedIn = true) { call ->
        val chat = userChat(call) ?: return@route status(404)
        chat.addProperty("archived", false)
        ok()
    }
    // The files of the chat's attachments: seeded ones and uploaded ones, under their own prefix (files/ serves the app's documents).
    route("GET", "chat_files/([^/]+)/.+") { call ->
        val file = data.array("chat_files").byId(call.params[0]) ?: return@route status(404)
        MockResponse().setBody(Buffer().write(Base64.getDecoder().decode(file.string("content"))))
    }
    // An operator's answer, for tests and tries: body {text, status?}; stored, and pushed over the socket.
    route("POST", "operator/chats/([^/]+)/message") { call ->
        val chat = data.array("chats").byId(call.params[0]) ?: return@route status(404)
        operatorMessage(chat, call.body.string("text") ?: return@route status(400), call.body.string("status"))
        ok()
    }
    // An operator's change of a request's status, for tests and tries: body {status}; pushed over the socket.
    route("POST", "operator/chats/([^/]+)/status") { call ->
        val chat = data.array("chats").byId(call.params[0]) ?: return@route status(404)
        setChatStatus(chat, call.body.string("status") ?: return@route status(400))
        ok()
    }
}

/** Posts an operator's message into chat [chatId], changing its status to [status] if given, and pushes it over the socket. */
fun Backend.operatorMessage(chatId: String, text: String, status: String? = null) =
    operatorMessage(data.array("chats").byId(chatId)!!, text, status)

private fun Backend.operatorMessage(chat: JsonObject, text: String, status: String?) {
    val message = newMessage(chat, null, text, null)
    chat.array("messages").add(message)
    status?.let { chat.addProperty("status", it) }
    push(chat, "message", message)
}

private fun Backend.setChatStatus(chat: JsonObject, status: String) {
    chat.addProperty("status", status)
    push(chat, "status", null)
}

/** Sends the socket's event {id, type, status, message} to the open sockets of the chat's user. */
private fun Backend.push(chat: JsonObject, type: String, message: JsonObject?) {
    val event = JsonObject().apply {
        addProperty("id", chat.string("id"))
        addProperty("type", type)
        addProperty("status", chat.string("status"))
        // The socket's dates are seconds.
        add("message", message?.deepCopy()?.apply { addProperty("date", Instant.parse(string("date")).epochSecond) }
            ?: JsonObject())
    }.toString()
    sockets.filterValues { it.string("phone") == chat.string("user_phone") }.keys.forEach { it.send(event) }
}

private fun Backend.userChats(user: JsonObject, archived: Boolean): List<JsonObject> = data.array("chats").objects()
    .filter { it.string("user_phone") == user.string("phone") && (it.get("archived")?.asBoolean == true) == archived }

private fun Backend.userChat(call: Backend.Call): JsonObject? =
    data.array("chats").byId(call.params[0])?.takeIf { it.string("user_phone") == call.user!!.string("phone") }

/** A new message in [chat], from [user] or, without one, from the chat's operator. */
private fun Backend.newMessage(chat: JsonObject, user: JsonObject?, text: String, clientUid: String?) = JsonObject().apply {
    addProperty("clientUid", clientUid)
    addProperty("serverUid", "m${data.array("chats").objects().sumOf { it.array("messages").size() } + 1}")
    addProperty("date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
    addProperty("isMine", user != null)
    addProperty("isReaded", false)
    addProperty("isEdited", false)
    add("sender", user?.let {
        JsonObject().apply { addProperty("id", "u${it.string("id")}"); addProperty("name", it.string("name")) }
    } ?: chat.get("operator") ?: data.get("chat_operator"))
    addProperty("text", text)
}

/** A chat as the list shows it: the room with its last message. */
private fun room(chat: JsonObject, call: Backend.Call) = JsonObject().apply {
    listOf("id", "status", "category", "subcategory", "place", "object_name").forEach { add(it, chat.get(it)) }
    chat.array("messages").objects().lastOrNull()?.let { add("lastMessage", message(it, call)) }
}

/** A message with its files' addresses on this server. */
private fun message(message: JsonObject, call: Backend.Call) = message.deepCopy().apply {
    val base = call.request.requestUrl!!.resolve("/").toString()
    get("attachment")?.asJsonArray?.objects()?.forEach { attachment ->
        attachment.entrySet().map { it.value }.filter { it.isJsonObject }.map { it.asJsonObject }.forEach { payload ->
            payload.string("url")?.let { payload.addProperty("url", base + it) }
            payload.get("size")?.takeIf { it.isJsonArray }?.asJsonArray?.objects()
                ?.forEach { size -> size.addProperty("url", base + size.string("url")) }
        }
    }
}

/** The parts of a multipart body by name: their headers and bytes. */
private fun multipart(call: Backend.Call): Map<String, Pair<String, ByteArray>> {
    val boundary = "--" + call.request.getHeader("Content-Type")!!.substringAfter("boundary=")
    val bytes = call.request.body.readByteArray()
    val text = String(bytes, Charsets.ISO_8859_1)
    return text.split(boundary).drop(1).dropLast(1).associate { part ->
        val headers = part.substringBefore("\r\n\r\n")
        val body = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        headers.substringAfter("name=\"").substringBefore("\"") to (headers to body.toByteArray(Charsets.ISO_8859_1))
    }
}
