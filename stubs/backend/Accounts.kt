/*
 * Stand-in for the app's backend (a sign-in and billing server, not reachable here), the account
 * routes of BackendServer. Paths as the app names them (net.ApiConstants and the literal paths in
 * its requests). Payloads in a "key" field are read with the app's own cipher settings: Base64 of
 * AES/ECB/PKCS5 (key "YOUR_AES_KEY_16B") of the Base64 of the JSON, whose appId must be
 * "YOUR_APP_ID". Accounts live in memory: register creates one, log in checks its password and
 * issues a token, user info answers for the token's account, a verification code is issued per
 * email and reset password checks it. Every account is unpaid: only a test's own call
 * (markPaid) makes one paid. Packages, version lists and free uses come from backend-data.json.
 */
package backend

import com.brivono.mapgo.net.ApiConstants
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class Accounts internal constructor(server: BackendServer) {

    class Account(val email: String, @Volatile var password: String, val createdAt: Long) {
        @Volatile
        var paidUntil = 0L
    }

    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()
    private val data: JsonObject = Accounts::class.java.getResourceAsStream("backend-data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }

    /** Whether the region check allows the app where requests come from, and that region's code. */
    @Volatile
    var regionAllowed = true

    @Volatile
    var country = "US"

    init {
        server.route("POST", "/app/api/v1/vpn/user/register") { register(payload(it)) }
        server.route("POST", ApiConstants.loginUrl) { login(payload(it)) }
        server.route("POST", ApiConstants.userInfoUrl) { userInfo(it) }
        server.route("POST", ApiConstants.regionUrl) {
            answer(200, JsonObject().apply {
                addProperty("country", country)
                addProperty("allowed", regionAllowed)
            })
        }
        // one path for both: a reset ({email, verificationCode, newPassword}) carries the new password
        server.route("POST", "/app/api/v1/vpn/user/get/vcode") {
            val body = payload(it)
            if (body.has("newPassword")) resetPassword(body) else sendCode(body)
        }
        server.route("POST", "/public-api/app/api/pkg/v1/query/version/list/{appId}") {
            val versions = data.getAsJsonObject("versions").getAsJsonObject(it.pathParams["appId"])
                ?: JsonObject().apply {
                    add("historyList", com.google.gson.JsonArray())
                    add("latestPkg", JsonNull.INSTANCE)
                }
            answer(200, versions)
        }
        server.route("POST", "/pay-api/app/api/v1/aggregate/pay/multiPlatform/package/combos") {
            val pkgName = payload(it).get("pkgName")?.asString
            val packages = data.getAsJsonObject("packages").getAsJsonArray(pkgName)
            if (packages == null) answer(4005, null, "Unknown app package: $pkgName") else answer(200, packages)
        }
        server.route("GET", ApiConstants.payPath) { payPage(it) }
    }

    /** The account registered under [email], if any. */
    fun account(email: String): Account? = accounts[email.lowercase()]

    /** The verification code last issued for [email] (what the email would carry). */
    fun lastCode(email: String): String? = codes[email.lowercase()]

    /** Creates an account (as the register route does); false when the email is taken. */
    fun register(email: String, password: String): Boolean =
        accounts.putIfAbsent(email.lowercase(), Account(email, password, System.currentTimeMillis())) == null

    /** A test's own call: the account has bought VIP for [days] days from now. */
    fun markPaid(email: String, days: Int = 30) {
        checkNotNull(account(email)) { "no account $email" }.paidUntil = System.currentTimeMillis() + days * 86_400_000L
    }

    private fun register(body: JsonObject): BackendServer.Response {
        val email = body.get("email")?.asString.orEmpty().trim()
        val password = body.get("password")?.asString.orEmpty()
        if (!EMAIL.matches(email)) return answer(4002, null, "Invalid email")
        if (password.length < 6) return answer(4002, null, "The password must have at least 6 characters")
        return if (register(email, password)) answer(200, null) else answer(4009, null, "This email is already registered")
    }

    private fun login(body: JsonObject): BackendServer.Response {
        val account = account(body.get("email")?.asString.orEmpty().trim())
        if (account == null || account.password != body.get("password")?.asString) {
            return loginAnswer(4001, "Incorrect email or password", "")
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = account.email.lowercase()
        return loginAnswer(2000, "success", token)
    }

    private fun userInfo(request: BackendServer.Request): BackendServer.Response {
        payload(request)
        val token = request.headers.entries.firstOrNull { it.key.equals("Authorization", true) }?.value?.firstOrNull()
        val account = token?.let { tokens[it] }?.let { accounts[it] }
            ?: return answer(4010, null, "Please log in again")
        val now = System.currentTimeMillis()
        val paid = account.paidUntil > 0
        val free = data.getAsJsonObject("freeUses")
        return answer(2000, JsonObject().apply {
            addProperty("comboType", if (paid) 1 else 0)
            addProperty("createdAt", account.createdAt)
            addProperty("email", account.email)
            addProperty("expireTime", account.paidUntil)
            addProperty("joystickModeExpireTime", if (paid && account.paidUntil > now) ((account.paidUntil - now) / 1000).toInt() else 0)
            addProperty("purchaseStatus", if (paid) "PAID" else "UNPAID")
            addProperty("transferModeCount", free.get("transferModeCount").asInt)
            addProperty("twoPointModeCount", free.get("twoPointModeCount").asInt)
        })
    }

    private fun sendCode(body: JsonObject): BackendServer.Response {
        val email = body.get("email")?.asString.orEmpty().trim()
        if (!EMAIL.matches(email)) return answer(4002, null, "Invalid email")
        codes[email.lowercase()] = (100_000 + random.nextInt(900_000)).toString()
        return answer(200, null)
    }

    private fun resetPassword(body: JsonObject): BackendServer.Response {
        val email = body.get("email")?.asString.orEmpty().trim()
        val account = account(email) ?: return answer(4004, null, "No account with this email")
        val code = body.get("verificationCode")?.asString
        if (code == null || code != codes[email.lowercase()]) return answer(4004, null, "Wrong verification code")
        val password = body.get("newPassword")?.asString.orEmpty()
        if (password.length < 6) return answer(4002, null, "The password must have at least 6 characters")
        account.password = password
        codes.remove(email.lowercase())
        return answer(200, null)
    }

    /** The pay page: shows the chosen package; no payment can be made here, so nobody is charged. */
    private fun payPage(request: BackendServer.Request): BackendServer.Response {
        val info = try {
            val encoded = request.query["comboInfo"].orEmpty().replace(' ', '+')
            JsonParser.parseString(String(Base64.getDecoder().decode(encoded))).asJsonObject
        } catch (e: Exception) {
            return BackendServer.Response(400, "<html><body><p>Unreadable package</p></body></html>", HTML)
        }
        val name = html(info.get("displayName")?.asString)
        val price = html((info.get("displayCurrencyUnit")?.asString ?: "") + (info.get("displayPrice")?.asString ?: ""))
        val methods = info.getAsJsonArray("comboInfo")?.joinToString(", ") { html(it.asJsonObject.get("displayPayMethod")?.asString) }.orEmpty()
        val page = """
            <html><head><meta name="viewport" content="width=device-width"><title>Pay</title></head>
            <body style="font-family:sans-serif;padding:16px">
            <h2>$name</h2><p id="price">$price</p><p>Pay with: $methods</p>
            <p>Payments can't be made on this server: nothing is charged.</p>
            <button onclick="Android.finishPayActivity()">Close</button>
            </body></html>
        """.trimIndent()
        return BackendServer.Response(200, page, HTML)
    }

    /** The JSON of a request body, its "key" payload decrypted when it has one. */
    private fun payload(request: BackendServer.Request): JsonObject {
        val body = if (request.body.isBlank()) JsonObject() else JsonParser.parseString(request.body).asJsonObject
        val key = body.get("key")?.asString ?: return body
        val decrypted = decrypt(key)
        require(decrypted.get("appId")?.asString == APP_ID) { "unknown appId" }
        return decrypted
    }

    private fun loginAnswer(code: Int, message: String, result: String) = BackendServer.Response(200, JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        addProperty("result", result)
    }.toString())

    private fun answer(code: Int, data: JsonElement?, msg: String = "success") = BackendServer.Response(200, JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", data ?: JsonNull.INSTANCE)
    }.toString())

    companion object {
        const val APP_ID = "YOUR_APP_ID"
        private const val AES_KEY = "YOUR_AES_KEY_16B"
        private const val HTML = "text/html; charset=utf-8"
        private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

        /** Reads a "key" payload as the app makes it: Base64(AES(Base64(JSON))). */
        @JvmStatic
        fun decrypt(key: String): JsonObject {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(Charsets.UTF_8), "AES"))
            val inner = cipher.doFinal(Base64.getMimeDecoder().decode(key))
            val json = String(Base64.getMimeDecoder().decode(inner), Charsets.UTF_8)
            return JsonParser.parseString(json).asJsonObject
        }

        private fun html(text: String?) = text.orEmpty()
            .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    }
}
