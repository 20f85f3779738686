package live.dots.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the app's API server: answers the calls live.dots.network.ApiService declares,
 * computing each answer from the data file (stubs/server/api-data.json) and the request. A wrong
 * request gets an HTTP error status with a JSON message. Language changes, device tokens and
 * deleted users are kept in memory for the life of the instance.
 */
class ApiServer(dataFile: File = File("stubs/server/api-data.json")) {

    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val gson = Gson()
    private val startSeconds = System.currentTimeMillis() / 1000
    private val cities = data.list("cities")
    private val companies = data.list("companies")
    private val users = ConcurrentHashMap(data.list("users").associateBy { it.str("token")!! })
    private val userLangs = ConcurrentHashMap(users.mapValues { it.value.str("lang")!! })
    private var server: HttpServer? = null

    /** Every device registration received, in order. */
    val devices = CopyOnWriteArrayList<JsonObject>()

    /** Starts on the given port (0 = a free one) and returns the base URL. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        this.server = server
        return "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() {
        server?.stop(0)
    }

    private class HttpError(val status: Int, message: String) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            200 to route(exchange)
        } catch (e: HttpError) {
            e.status to JsonObject().apply { addProperty("message", e.message) }
        } catch (e: Exception) {
            400 to JsonObject().apply { addProperty("message", "Bad request: ${e.message}") }
        }
        val bytes = body?.let { gson.toJson(it).toByteArray() }
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun route(exchange: HttpExchange): JsonElement? {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.removePrefix("/api/v1/").trim('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val token = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ").trim()
        val body by lazy { JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject }
        return when {
            method == "GET" && path == listOf("settings") -> settings(query)
            method == "GET" && path == listOf("integrations") -> {
                checkAccount(query["account"])
                JsonObject().apply { add("pusher", data.getAsJsonObject("integrations").get("pusher")) }
            }
            method == "GET" && path == listOf("langs") -> JsonObject().apply {
                val offered = data.list("langs").map { it.str("code") }
                add("items", langs(userLangs[token] ?: query["locale"]?.takeIf { it in offered } ?: mainLang()))
            }
            method == "PUT" && path == listOf("user", "lang") -> {
                val code = body.str("lang")
                if (data.list("langs").none { it.str("code") == code }) throw HttpError(400, "Unknown language $code")
                userLangs[token] = code!!
                null
            }
            method == "GET" && path == listOf("welcome") -> data.getAsJsonObject("welcome")
            method == "POST" && path == listOf("devices") -> {
                if (body.str("type").isNullOrEmpty() || body.str("deviceToken").isNullOrEmpty()) {
                    throw HttpError(400, "type and deviceToken are required")
                }
                devices.add(body)
                null
            }
            method == "GET" && path == listOf("cities") -> array(cities.map { it.without("monoCompanyId", "streets") })
            method == "GET" && path.size == 2 && path[0] == "companies" ->
                company(company(path[1]), query["lat"]?.toDouble(), query["lng"]?.toDouble())
            method == "GET" && path.size == 4 && path[0] == "companies" && path[2] == "items" -> {
                val company = company(path[1])
                item(company, company.items().firstOrNull { it.str("id") == path[3] } ?: throw notFound("Item", path[3]))
            }
            method == "GET" && path.size == 2 && path[0] == "items" -> {
                val company = companies.firstOrNull { c -> c.items().any { it.str("id") == path[1] } }
                    ?: throw notFound("Item", path[1])
                item(company, company.items().first { it.str("id") == path[1] })
            }
            method == "GET" && path == listOf("address-types") -> {
                query["cityId"]?.let { city(it) }
                data.getAsJsonArray("addressTypes")
            }
            method == "POST" && path == listOf("address", "validate") -> validateAddress(body)
            method == "DELETE" && path == listOf("user") -> {
                user(token)
                users.remove(token)
                null
            }
            method == "GET" && path == listOf("user", "state") -> user(token).without("token", "lang")
            method == "POST" && path == listOf("cart") -> cartInfo(body)
            else -> throw HttpError(404, "No call $method ${exchange.requestURI.path}")
        }
    }

    private fun settings(query: Map<String, String>): JsonObject {
        checkAccount(query["account"])
        val city = query["cityId"]?.takeIf { it.isNotEmpty() }?.let { city(it) }
        return JsonObject().apply {
            add("settings", data.get("settings"))
            add("langs", langs(query["lang"]))
            addProperty("cityMonoCompanyId", city?.str("monoCompanyId"))
        }
    }

    private fun checkAccount(account: String?) {
        if (account != data.str("account")) throw notFound("Account", account)
    }

    private fun mainLang() = data.list("langs").first { it.get("isMain").asBoolean }.str("code")

    /** The account's languages, the one with the given code flagged current. */
    private fun langs(current: String?) = array(data.list("langs").map {
        it.deepCopy().apply { addProperty("isCurrent", it.str("code") == current) }
    })

