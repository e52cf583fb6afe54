package backend

import com.github.mfathi91.time.PersianDate
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on a loopback port
 * that serves the endpoints ApiService declares, doing the work on its own state. It starts from
 * seed.json beside it (what the app only reads). Started by the tests and the README's start
 * command; the app is pointed at [baseUrl] through the `contractor.api.baseUrl` system property.
 */
class StubBackend(seed: File = File("stubs/backend/seed.json")) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The state the endpoints read and change. */
    val state: JsonObject = gson.fromJson(seed.readText(), JsonObject::class.java)

    private val random = SecureRandom()

    /** The code sent to [mobile] by SMS, while it waits to be checked. */
    fun smsCode(mobile: String): String? = state.getAsJsonObject("codes")[mobile]?.asString

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/webservices/"

    init {
        server.createContext("/webservices/") { exchange ->
            val (code, body) = try {
                handle(exchange.requestURI.path.substringAfter("/webservices/"), params(exchange))
            } catch (e: Exception) {
                500 to message(e.toString())
            }
            // A text answer (a token) goes as it is; anything else as JSON.
            val bytes = (body as? String ?: gson.toJson(body)).toByteArray()
            exchange.responseHeaders.add("Content-Type", if (body is String) "text/plain; charset=utf-8" else "application/json; charset=utf-8")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start(): StubBackend = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(endpoint: String, params: Map<String, String>): Pair<Int, Any> = when (endpoint) {
        "CheckVersion" -> {
            val version = params.getValue("version").toInt()
            val answer = mapOf("CurrentVersion" to state["currentVersion"].asString, "MinVersion" to state["minVersion"].asString)
            when {
                version < state["minVersion"].asInt -> 426 to message("this version is no longer supported")
                version < state["currentVersion"].asInt -> 425 to message("a newer version is available")
                else -> 200 to answer
            }
        }
        "GetCargoForContractor" -> {
            val mobile = params.getValue("mobile")
            if (state.getAsJsonObject("sessions")[mobile]?.asString != params["deviceToken"]) {
                401 to message("not signed in")
            } else {
                val page = params.getValue("page").toInt()
                val mine = state.getAsJsonArray("cargo").filter { it.asJsonObject["contractorMobile"]?.asString == mobile }
                200 to mine.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
            }
        }
        "Login" -> {
            // The code goes out by SMS: here it is kept under the phone, as the SMS would carry it.
            val code = (100000 + random.nextInt(900000)).toString()
            state.getAsJsonObject("codes").addProperty(params.getValue("mobile"), code)
            200 to message("code sent")
        }
        "ValidateSms" -> {
            val mobile = params.getValue("mobile")
            val codes = state.getAsJsonObject("codes")
            if (codes[mobile] == null || codes[mobile].asString != params["code"]) {
                401 to message("wrong code")
            } else {
                codes.remove(mobile)
                val token = UUID.randomUUID().toString()
                state.getAsJsonObject("sessions").addProperty(mobile, token)
                200 to token
            }
        }
        "GetScoresByUserID" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else {
                200 to state.getAsJsonArray("scores").filter { it.asJsonObject["UserID"]?.asString == params["userID"] }
            }
        }
        "AddScoreAsCargo" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else {
                val points = listOf(params["strengths"], params["weaknesses"]).filter { !it.isNullOrEmpty() }
                state.getAsJsonArray("scores").add(JsonObject().apply {
                    addProperty("UserID", params["userID"])
                    addProperty("CargoID", params["cargoID"])
                    addProperty("Title", points.joinToString(" / "))
                    addProperty("Comment", params["comment"])
                    addProperty("Score", params["score"])
                })
                200 to mapOf("Response" to "ok", "Status" to 1)
            }
        }
        "GetProfile" -> {
            val mobile = params.getValue("mobile")
            val profile = state.getAsJsonObject("profiles")[mobile]?.asJsonObject
            when {
                state.getAsJsonObject("sessions")[mobile]?.asString != params["deviceToken"] -> 403 to message("403: not allowed")
                profile == null -> 404 to message("404: no profile")
                profile["IsActive"]?.asString != "1" -> 406 to message("account not activated")
                else -> 200 to profile
            }
        }
        "InsertCargo" -> {
            val mobile = params.getValue("mobile")
            if (!signedIn(mapOf("mobile" to mobile, "deviceToken" to params["token"].orEmpty()))) {
                401 to message("sign in first")
            } else {
                val cargo = state.getAsJsonArray("cargo")
                val id = cargo.size() + 1
                // The form's fields under the names the cargo list reads.
                cargo.add(JsonObject().apply {
                    addProperty("contractorMobile", mobile)
                    addProperty("CargoID", id.toString())
                    addProperty("CargoCode", (1000 + id).toString())
                    addProperty("GoodStatus", "0")
                    for ((field, key) in CARGO_FIELDS) addProperty(key, params[field])
                    // The loaders come as flags; the cargo keeps their names, joined as the form
                    // joins its picks, for the list to show and the edit form to send again.
                    addProperty("LoaderType", LOADER_FLAGS.filter { params[it.first] == "1" }.map { it.second }.distinct().joinToString(","))
                    // The form sends the loading day in the Persian calendar; it is kept as its
                    // Gregorian date, as the list reads it.
                    params["loadingDate"]?.split("/")?.takeIf { it.size == 3 }?.let { (y, m, d) ->
                        addProperty("LoadingDate", PersianDate.of(y.toInt(), m.toInt(), d.toInt()).toGregorian().toString())
                    }
                })
                200 to mapOf("Message" to "بار با موفقیت ثبت شد", "StatusCode" to true, "CargoCode" to 1000 + id)
            }
        }
        "GetMessages" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else {
                val mine = state.getAsJsonArray("messages").filter { it.asJsonObject["mobile"]?.asString == params["mobile"] }
                200 to mapOf("notifications" to mine, "page" to "1", "total" to mine.size.toString())
            }
        }
        "GetMyWallet" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else {
                // The wallet is worked out from the transactions the backend holds.
                val mine = state.getAsJsonArray("transactions").filter { it.asJsonObject["mobile"]?.asString == params["mobile"] }
                fun sum(key: String) = mine.sumOf { it.asJsonObject[key]?.asString?.toLongOrNull() ?: 0L }
                200 to mapOf("Data" to mine, "Wallet" to sum("Creditor").toString(), "Blocked" to sum("Debtor").toString(), "Total" to (sum("Creditor") - sum("Debtor")).toString())
            }
        }
        "ProfileUpdate" -> {
            val phone = params.getValue("phone")
            if (state.getAsJsonObject("sessions")[phone]?.asString != params["token"]) {
                403 to message("not allowed")
            } else {
                // What it is sent is the profile the profile call then returns.
                val profiles = state.getAsJsonObject("profiles")
                val profile = profiles[phone]?.asJsonObject ?: JsonObject().also { profiles.add(phone, it) }
                for ((field, key) in PROFILE_FIELDS) params[field]?.let { profile.addProperty(key, it) }
                200 to mapOf("Response" to "ok", "Status" to 1)
            }
        }
        "GetOfferInCargoForContractor", "GetAgreementInCargoForContractor", "GetFinishedInCargoForContractor" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else {
                // Each tab lists the contractor's bills at its stage, by pages where it asks for one.
                val stage = mapOf("GetOfferInCargoForContractor" to "offer", "GetAgreementInCargoForContractor" to "agreed")[endpoint] ?: "finished"
                val mine = state.getAsJsonArray("bills").filter {
                    it.asJsonObject["contractorMobile"]?.asString == params["mobile"] && it.asJsonObject["Stage"]?.asString == stage
                }
                val page = params["page"]?.toInt()
                val rows = if (page == null) mine else mine.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
                200 to if (stage == "finished") mapOf("data" to rows) else rows
            }
        }
        "UpdateBidding" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else {
                // The bid on the cargo is taken: its offer becomes an agreed bill.
                val bill = state.getAsJsonArray("bills").firstOrNull { it.asJsonObject["CargoID"]?.asString == params["biddingID"] }
                bill?.asJsonObject?.addProperty("Stage", "agreed")
                if (bill == null) 404 to message("404: no such cargo") else 200 to mapOf("Response" to "ok", "Status" to 1)
            }
        }
        "SendFreeGood", "SubmitBills", "UpdateFreight" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else {
                val offers = state.getAsJsonArray("companyOffers").map { it.asJsonObject }.filter { it["FreeGoodID"]?.asString == params["freeGoodID"] }
                val offer = offers.firstOrNull { it["FreightID"]?.asString == params["freightID"] }
                when (endpoint) {
                    "SendFreeGood" -> 200 to offers
                    "SubmitBills" -> {
                        offer?.addProperty("IsUse", 1)
                        200 to mapOf("Response" to "ok", "Status" to 1)
                    }
                    else -> {
                        offer?.addProperty("IsReject", 1)
                        offer?.addProperty("RejectReason", params["description"])
                        200 to mapOf("Response" to "ok", "Status" to 1)
                    }
                }
            }
        }
        "InsertFreight" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else {
                state.getAsJsonArray("freights").add(gson.toJsonTree(params))
                200 to mapOf("Response" to "ok", "Status" to 1)
            }
        }
        "InsertRedress" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else {
                val complaints = state.getAsJsonArray("complaints")
                val id = (complaints.size() + 1).toString()
                complaints.add(JsonObject().apply {
                    addProperty("contractorMobile", params["mobile"])
                    addProperty("ID", id)
                    addProperty("RedressCode", (5000 + complaints.size()).toString())
                    addProperty("DescriptionRedress", params["description"])
                })
                // A complaint filed starts its follow-ups.
                state.getAsJsonArray("followUps").add(JsonObject().apply {
                    addProperty("RedressID", id)
                    addProperty("Description", "شکایت ثبت شد")
                })
                200 to mapOf("Response" to "ok", "Status" to 1)
            }
        }
        "GetRedressForFreeGoodByDriver", "GetRedressFollowUpForFreeGoodByDriver" -> {
            if (!signedIn(params)) {
                401 to message("sign in first")
            } else if (endpoint == "GetRedressForFreeGoodByDriver") {
                val mine = state.getAsJsonArray("complaints").filter { it.asJsonObject["contractorMobile"]?.asString == params["mobile"] }
                val page = params.getValue("page").toInt()
                200 to mapOf("Data" to mine.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE), "Total" to mine.size)
            } else {
                200 to mapOf("Data" to state.getAsJsonArray("followUps").filter { it.asJsonObject["RedressID"]?.asString == params["redressID"] })
            }
        }
        "SendDeviceInfo" -> {
            // The device is known by its phone's session and its messaging token.
            val mobile = params.getValue("mobile")
            if (state.getAsJsonObject("sessions")[mobile] == null) {
                401 to message("no session")
            } else {
                state.getAsJsonArray("devices").add(JsonObject().apply {
                    addProperty("mobile", mobile)
                    addProperty("deviceToken", params["deviceToken"])
                    addProperty("deviceName", params["deviceName"])
                })
                200 to message("device registered")
            }
        }
        else -> 404 to message("no endpoint $endpoint")
    }

    companion object {
        const val PAGE_SIZE = 10

        /**
         * The profile form's fields and the names the profile is read under. The form's landline
         * comes as mobile: the account's mobile is its session's phone, changed on its own.
         */
        val PROFILE_FIELDS = listOf(
            "mode" to "Mode", "firstName" to "FName", "lastName" to "LName", "address" to "Address", "cityName" to "CityName",
            "cityCode" to "CityCode", "postalCode" to "PostalCode", "stateCode" to "StateCode", "mail" to "Mail", "fax" to "Fax",
            "mobile" to "Phone", "website" to "Website", "nationalCode" to "MelliCode", "fatherName" to "Fathername",
            "stateName" to "StateName", "mainBoss" to "MainBoss", "bossMobile" to "BossMobile", "coordinator" to "Coordinator",
            "coordinatorMobile" to "CoordinatorMobile",
        )

        /** The cargo form's fields and the names the cargo list reads them under. */
        val CARGO_FIELDS = listOf(
            "cityCode" to "CityCode", "cityName" to "CityName", "targetCityCode" to "TargetCityCode",
            "targetCityName" to "TargetCityName", "stateName" to "StateCode", "statename" to "StateName",
            "targetstatecode" to "TargetStateCode", "targetstatename" to "TargetStateName", "goodType" to "GoodType",
            "goodDescription" to "GoodDescription", "carcount" to "CarCount", "goodWeight" to "Weight",
            "loadingDate" to "LoadingDate", "packingID" to "PackingID", "packingName" to "PackingName",
            "shipmentType" to "ShipmentType", "minimumShippingPrice" to "MinimumShippingPrice",
            "maximumShippingPrice" to "MaximumShippingPrice", "vanet" to "Vanet", "kamyoonet" to "Kamyoonet", "khavar" to "Khavar",
            "nohsadoyazdah" to "NohsadoYazdah", "tak" to "Tak", "joft" to "Joft", "tereily" to "Tereily", "yakhchaldar" to "YakhchalDar",
        )

        /** The loader flags the cargo form sends and the names the form picks them by, in its order. */
        val LOADER_FLAGS = listOf(
            "kafi" to "کفی", "otaghdar" to "اتاقدار/ بغلدار", "baghaldar" to "اتاقدار/ بغلدار", "compressi" to "کمپرسی",
            "mosaghafchadori" to "مسقف چادری", "mosaghaffelezi" to "مسقف فلزی", "kamarshekan" to "کمرشکن", "bonker" to "بونکر",
            "tunker" to "تانکر", "yakhchaldar" to "یخچالدار", "kafikeshoee" to "کفی کشویی", "motorsikletbar" to "موتورسیکلت بر",
            "jambo" to "جامبو", "buzhi" to "بوژی", "savarikesh" to "سواری کش",
        )
    }

    /** Whether the call's token is the session the backend opened for its phone. */
    private fun signedIn(params: Map<String, String>) =
        params["mobile"] != null && state.getAsJsonObject("sessions")[params["mobile"]]?.asString == params["deviceToken"]

    private fun message(text: String) = mapOf("message" to text)

    /** The query's parameters and, for a form post, the form's fields. */
    private fun params(exchange: HttpExchange): Map<String, String> {
        val form = if (exchange.requestMethod == "POST") exchange.requestBody.readBytes().decodeToString() else ""
        return listOfNotNull(exchange.requestURI.rawQuery, form).flatMap { it.split('&') }.filter { it.isNotEmpty() }
            .associate { pair -> pair.substringBefore('=').decode() to pair.substringAfter('=', "").decode() }
    }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
}
