// Stand-in for the firm's back-end servers: the sign-in (OAuth token, refresh, two-factor), user, firm, staff, options, design, notification and the other small servers' routes.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.ByteBuffer
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Base32

private const val AUTH = "doc_api_auth_url"

/** The user whose access token the call carries (the token's userId claim), or null. */
fun BackendStandIn.signedInUser(call: BackendStandIn.Call): JsonObject? {
    val token = call.headers.getFirst("Authorization")?.substringAfter(' ')?.split('.') ?: return null
    val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(token[1]))).asJsonObject }.getOrNull()
    return find("users", "userId", claims?.text("userId"))
}

private fun BackendStandIn.requireUser(call: BackendStandIn.Call) =
    signedInUser(call) ?: throw BackendStandIn.Refused(401, mapOf("error" to "invalid_token", "error_description" to "Sign in first."))

private fun refused(status: Int, error: String, description: String, nonce: String? = null): Nothing =
    throw BackendStandIn.Refused(status, mapOf("error" to error, "error_description" to description, "mfanonce" to nonce))

/** A token grant's answer: a JWT access token with the user's ids as claims, and a refresh token kept in "sessions". */
private fun BackendStandIn.tokens(user: JsonObject): JsonObject {
    val claims = JsonObject().apply {
        addProperty("sub", user.text("userId")); addProperty("jti", newId()); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        listOf("userId", "firmId", "staffId", "region", "environment", "firmType", "countryCode").forEach { add(it, user[it]) }
    }
    val access = listOf("""{"alg":"none","typ":"JWT"}""", claims.toString())
        .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) } + ".standin"
    val session = JsonObject().apply { addProperty("refreshToken", newId()); addProperty("userId", user.text("userId")); addProperty("jti", claims.text("jti")) }
    table("sessions").add(session)
    return JsonObject().apply {
        addProperty("access_token", access); addProperty("refresh_token", session.text("refreshToken"))
        addProperty("token_type", "bearer"); addProperty("expires_in", 3600)
    }
}

/** A second-factor step of [user]'s sign-in: a nonce kept in "sessions" (with the secret being paired, if any), under the sign-in it is one of. */
private fun BackendStandIn.nonce(user: JsonObject, secret: String? = null, signIn: String = newId()): String {
    val nonce = newId()
    table("sessions").add(JsonObject().apply { addProperty("mfanonce", nonce); addProperty("userId", user.text("userId")); addProperty("secret", secret); addProperty("signIn", signIn) })
    return nonce
}

private fun BackendStandIn.nonceSession(nonce: String?) =
    find("sessions", "mfanonce", nonce ?: "") ?: refused(401, "invalid_2fa", "The sign-in has expired; sign in again.")

/** The 6-digit time code (HMAC-SHA256, 30 s) of a Base32 or Base64 secret, as the app's authenticator makes it; the last step counts too. */
private fun codeMatches(secret: String?, code: String?): Boolean {
    if (secret.isNullOrEmpty() || code.isNullOrEmpty()) return false
    val keys = listOfNotNull(runCatching { Base32().decode(secret) }.getOrNull(), runCatching { Base64.getDecoder().decode(secret) }.getOrNull())
    val step = System.currentTimeMillis() / 1000 / 30
    return keys.any { key ->
        (step - 1..step).any { t ->
            val hash = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(ByteBuffer.allocate(8).putLong(t).array())
            val offset = hash.last().toInt() and 0xF
            val value = ByteBuffer.wrap(hash, offset, 4).int and 0x7FFFFFFF
            "%06d".format(value % 1_000_000) == code
        }
    }
}

private fun newSecret() = (1..16).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".random() }.joinToString("")