    private fun city(id: String) = cities.firstOrNull { it.str("id") == id } ?: throw notFound("City", id)

    private fun company(id: String) = companies.firstOrNull { it.str("id") == id } ?: throw notFound("Company", id)

    private fun user(token: String) = users[token] ?: throw HttpError(401, "Unauthorized")

    private fun notFound(what: String, id: String?) = HttpError(404, "$what $id not found")

    private fun company(company: JsonObject, lat: Double?, lng: Double?) =
        company.without("cityId", "zones", "modifierGroups", "recommendedItemIds", "promoLabelText").apply {
            // All the company's delivery types without a point, none outside its zones.
            if (lat != null && lng != null && zoneAt(company, lat, lng) == null) add("deliveryTypes", JsonArray())
            add("delivery", JsonObject().apply {
                addProperty("title", deliveryTitle(company))
                addProperty("description", company.list("zones")
                    .joinToString("\n") { "${it.str("name")}: ${money(company, it.get("price").asDouble)}" })
            })
            add("promotions", array(company.list("promotions").map { promotion(it) }))
            add("categories", array(company.list("categories").map { category ->
                category.without("items").apply { add("items", array(category.list("items").map { item(company, it) })) }
            }))
        }

    private fun deliveryTitle(company: JsonObject) =
        company.list("zones").minOfOrNull { it.get("price").asDouble }?.let { "from ${money(company, it)}" }

    private fun item(company: JsonObject, item: JsonObject) =
        item.without("modifierGroupIds", "promotionIds", "package").apply {
            add("modifiersGroups", array(item.ids("modifierGroupIds").map { id ->
                company.list("modifierGroups").first { it.str("id") == id }
            }))
            add("promotions", array(item.ids("promotionIds").map { id ->
                promotion(company.list("promotions").first { it.str("id") == id })
            }))
        }

    /** endsInHours counts from the server's start. */
    private fun promotion(promotion: JsonObject) = promotion.without("endsInHours").apply {
        promotion.get("endsInHours")?.let { addProperty("endTime", startSeconds + it.asLong * 3600) }
    }

    private fun zoneAt(company: JsonObject, lat: Double, lng: Double) = company.list("zones").firstOrNull {
        val (south, west, north, east) = it.getAsJsonArray("bounds").map { bound -> bound.asDouble }
        lat in south..north && lng in west..east
    }

