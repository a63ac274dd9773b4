// Part of the backend stand-in (Backend.kt): the endpoints of additional services and of payments: a deal's payment
// types, the payment gateway's pages and status API, a flat's bill and receipts, the help request. The gateway answers
// unpaid (fail URL, status FAILED); only test code switches an order or bill to paid in the data.
package com.ralnevo.backend

import com.ralnevo.backend.Backend.Companion.error
import com.ralnevo.backend.Backend.Companion.found
import com.ralnevo.backend.Backend.Companion.json
import com.ralnevo.backend.Backend.Companion.ok
import com.ralnevo.backend.Backend.Companion.status
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

internal fun Backend.servicesRoutes() {
    fun base(call: Backend.Call) = call.request.requestUrl!!.resolve("/")!!.toString()
    fun JsonObject.arrayOrNull(name: String): JsonArray? = get(name)?.takeIf { it.isJsonArray }?.asJsonArray
    fun JsonObject.objOrNull(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
    fun JsonObject.without(vararg names: String) = deepCopy().apply { names.forEach { remove(it) } }
    fun list(items: List<JsonElement>) = JsonArray().apply { items.forEach(::add) }
    fun redirect(url: String) = MockResponse().setResponseCode(302).setHeader("Location", url)
    fun html(text: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><body><p>$text</p></body></html>")
    fun services(flatId: String) = data.obj("services").array("items").objects()
        .filter { item -> item.array("flat_ids").any { it.asString == flatId } }
    fun withUrl(item: JsonObject, call: Backend.Call) =
        item.without("flat_id", "receiver").apply { addProperty("receipt_url", base(call) + string("receipt_url")) }

    // Additional services of a flat.
    route("GET", "mobile/occupant/myflats/bestservices", signedIn = true) {
        json(list(data.obj("services").array("items").objects().filter { it.get("best")?.asBoolean == true }.map {
            JsonObject().apply {
                add("flatIds", it.array("flat_ids"))
                addProperty("iconUrl", it.string("image"))
                addProperty("id", it.string("id"))
                addProperty("name", it.string("name"))
            }
        }))
    }
    route("GET", "mobile/occupant/myflats/([^/]+)/services", signedIn = true) { call ->
        val items = services(call.params[0]).ifEmpty { return@route status(404) }
        val categories = items.flatMap { item -> item.array("category").map { it.asString } }.toSet()
        json(JsonObject().apply {
            add("categories", list(data.obj("services").array("categories").objects().filter { it.string("id") in categories }))
            add("items", list(items.map { it.without("flat_ids", "best", "details") }))
        })
    }
    route("GET", "mobile/occupant/myflats/([^/]+)/services/orders", signedIn = true) { call ->
        json(list(data.array("service_orders").objects()
            .filter { it.string("flat_id") == call.params[0] && it.string("user_phone") == call.user!!.string("phone") }
            .sortedByDescending { it.get("id").asInt }))
    }
    route("GET", "mobile/occupant/myflats/([^/]+)/services/([^/]+)", signedIn = true) { call ->
        found(services(call.params[0]).firstOrNull { it.string("id") == call.params[1] }?.obj("details"))
    }
    route("POST", "mobile/occupant/myflats/([^/]+)/services/([^/]+)/order", signedIn = true) { call ->
        val (flatId, id) = call.params
        val service = services(flatId).firstOrNull { it.string("id") == id } ?: return@route status(404)
        val details = service.obj("details")
        val prices = mutableMapOf<String, Double>()
        fun walk(values: JsonArray?) {
            values?.objects()?.forEach { value ->
                value.get("sum")?.takeUnless { it.isJsonNull }?.let { prices[value.string("id")!!] = it.asDouble }
                walk(value.arrayOrNull("values"))
            }
        }
        listOf("main", "additional").forEach { walk(details.obj("service_field").objOrNull(it)?.arrayOrNull("values")) }
        val fields = call.body.objOrNull("service_field")
        val products = listOf("main", "add").flatMap { fields?.arrayOrNull(it)?.objects().orEmpty() }
        val common = call.body.arrayOrNull("common")?.objects().orEmpty()
        fun refuse(text: String) = json(JsonObject().apply {
            addProperty("id", 0)
            addProperty("status", "ERROR")
            addProperty("error", text)
        })
        val missing = details.array("common_field").objects().firstOrNull { field ->
            field.get("required").asBoolean &&
                common.none { it.string("key") == field.string("name") && !it.string("value").isNullOrEmpty() }
        }
        if (missing != null) return@route refuse("Заполните поле «${missing.string("name")}»")
        if (products.none { it.get("count").asInt > 0 }) return@route refuse("Не выбрана ни одна услуга")
        val sum = products.sumOf { (prices[it.string("id")] ?: 0.0) * it.get("count").asInt }
        val isPay = details.obj("payment").get("is_pay")?.asBoolean == true && sum > 0
        val orders = data.array("service_orders")
        val orderId = (orders.objects().maxOfOrNull { it.get("id").asInt } ?: 0) + 1
        orders.add(JsonObject().apply {
            addProperty("ext_id", "A-${100 + orderId}")
            addProperty("ext_status", "new")
            addProperty("id", orderId)
            addProperty("flat_id", flatId)
            addProperty("user_phone", call.user!!.string("phone"))
            addProperty("paid_at", "")
            addProperty("payment_status", if (isPay) "unpaid" else "none")
            addProperty("payment_status_name", if (isPay) "Не оплачен" else "Без оплаты")
            add("service", JsonObject().apply {
                addProperty("image", service.string("image"))
                addProperty("service_id", id.toInt())
                addProperty("service_name", service.string("name"))
            })
            addProperty("service_id", id.toInt())
            addProperty("status", "new")
            addProperty("status_name", "Новый")
            addProperty("sum", sum)
            add("common", list(common))
            add("products", list(products))
            add("uploaded_files", call.body.arrayOrNull("uploaded_files") ?: JsonArray())
        })
        val payment = base(call) + "payment/services/$orderId"
        json(JsonObject().apply {
            addProperty("id", orderId)
            addProperty("status", if (isPay) "PAYMENT" else "SUCCESS")
            if (isPay) {
                addProperty("payment_url", payment)
                addProperty("payment_url_success", "$payment/success")
                addProperty("payment_url_fail", "$payment/fail")
            }
        })
    }
    // The gateway's page of a service order: unpaid leads to the fail URL.
    route("GET", "payment/services/([0-9]+)") { call ->
        val order = data.array("service_orders").byId(call.params[0]) ?: return@route status(404)
        // No payment form is shown: the page redirects at once by the order's stored
        // payment_status, which none of the routes here set to paid. On a real gateway's page the
        // user pays before being sent to the success or fail address.
        redirect(base(call) + "payment/services/${call.params[0]}/" + if (order.string("payment_status") == "paid") "success" else "fail")
    }
    route("GET", "payment/services/([0-9]+)/(success|fail)") { call ->
        html(if (call.params[1] == "success") "Оплата прошла" else "Оплата не прошла")
    }

    // A shared deal's payment: its types, the gateway's page and status API.
    route("GET", "mobile/client/dealsshare/([^/]+)/payment", signedIn = true) { call ->
        val types = data.array("deal_payments").objects().filter { it.string("deal_id") == call.params[0] }
            .ifEmpty { return@route status(404) }
        json(list(types.map {
            it.without("deal_id").apply {
                addProperty("url", base(call) + "gateway/pay?deal=${call.params[0]}&type=${string("payment_type")}")
            }
        }))
    }
    route("GET", "gateway/pay") { call ->
        val type = data.array("deal_payments").objects()
            .firstOrNull { it.string("deal_id") == call.query("deal") && it.string("payment_type") == call.query("type") }
            ?: return@route status(404)
        val token = UUID.randomUUID().toString().replace("-", "")
        data.array("payment_bills").add(JsonObject().apply {
            addProperty("token", token)
            addProperty("portal_id", "fenrevik")
            addProperty("deal_id", type.string("deal_id"))
            addProperty("payment_type", type.string("payment_type"))
            addProperty("amount", type.get("amount").asDouble)
            addProperty("email", call.query("receiptEmail"))
            // The bill is created FAILED, and none of the routes here change it. So the status
            // route below reports a failed payment whatever happens in the widget, unlike a real
            // gateway, whose status follows the payment.
            addProperty("status", "FAILED")
        })
        redirect("https://widget3.intervale.ru/bill/$token?portal_id=fenrevik")
    }
    route("GET", "api/v4/([^/]+)/payment/([^/]+)") { call ->
        val bill = data.array("payment_bills").objects()
            .firstOrNull { it.string("portal_id") == call.params[0] && it.string("token") == call.params[1] }
            ?: return@route status(404)
        json(JsonObject().apply { add("result", JsonObject().apply { addProperty("status", bill.string("status")) }) })
    }

    // A flat's bill, its payment orders and receipts.
    route("GET", "mobile/occupant/payment/([^/]+)", signedIn = true) { call ->
        val bill = data.array("flat_payments").objects().filter { it.string("flat_id") == call.params[0] }
            .maxByOrNull { it.string("month")!! } ?: return@route status(404)
        json(withUrl(bill, call))
    }
    route("GET", "mobile/occupant/payment/([^/]+)/params", signedIn = true) { call ->
        val bill = data.array("flat_payments").objects().filter { it.string("flat_id") == call.params[0] }
            .maxByOrNull { it.string("month")!! } ?: return@route status(404)
        val sum = call.query("sum")?.toDoubleOrNull()?.takeIf { it > 0 } ?: return@route error(400, "Неверная сумма")
        val comission = Math.round(sum) / 100.0
        val payments = data.array("payments")
        val orderId = "P-${payments.size() + 1}"
        payments.add(JsonObject().apply {
            addProperty("order_id", orderId)
            addProperty("flat_id", bill.string("flat_id"))
            addProperty("user_phone", call.user!!.string("phone"))
            addProperty("sum", sum)
            addProperty("comission", comission)
            addProperty("status", "new")
        })
        val payment = JsonObject().apply {
            addProperty("comission", comission)
            addProperty("sum", sum)
        }
        json(JsonObject().apply {
            addProperty("name", bill.obj("receiver").string("name"))
            addProperty("order_id", orderId)
            addProperty("comission", comission)
            add("payment", payment)
            add("receiver", bill.obj("receiver"))
        })
    }
    route("PATCH", "mobile/occupant/payments/([^/]+)/paid", signedIn = true) { call ->
        val order = data.array("payments").objects().firstOrNull { it.string("order_id") == call.params[0] }
            ?: return@route status(404)
        order.addProperty("status", "paid")
        order.add("payment_id", call.body.get("paymentID"))
        ok()
    }
    route("GET", "mobile/occupant/payments/([^/]+)/(error|canceled)", signedIn = true) { call ->
        val order = data.array("payments").objects().firstOrNull { it.string("order_id") == call.params[0] }
            ?: return@route status(404)
        order.addProperty("status", call.params[1])
        ok()
    }
    route("GET", "mobile/occupant/receipts/([^/]+)", signedIn = true) { call ->
        json(list(data.array("receipts").objects().filter { it.string("flat_id") == call.params[0] }
            .sortedByDescending { it.string("month") }.map { withUrl(it, call) }))
    }
    route("GET", "mobile/occupant/receipts/([^/]+)/([^/]+)", signedIn = true) { call ->
        val receipt = data.array("receipts").objects()
            .firstOrNull { it.string("flat_id") == call.params[0] && it.string("period_id") == call.params[1] }
        receipt?.let { json(withUrl(it, call)) } ?: status(404)
    }
    route("GET", "mobile/documents/receipts/([0-9]+)\\.pdf") { call ->
        val url = "mobile/documents/receipts/${call.params[0]}.pdf"
        (data.array("receipts").objects() + data.array("flat_payments").objects())
            .firstOrNull { it.string("receipt_url") == url } ?: return@route status(404)
        // The body holds only the PDF header, one comment line with the receipt number and the end
        // marker, with no page content, unlike a real receipt document.
        MockResponse().setHeader("Content-Type", "application/pdf").setBody("%PDF-1.4\n% Квитанция ${call.params[0]}\n%%EOF\n")
    }
}
