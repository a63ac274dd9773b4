// Part of the backend stand-in (Backend.kt): the endpoints of my flats, invoices, counters.
package com.ralnevo.backend

import com.google.gson.JsonArray
import com.ralnevo.backend.Backend.Companion.error
import com.ralnevo.backend.Backend.Companion.found
import com.ralnevo.backend.Backend.Companion.json
import com.ralnevo.backend.Backend.Companion.ok
import com.ralnevo.backend.Backend.Companion.status
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate

/** Invoices per page of the paged list. */
private const val INVOICES_PAGE_SIZE = 10

internal fun Backend.flatsRoutes() {

    /** The user's own flats, and the flats shared with the user (as viewer). */
    fun flatsOf(call: Backend.Call): List<JsonObject> = data.array("flats").objects().filter { flat ->
        flat.string("user_phone") == call.user!!.string("phone") ||
            data.array("viewers").objects().any {
                it.string("flat_id") == flat.string("id") && it.string("viewer_phone") == call.user!!.string("phone")
            }
    }

    fun flatOf(call: Backend.Call, id: String): JsonObject? = flatsOf(call).firstOrNull { it.string("id") == id }

    fun isOwner(call: Backend.Call, flat: JsonObject) = flat.string("user_phone") == call.user!!.string("phone")

    fun viewersOf(flat: JsonObject): JsonArray = JsonArray().apply {
        data.array("viewers").objects().filter { it.string("flat_id") == flat.string("id") }.forEach { viewer ->
            add(viewer.deepCopy().apply {
                remove("flat_id")
                addProperty("name", flat.string("name"))
                addProperty("account_name", flat.string("account_name"))
                addProperty("flat_type_code", flat.string("flat_type_code"))
            })
        }
    }

    /** A flat as the details screen reads it (FlatResponse). */
    fun details(call: Backend.Call, flat: JsonObject): JsonObject = flat.deepCopy().apply {
        listOf("user_phone", "object_id", "code", "debt").forEach { remove(it) }
        val owner = isOwner(call, flat)
        addProperty("type", if (owner) "owner" else "viewer")
        addProperty("type_name", if (owner) "Собственник" else "Режим наблюдателя")
        addProperty("status_name", if (flat.string("status") == "active") "Активная" else "Ждет подтверждения")
        add("viewers", if (owner) viewersOf(flat) else JsonArray())
    }

    /** A flat as the list reads it (FlatModel): its notifications in short form. */
    fun listItem(flat: JsonObject): JsonObject = JsonObject().apply {
        listOf("id", "user_id", "status", "name", "account_name", "address", "apartment", "flat_type_code", "flat_type")
            .forEach { key -> flat.get(key)?.let { add(key, it) } }
        flat.get("notifications")?.takeIf { it.isJsonObject }?.asJsonObject?.let { notifications ->
            add("notifications", JsonObject().apply {
                notifications.get("counter")?.takeIf { it.isJsonObject }?.asJsonObject?.let { counter ->
                    add("counters", JsonObject().apply {
                        add("type", counter.get("type"))
                        add("title_short", counter.get("title"))
                    })
                }
                notifications.get("payment")?.takeIf { it.isJsonObject }?.asJsonObject?.let { payment ->
                    add("payments", JsonObject().apply {
                        add("type", payment.get("type"))
                        add("title_short", payment.get("title"))
                        addProperty("debt", flat.get("debt")?.asDouble ?: 0.0)
                    })
                }
            })
        }
    }

    fun sendCode(flat: JsonObject) {
        val code = kotlin.random.Random.nextInt(10000, 100000).toString()
        flat.addProperty("code", code)
        println("SMS code for flat ${flat.string("account_name")}: $code")
    }

    route("GET", "mobile/occupant/myflats", signedIn = true) { call ->
        json(JsonArray().apply { flatsOf(call).forEach { add(listItem(it)) } })
    }
    route("POST", "mobile/occupant/myflats", signedIn = true) { call ->
        val account = call.body.string("account") ?: return@route status(400)
        val known = data.array("flat_accounts").objects().firstOrNull { it.string("account_name") == account }
            ?: return@route error(404, "Лицевой счёт не найден")
        val flat = data.array("flats").objects().firstOrNull { it.string("account_name") == account }
        when {
            flat == null -> {
                // A new flat waits for the code sent to the account holder's phone.
                val added = known.deepCopy().apply {
                    addProperty("id", (data.array("flats").objects().maxOf { it.get("id").asLong }) + 1)
                    addProperty("user_id", call.user!!.get("id").asLong)
                    addProperty("user_phone", call.user!!.string("phone"))
                    addProperty("status", "awaiting")
                }
                data.array("flats").add(added)
                sendCode(added)
                error(422, "Подтвердите объект кодом из SMS")
            }
            flat.string("user_phone") != call.user!!.string("phone") -> error(409, "Объект добавлен другим пользователем")
            flat.string("status") == "awaiting" -> {
                sendCode(flat)
                ok()
            }
            else -> error(409, "Объект уже добавлен")
        }
    }
    route("POST", "mobile/occupant/myflats/activate", signedIn = true) { call ->
        val flat = data.array("flats").objects().firstOrNull {
            it.string("account_name") == call.body.string("account") && it.string("user_phone") == call.user!!.string("phone")
        } ?: return@route status(404)
        if (flat.string("code") == null || flat.string("code") != call.body.string("code")) {
            return@route error(400, "Неверный код")
        }
        flat.remove("code")
        flat.addProperty("status", "active")
        ok()
    }
    route("DELETE", "mobile/occupant/myflats/viewer/([^/]+)", signedIn = true) { call ->
        val viewer = data.array("viewers").objects().firstOrNull { it.string("id") == call.params[0] }
            ?: return@route status(404)
        val flat = flatOf(call, viewer.string("flat_id")!!)?.takeIf { isOwner(call, it) } ?: return@route status(404)
        data.array("viewers").remove(viewer)
        json(viewersOf(flat))
    }
    route("GET", "mobile/occupant/myflats/([0-9]+)/services/invoices", signedIn = true) { call ->
        val flat = flatOf(call, call.params[0]) ?: return@route status(404)
        val invoices = data.array("invoices").objects().filter { it.string("flat_id") == flat.string("id") }
        val page = call.query("page")?.toIntOrNull() ?: 1
        val pages = (invoices.size + INVOICES_PAGE_SIZE - 1) / INVOICES_PAGE_SIZE
        json(JsonObject().apply {
            add("items", JsonArray().apply {
                invoices.drop((page - 1) * INVOICES_PAGE_SIZE).take(INVOICES_PAGE_SIZE)
                    .forEach { add(it.deepCopy().apply { remove("flat_id") }) }
            })
            addProperty("limit", INVOICES_PAGE_SIZE)
            addProperty("page", page)
            addProperty("pages", pages)
            addProperty("total", invoices.size)
        })
    }
    route("POST", "mobile/occupant/myflats/([0-9]+)/services/invoices/([^/]+)/register", signedIn = true) { call ->
        val flat = flatOf(call, call.params[0]) ?: return@route status(404)
        val invoice = data.array("invoices").objects()
            .firstOrNull { it.string("flat_id") == flat.string("id") && it.string("hash") == call.params[1] }
            ?: return@route status(404)
        if (invoice.string("status") != "REGISTERED") return@route error(400, "Счёт недоступен для оплаты")
        val page = "${call.request.requestUrl!!.resolve("/")}payment/invoice/${invoice.string("hash")}"
        json(JsonObject().apply {
            add("payment", JsonObject().apply {
                addProperty("payment_url", page)
                addProperty("payment_url_success", "$page/success")
                addProperty("payment_url_fail", "$page/fail")
            })
        })
    }
    // The payment gateway's page for an invoice: billing is not rebuilt, so it leads to the fail URL
    // (unpaid), unless test code set "flats_billing" paid.
    route("GET", "payment/invoice/([^/]+)") { call ->
        val invoice = data.array("invoices").objects().firstOrNull { it.string("hash") == call.params[0] }
            ?: return@route status(404)
        val paid = data.getAsJsonObject("flats_billing")?.get("paid")?.asBoolean == true
        if (paid) invoice.addProperty("status", "SUCCESS")
        MockResponse().setResponseCode(302)
            .setHeader("Location", "${call.request.requestUrl!!.resolve("/")}payment/invoice/${call.params[0]}/${if (paid) "success" else "fail"}")
    }
    route("GET", "payment/invoice/([^/]+)/(success|fail)") { call ->
        MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><body>${if (call.params[1] == "success") "Оплачено" else "Оплата не прошла"}</body></html>")
    }
    route("GET", "mobile/occupant/myflats/([0-9]+)", signedIn = true) { call ->
        found(flatOf(call, call.params[0])?.let { details(call, it) })
    }
    route("PATCH", "mobile/occupant/myflats/([0-9]+)", signedIn = true) { call ->
        val flat = flatOf(call, call.params[0])?.takeIf { isOwner(call, it) } ?: return@route status(404)
        val name = call.body.string("name")?.trim()
        if (name.isNullOrEmpty()) return@route error(400, "Введите название")
        flat.addProperty("name", name)
        ok()
    }
    route("DELETE", "mobile/occupant/myflats/([0-9]+)", signedIn = true) { call ->
        val flat = flatOf(call, call.params[0]) ?: return@route status(404)
        if (isOwner(call, flat)) {
            data.array("flats").remove(flat)
            data.array("viewers").objects().filter { it.string("flat_id") == flat.string("id") }
                .forEach { data.array("viewers").remove(it) }
        } else {
            data.array("viewers").objects()
                .filter { it.string("flat_id") == flat.string("id") && it.string("viewer_phone") == call.user!!.string("phone") }
                .forEach { data.array("viewers").remove(it) }
        }
        ok()
    }
    route("POST", "mobile/occupant/myflats/([0-9]+)/share", signedIn = true) { call ->
        val flat = flatOf(call, call.params[0])?.takeIf { isOwner(call, it) } ?: return@route status(404)
        val phone = call.body.string("phone").orEmpty().filter { it.isDigit() }.takeLast(10)
        when {
            phone.length != 10 -> error(400, "Неверный номер телефона")
            phone == call.user!!.string("phone") -> error(400, "Нельзя добавить себя")
            data.array("viewers").objects().any { it.string("flat_id") == flat.string("id") && it.string("viewer_phone") == phone } ->
                error(400, "Этот номер уже добавлен")
            else -> {
                val user = data.array("users").objects().firstOrNull { it.string("phone") == phone }
                data.array("viewers").add(JsonObject().apply {
                    addProperty("id", (data.array("viewers").objects().maxOfOrNull { it.get("id").asInt } ?: 0) + 1)
                    addProperty("flat_id", flat.get("id").asLong)
                    addProperty("viewer", user?.string("name") ?: "+7$phone")
                    addProperty("viewer_phone", phone)
                    addProperty("status", "active")
                    addProperty("status_name", "Активен")
                    addProperty("type_name", "Режим наблюдателя")
                })
                ok()
            }
        }
    }
    route("GET", "mobile/occupant/counters/([0-9]+)", signedIn = true) { call ->
        val flat = flatOf(call, call.params[0]) ?: return@route status(404)
        json(JsonArray().apply {
            data.array("counters").objects().filter { it.string("flat_id") == flat.string("id") }
                .forEach { add(it.deepCopy().apply { remove("flat_id") }) }
        })
    }
    route("POST", "mobile/occupant/counters/([0-9]+)/([^/]+)", signedIn = true) { call ->
        val flat = flatOf(call, call.params[0]) ?: return@route status(404)
        val counter = data.array("counters").objects()
            .firstOrNull { it.string("flat_id") == flat.string("id") && it.string("id") == call.params[1] }
            ?: return@route status(404)
        if (counter.get("allow_edit")?.asBoolean != true) {
            return@route counterError("Приём показаний по этому счётчику закрыт")
        }
        val values = call.body.array("values").objects()
        val tariffs = counter.array("tariffs").objects()
        val last = counter.array("last_values").objects()
        for (value in values) {
            val tariff = tariffs.firstOrNull { it.string("id") == value.string("id") }
                ?: return@route counterError("Неизвестный тариф")
            val number = value.get("value")?.takeUnless { it.isJsonNull }?.asDouble
                ?: return@route counterError("Введите показание: ${tariff.string("description")}")
            val previous = last.firstOrNull { it.string("tarif_id") == tariff.string("id") }?.string("value")?.toDoubleOrNull()
            if (previous != null && number < previous) {
                return@route counterError("Показание меньше предыдущего: ${tariff.string("description")}")
            }
        }
        val today = LocalDate.now()
        val entered = JsonArray().apply {
            values.forEach { value ->
                val tariff = tariffs.first { it.string("id") == value.string("id") }
                add(JsonObject().apply {
                    addProperty("id", "${counter.string("id")}-${tariff.string("id")}-$today")
                    addProperty("tarif_id", tariff.string("id"))
                    addProperty("value", value.get("value").asDouble.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() })
                    addProperty("date", today.toString())
                    addProperty("description", tariff.string("description"))
                })
            }
        }
        counter.add("cur_month_last_values", entered)
        counter.add("last_values", entered)
        counter.obj("history").add(today.withDayOfMonth(1).toString(), entered)
        ok()
    }
}

/** The error body the app reads when it rejects a reading (AddCounterValueError). */
private fun counterError(message: String): MockResponse =
    json(JsonObject().apply { addProperty("errorMessage", message) }).setResponseCode(400)
