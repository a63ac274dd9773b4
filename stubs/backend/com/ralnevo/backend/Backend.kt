// Stand-in for the app's server, which can't be had: serves the app's endpoints on 127.0.0.1 over okhttp's
// MockWebServer. Its data lives in memory, seeded from the files of data/ beside this folder; every answer is computed
// from that data and the request. It prints each request line, and each SMS code it issues, to its log.
package com.ralnevo.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetAddress
import javax.imageio.ImageIO
import kotlin.random.Random

class Backend(dataDir: File = File(System.getProperty("backend.data", "stubs/backend/data"))) : Dispatcher() {

    /** The whole data set, the keys of every file in [dataDir]; routes read and change it. */
    val data = JsonObject().apply {
        dataDir.listFiles { file -> file.extension == "json" }!!.sorted().forEach { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (key, value) -> add(key, value) }
        }
    }

    private val server = MockWebServer()
    /** The SMS codes issued and not yet confirmed, by phone: what the user reads in the SMS. */
    val codes = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, JsonObject>()
    /** The push tokens of the registered devices. */
    val devices = mutableSetOf<String>()
    private val chatTokens = mutableMapOf<String, JsonObject>()

    /** The chat's open WebSockets, with the user of each. */
    val sockets = java.util.concurrent.ConcurrentHashMap<WebSocket, JsonObject>()
    private val routes = mutableListOf<Route>()

    class Call(val request: RecordedRequest, val params: List<String>, val user: JsonObject?) {
        val body: JsonObject by lazy { JsonParser.parseString(request.body.readUtf8().ifEmpty { "{}" }).asJsonObject }
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    }

    private class Route(val method: String, val path: Regex, val signedIn: Boolean, val handler: (Call) -> MockResponse)

    init {
        route("GET", "mobile/application/settings") {
            val settings = data.obj("settings").deepCopy()
            // The chat's socket is this server's own.
            settings.getAsJsonObject("fb365-chats")?.getAsJsonObject("websockets")?.addProperty("url", socketUrl())
            json(JsonObject().apply { add("settings", settings) })
        }
        route("GET", "img/(.+)") { call ->
            // Missing art: a plain placeholder of one solid colour, told apart by the image's name in the data.
            if ("\"img/${call.params[0]}\"" !in data.toString()) return@route status(404)
            val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
            val hue = (call.params[0].hashCode() * 0.618034).mod(1.0).toFloat()
            image.createGraphics().apply { color = Color.getHSBColor(hue, 0.4f, 0.9f) }.fillRect(0, 0, 64, 48)
            MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().apply { ImageIO.write(image, "png", outputStream()) })
        }
        route("POST", "mobile/application/device") { call ->
            devices += call.query("token") ?: return@route status(400)
            ok()
        }
        route("DELETE", "mobile/application/device/([^/]+)") { call ->
            if (devices.remove(call.params[0])) ok() else status(404)
        }
        route("POST", "mobile/auth/login") { call ->
            // The app sends the phone with the country code 7; users are kept by their 10 digits.
            val phone = call.body.string("phone")?.takeLast(10) ?: return@route status(400)
            val code = Random.nextInt(1000, 10000).toString()
            codes[phone] = code
            println("SMS code for $phone: $code")
            ok()
        }
        route("POST", "mobile/auth/confirmCode") { call ->
            val phone = call.body.string("phone")?.takeLast(10)
            if (phone == null || codes[phone] != call.body.string("code")) {
                return@route error(400, "Неверный код")
            }
            codes.remove(phone)
            val user = data.array("users").objects().firstOrNull { it.string("phone") == phone }
                ?: JsonObject().apply {
                    addProperty("id", data.array("users").size() + 1)
                    addProperty("phone", phone)
                    add("user_roles", JsonArray())
                    addProperty("confirmed_email", false)
                    addProperty("confirmed_phone", true)
                    data.array("users").add(this)
                }
            val token = java.util.UUID.randomUUID().toString()
            tokens[token] = user
            json(JsonObject().apply {
                addProperty("token", token)
                add("user", user)
            })
        }
        route("GET", "mobile/feedback/token", signedIn = true) { call ->
            val token = java.util.UUID.randomUUID().toString()
            chatTokens[token] = call.user!!
            json(JsonObject().apply { addProperty("token", token) })
        }
        route("GET", "") { call ->
            val user = call.request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { chatTokens[it] }
            when {
                call.request.getHeader("Upgrade") != "websocket" -> status(404)
                user == null -> status(401)
                else -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        sockets[webSocket] = user
                        println("socket opened for ${user.string("phone")}")
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        sockets.remove(webSocket)
                        webSocket.close(code, null)
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        sockets.remove(webSocket)
                    }
                })
            }
        }
        route("GET", "mobile/profile", signedIn = true) { call ->
            val user = call.user!!
            val unread = data.array("notifications").objects()
                .count { it.string("receiver") == user.string("phone") && it.get("read")?.asBoolean != true }
            json(JsonObject().apply {
                add("user", JsonObject().apply {
                    addProperty("email", user.string("email").orEmpty())
                    addProperty("name", user.string("name").orEmpty())
                    addProperty("phone", user.string("phone"))
                    add("notifications", JsonObject().apply { addProperty("pushes", unread) })
                })
            })
        }
        accountRoutes()
        contactsRoutes()
        newsRoutes()
        searchRoutes()
        dealsRoutes()
        flatsRoutes()
        chatRoutes()
        servicesRoutes()
    }

    /** Issues a token for the user with [phone], as a confirmed SMS code does; for tests and tries. */
    fun signIn(phone: String): String = java.util.UUID.randomUUID().toString().also { token ->
        tokens[token] = data.array("users").objects().first { it.string("phone") == phone }
    }

    /** Adds an endpoint; [path] is a regular expression of the path without its leading slash. */
    fun route(method: String, path: String, signedIn: Boolean = false, handler: (Call) -> MockResponse) {
        routes += Route(method, Regex(path), signedIn, handler)
    }

    fun start(): HttpUrl {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/")
    }

    override fun shutdown() = server.shutdown()

    /** The chat's WebSocket address on this server. */
    fun socketUrl(): String = "ws://${server.hostName}:${server.port}/"

    /** Points the app at this server: its API, the payment gateway and the chat socket. */
    fun pointAppHere() {
        val url = server.url("/").toString()
        System.setProperty("fenrevik.api.url", url)
        System.setProperty("fenrevik.payment.url", url)
        System.setProperty("fenrevik.chat.socket.url", socketUrl())
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        println(request.requestLine)
        val path = request.requestUrl!!.encodedPath.trim('/')
        val candidates = routes.filter { it.path.matches(path) }
        val route = candidates.firstOrNull { it.method == request.method }
            ?: return status(if (candidates.isEmpty()) 404 else 405)
        val user = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        if (route.signedIn && user == null) return status(401)
        val params = route.path.matchEntire(path)!!.groupValues.drop(1)
        val response = route.handler(Call(request, params, user))
        // The data's images are relative (img/...): they are served here.
        if (response.headers["Content-Type"]?.startsWith("application/json") != true) return response
        return response.setBody(response.getBody()!!.readUtf8().replace("\"img/", "\"" + server.url("/img/")))
    }

    companion object {
        private val gson = Gson()

        fun json(body: Any): MockResponse = MockResponse()
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(if (body is JsonElement) body.toString() else gson.toJson(body))

        fun ok(): MockResponse = MockResponse().setResponseCode(200)

        fun status(code: Int): MockResponse = MockResponse().setResponseCode(code)

        fun error(code: Int, message: String): MockResponse =
            json(JsonObject().apply { addProperty("error", message) }).setResponseCode(code)

        fun found(item: JsonObject?): MockResponse = item?.let { json(it) } ?: status(404)

        /** One page of [items] in the app's PageResponse shape. */
        fun page(items: JsonArray, page: Int = 1, limit: Int = items.size().coerceAtLeast(1)): MockResponse {
            val from = ((page - 1) * limit).coerceAtMost(items.size())
            val slice = JsonArray().apply { items.toList().subList(from, (from + limit).coerceAtMost(items.size())).forEach(::add) }
            return json(JsonObject().apply {
                addProperty("total", items.size())
                addProperty("page", page)
                addProperty("limit", limit)
                add("items", slice)
            })
        }
    }
}

fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name)
fun JsonObject.array(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray().also { add(name, it) }
fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }
fun JsonArray.byId(id: String): JsonObject? = objects().firstOrNull { it.string("id") == id }