    private fun validateAddress(body: JsonObject): JsonObject {
        val city = cities.firstOrNull { it.str("name").equals(body.str("city")?.trim(), ignoreCase = true) }
        val houses = city?.getAsJsonObject("streets")?.entrySet()
            ?.firstOrNull { it.key.equals(body.str("street")?.trim(), ignoreCase = true) }?.value?.asJsonObject
        val point = houses?.get(body.str("house")?.trim().orEmpty())?.asJsonArray?.map { it.asDouble }
        val zoneCompanies = body.str("cityMonoCompanyId")?.let { listOf(company(it)) }
            ?: companies.filter { it.str("cityId") == city?.str("id") }
        return JsonObject().apply {
            addProperty("cityId", city?.str("id"))
            addProperty("isPositionValid", point != null)
            addProperty("isInDeliveryZone", point != null && zoneCompanies.any { zoneAt(it, point[0], point[1]) != null })
            addProperty("lat", point?.get(0))
            addProperty("lng", point?.get(1))
        }
    }

    private fun cartInfo(body: JsonObject): JsonObject {
        val company = company(body.str("companyId") ?: throw HttpError(400, "companyId is required"))
        val packages = linkedMapOf<String, Pair<Double, Int>>()
        var total = 0.0
        val lines = body.list("items")
        lines.forEach { line ->
            val item = company.items().firstOrNull { it.str("id") == line.str("itemId") }
                ?: throw HttpError(400, "Item ${line.str("itemId")} is not in company ${company.str("id")}")
            val count = line.get("count").asInt
            if (count <= 0) throw HttpError(400, "Count must be positive")
            val modifiers = company.list("modifierGroups").filter { it.str("id") in item.ids("modifierGroupIds") }
                .flatMap { it.list("modifiers") }
            val modifiersPrice = line.list("modifiers").sumOf { selected ->
                val modifier = modifiers.firstOrNull { it.str("id") == selected.str("id") }
                    ?: throw HttpError(400, "Modifier ${selected.str("id")} is not offered for ${item.str("id")}")
                modifier.get("price").asDouble * selected.get("count").asInt
            }
            total += ((item.get("promotionPrice")?.asDouble ?: item.get("price").asDouble) + modifiersPrice) * count
            item.getAsJsonObject("package")?.let {
                val name = it.str("name")!!
                packages[name] = it.get("price").asDouble to (packages[name]?.second ?: 0) + count
            }
        }
        val inCart = lines.map { it.str("itemId") }
        val minOrder = company.get("minOrderPrice").asDouble
        return JsonObject().apply {
            add("packages", array(packages.map { (name, value) ->
                JsonObject().apply {
                    addProperty("name", name)
                    addProperty("price", value.first)
                    addProperty("count", value.second)
                }
            }))
            add("recommendedItems", array(company.ids("recommendedItemIds").filter { it !in inCart }
                .map { id -> item(company, company.items().first { it.str("id") == id }) }))
            if (total < minOrder) add("popup", JsonObject().apply {
                addProperty("title", "Minimum order ${money(company, minOrder)}")
                add("messages", array(listOf("Add ${money(company, minOrder - total)} more to place the order.")))
            })
        }
    }

    private fun money(company: JsonObject, amount: Double): String {
        val city = city(company.str("cityId")!!)
        val number = if (amount % 1.0 == 0.0) amount.toLong().toString() else String.format(Locale.US, "%.2f", amount)
        return "${city.str("currencyPrefix").orEmpty()}$number${city.str("currencySuffix").orEmpty()}"
    }

    private fun JsonObject.items() = list("categories").flatMap { it.list("items") }

    private fun JsonObject.ids(key: String) = getAsJsonArray(key)?.map { it.asString }.orEmpty()

    private fun JsonObject.list(key: String) = getAsJsonArray(key)?.map { it.asJsonObject }.orEmpty()

    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.without(vararg keys: String) =
        JsonObject().also { copy -> entrySet().filter { it.key !in keys }.forEach { copy.add(it.key, it.value) } }

    private fun array(elements: List<Any>) = JsonArray().apply {
        elements.forEach { if (it is JsonElement) add(it) else add(it.toString()) }
    }
}

/** Runs the stand-in on its own: the port is the first argument (default 8080). */
fun main(args: Array<String>) {
    println(ApiServer().start(args.firstOrNull()?.toInt() ?: 8080))
}