fun BackendStandIn.authRoutes() {
    // OAuth: the token grants (password, password_2FA with its second step, refresh_token).
    on(AUTH, "POST", "oauth/token") { call ->
        val form = call.form()
        when {
            form["grant_type"] == "refresh_token" -> {
                val session = find("sessions", "refreshToken", form["refresh_token"] ?: "")
                    ?: refused(400, "invalid_grant", "The refresh token is not valid.")
                table("sessions").remove(session)
                tokens(find("users", "userId", session.text("userId"))!!)
            }
            // The second step: the code of the paired device, under any nonce of the sign-in (a new code gives a new one) until one is used.
            form["username"] == null && form["mfanonce"] != null -> {
                val session = nonceSession(form["mfanonce"])
                val user = find("users", "userId", session.text("userId"))!!
                if (!codeMatches(user.text("secret"), form["code"])) refused(401, "invalid_2fa", "The code is not valid.", form["mfanonce"])
                table("sessions").removeAll { it.asJsonObject.text("signIn") == session.text("signIn") }
                tokens(user)
            }
            else -> {
                val user = rows("users").firstOrNull { it.text("username").equals(form["username"], true) && it.text("password") == form["password"] }
                    ?: refused(400, "invalid_grant", "The username or password is incorrect.")
                when {
                    form["grant_type"] != "password_2FA" -> tokens(user)
                    // Pairing skipped (the app sends the username and password, its nonce if it still has one): allowed unless two-factor is required.
                    form["action"] == "SKIP" -> {
                        form["mfanonce"]?.let { table("sessions").remove(nonceSession(it)) }
                        if (user.text("twoFactor") == "REQUIRED") refused(400, "2fa_required", "Two-factor sign-in is required for this user.", nonce(user))
                        tokens(user)
                    }
                    user.getAsJsonArray("devices")?.size() ?: 0 > 0 ->
                        mapOf("message" to "2FA CHALLENGE REQUIRED", "mfanonce" to nonce(user))
                    user.text("twoFactor") == "RECOMMENDED" -> refused(400, "2fa_recommended", "Two-factor sign-in is recommended.", nonce(user))
                    user.text("twoFactor") == "REQUIRED" -> refused(400, "2fa_required", "Two-factor sign-in is required for this user.", nonce(user))
                    else -> tokens(user)
                }
            }
        }
    }
    on(AUTH, "POST", "oauth/activity") { call ->
        table("authActivity").add(call.json())
        mapOf("status" to "success", "message" to "Recorded")
    }
    on(AUTH, "GET", "oauth/userinfo") { call ->
        val user = requireUser(call)
        val firm = find("firms", "firmId", user.text("firmId"))
        mapOf("sub" to user.text("userId"), "env" to user.text("environment"), "firmName" to firm?.text("firmName")) +
            listOf("userId", "firmId", "staffId", "region", "email", "firstName", "lastName", "userType", "status").associateWith { user[it] } +
            // The mail account: not linked until its link page links it.
            mapOf("externalUser" to (user["externalUser"] ?: json(mapOf("email" to user.text("email"), "userName" to user.text("username"), "isLinked" to false))))
    }

    // Two-factor: pairing a device (from the sign-in with a nonce, or signed in), its confirmation, the devices, the user's status.
    on(AUTH, "POST", "oauth/2fa/pairing") { call ->
        val body = call.json().asJsonObject
        val user = signedInUser(call) ?: find("users", "userId", nonceSession(body.text("mfanonce")).text("userId"))!!
        if (signedInUser(call) == null && user.text("password") != body.text("password")) refused(400, "invalid_grant", "The username or password is incorrect.")
        val secret = newSecret()
        tokens(user).apply { addProperty("secret", secret); addProperty("mfanonce", nonce(user, secret)) }
    }
    on(AUTH, "PUT", "oauth/2fa/pairing") { call ->
        val body = call.json().asJsonObject
        val session = nonceSession(body.text("mfanonce"))
        if (!codeMatches(session.text("secret"), body.text("code"))) refused(400, "invalid_code", "The code is not valid.")
        val user = find("users", "userId", session.text("userId"))!!
        val devices = user.getAsJsonArray("devices") ?: JsonArray().also { user.add("devices", it) }
        devices.removeAll { it.asJsonObject.text("deviceId") == body.text("device_id") }
        devices.add(json(mapOf("deviceId" to body.text("device_id"), "userId" to user.text("userId"), "description" to body.text("device_description"),
            "type" to body.text("device_type"), "paired" to true, "trusted" to true)))
        user.addProperty("secret", session.text("secret"))
        table("sessions").remove(session)
        JsonObject()
    }
    on(AUTH, "DELETE", "oauth/2fa/pairing/{device_id}") { call ->
        val user = requireUser(call)
        user.getAsJsonArray("devices")?.removeAll { it.asJsonObject.text("deviceId") == call.param("device_id") }
        if (user.getAsJsonArray("devices")?.size() == 0) user.add("secret", JsonNull.INSTANCE)
        JsonObject()
    }
    on(AUTH, "GET", "oauth/2fa/devices") { call -> requireUser(call).getAsJsonArray("devices") ?: JsonArray() }
    on(AUTH, "GET", "oauth/2fa/userstatus") { call ->
        val user = requireUser(call)
        BackendStandIn.Reply(200, if (user.getAsJsonArray("devices")?.size() ?: 0 > 0) "ENABLED" else user.text("twoFactor") ?: "DISABLED", "text/plain")
    }
    // A new code sent to the paired device: the sign-in goes on under a new nonce as well.
    on(AUTH, "POST", "oauth/2fa/notification") { call ->
        val session = nonceSession(call.json().asJsonObject.text("mfanonce"))
        mapOf("mfanonce" to nonce(find("users", "userId", session.text("userId"))!!, signIn = session.text("signIn")!!))
    }

    // The firm with its staff, person labels (Doc API) and the staff member's security (Options).
    on("doc_api_base_url", "GET", "api/v1/firms/{firmId}") { call ->
        val firm = find("firms", "firmId", call.param("firmId")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such firm"))
        mapOf("firmDetails" to firm, "staff" to rows("staff").filter { it.text("firmId") == firm.text("firmId") })
    }
    on("doc_api_base_url", "GET", "api/v1/firms/{firmId}/personlabels") { call -> rows("personLabels").filter { it.text("ListId") == call.param("firmId") } }
    on("options_api_base_url", "GET", "api/staffsecurity/{staffId}") { call ->
        find("staffSecurity", "staffId", call.param("staffId")) ?: mapOf("StaffSecurities" to emptyList<Any>(), "Restrict" to mapOf("RestrictMobile" to false))
    }

    // Design: the token, product variants, matter types of a state and product, table layouts.
    on("leap_design_base_url", "POST", "auth/ext/2") { call -> json(call.json().asJsonObject.text("token")) }
    on("leap_design_base_url", "GET", "{envCode}/{projectId}/content/productVariants") { table("productVariants") }
    on("leap_design_base_url", "GET", "{envCode}/{projectId}/content/mattertypes") { call ->
        mapOf("data" to rows("matterTypes").filter { type ->
            (call.query["state"].isNullOrEmpty() || type.getAsJsonArray("states").any { it.asJsonObject.text("name") == call.query["state"] }) &&
                (call.query["productVariant"] == null || type.text("productVariant") == call.query["productVariant"])
        })
    }
    on("leap_design_base_url", "GET", "{envCode}/{projectId}/content/layouts/{tableId}") { call ->
        find("layouts", "id", call.param("tableId")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No layout for this table"))
    }

    // Notifications of the signed-in staff member; delete one or several.
    val notifications = { call: BackendStandIn.Call ->
        val user = requireUser(call)
        mapOf("firmId" to user.text("firmId"), "staffId" to user.text("staffId"), "continuationToken" to null,
            "notifications" to rows("notifications").filter { it.text("staffId") == user.text("staffId") }.sortedByDescending { it.text("timestamp") })
    }
    on("notification_api_base_url", "GET", "api/notifications/api/v3/notifications", notifications)
    on("notification_api_base_url", "GET", "api/v2/notifications", notifications)
    on("notification_api_base_url", "DELETE", "api/notifications/api/v1/notifications/{notificationId}") { call ->
        table("notifications").removeAll { it.asJsonObject.text("id") == call.param("notificationId") }
        JsonObject()
    }
    on("notification_api_base_url", "DELETE", "api/notifications/api/v1/notifications") { call ->
        val ids = call.json().asJsonArray.map { it.asString }
        table("notifications").removeAll { it.asJsonObject.text("id") in ids }
        JsonObject()
    }

    // Records the app sends: auto-time activities, app usage, WOPI document messages.
    for ((key, path, name) in listOf(Triple("autotime_base_url", "api/v1/activities", "activities"),
            Triple("user_management_base_url", "api/v1/appusage", "appUsage"))) {
        on(key, "POST", path) { call -> call.json().asJsonObject.apply { addProperty("id", newId()); table(name).add(this) }.text("id") }
    }
    on("wopi_api_base_url", "PUT", "api/v1/wopi/messages") { call ->
        call.json().asJsonObject.apply { table("wopiMessages").add(this) }.text("id")
    }

    // The mail account link pages (user management), for the session of the token id: they link or unlink the user's account, then go to the app's redirect.
    for ((path, linked) in listOf("external-user/link" to true, "external-user/unlink" to false)) {
        on("user_management_base_url", "GET", path) { call ->
            val user = find("users", "userId", find("sessions", "jti", call.query["jti"] ?: "")?.text("userId"))
                ?: throw BackendStandIn.Refused(401, mapOf("error" to "invalid_token", "error_description" to "Sign in first."))
            user.add("externalUser", json(mapOf("email" to user.text("email"), "userName" to user.text("username"), "isLinked" to linked)))
            BackendStandIn.Reply(302, null, "text/html", mapOf("Location" to call.query["redirectUri"].orEmpty()))
        }
    }

    // InfoTrack: the firm's credential (Doc API), its token grant, search mappings and identity-verification mappings.
    on("doc_api_base_url", "GET", "api/v1/infotrack/token") { call ->
        val account = find("infoTrack", "firmId", requireUser(call).text("firmId")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No InfoTrack account"))
        BackendStandIn.Reply(200, Base64.getEncoder().encodeToString("${account.text("clientId")}:${account.text("clientSecret")}".toByteArray()), "text/plain")
    }
    val infoTrackAccount = { call: BackendStandIn.Call ->
        val basic = String(Base64.getDecoder().decode(call.headers.getFirst("Authorization").orEmpty().substringAfter("Basic ", "")))
        rows("infoTrack").firstOrNull { "${it.text("clientId")}:${it.text("clientSecret")}" == basic }
            ?: throw BackendStandIn.Refused(401, mapOf("error" to "invalid_client"))
    }
    on("infotrack_auth_base_url", "POST", "connect/token") { call ->
        infoTrackAccount(call)
        mapOf("access_token" to newId(), "token_type" to "Bearer", "expires_in" to 3600, "userName" to call.form()["username"])
    }
    on("infotrack_search_base_url", "GET", "v1/mapping") { call ->
        infoTrackAccount(call)
        json(call.query + mapOf("mappingId" to newId(), "token" to newId())).asJsonObject.also { table("infoTrackMappings").add(it) }
    }
    for (key in listOf("infotrack_auth_base_url", "infotrack_webvoi_mapping_base_url")) {
        on(key, "POST", "v1/mapping") { call ->
            infoTrackAccount(call)
            val mapping = call.json().asJsonObject.apply { addProperty("id", newId()); table("voiMappings").add(this) }
            mapOf("Url" to "${baseUrl("infotrack_webvoi_mapping_base_url")}/voi/${mapping.text("id")}")
        }
    }
    on("infotrack_webvoi_mapping_base_url", "GET", "voi/{id}") { call ->
        val mapping = find("voiMappings", "id", call.param("id")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such verification"))
        page("Verification of identity", mapping.getAsJsonArray("VoiApplicants")?.joinToString("<br>") {
            "${it.asJsonObject.text("GivenName")} ${it.asJsonObject.text("Surname")}: waiting for verification"
        }.orEmpty())
    }

    // LawConnect: a share of matter documents gives a ticket; its page lists what was shared.
    on("lawconnect_integration_bnase_url", "POST", "api/v1/share") { call ->
        call.json().asJsonObject.apply { addProperty("ticketId", newId()); table("shares").add(this) }.text("ticketId")
    }
    for (path in listOf("embedded/share", "embedded/share/manage-access")) {
        on("lawconnect_base_url", "GET", path) { call ->
            val share = find("shares", "ticketId", call.query["ticketId"]) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such share"))
            page("Shared documents", "Documents: ${share["documentId"]}<br>With: " +
                share.getAsJsonArray("users")?.joinToString { it.asJsonObject.text("email") ?: it.toString() } + "<br>${share.text("notes").orEmpty()}")
        }
    }

    // The help pages (support, privacy, service alerts) and the community page, each on the server its row names.
    for (row in rows("pages")) on(row.text("server") ?: "support_url", "GET", row.text("path")!!) { page(row.text("title")!!, row.text("body")!!) }
}

/** A plain HTML page. */
private fun page(title: String, body: String) =
    BackendStandIn.Reply(200, "<html><head><title>$title</title></head><body><h1>$title</h1><p>$body</p></body></html>", "text/html")
