// Part of the API stand-in (see ApiServer.kt): the sign-in stand-in and the account area, written from the app's
// Retrofit services (LoginNewService, RegisterService, PasswordService, UpdateAccountService, DeleteAccountService,
// UserService, user.api.UserApi, user.api.ReferralApi, app.referral.api.ReferralApi), the Ktor calls of
// auth.remote (login status, PUT wong/user, refresh token) and their request and response classes. Sign-in is not
// rebuilt: an account is registered with a phone number (or e-mail), each OTP is a random 6-digit code printed as
// "[otp] <phone>: <code>" (and kept in the system property alvitec.lastOtp for the start's "{otp}"), and a session is a
// token of Store.signIn with a refresh token kept in the table "sessions". Answers use the envelope that the app's
// AlvitecEntity / ResponseEntity read ({"response_code", "response_desc", "data": [..]}), errors the GeniErrorEntity
// ({"response_code": Int, "response_desc": {"en", "id"}}) with the result ids that the app's screens branch on. Fields
// are named as the app's snake-case Gson reads and writes them (redeem_id for redeemId, ...).
package server

import com.google.gson.JsonObject

object AccountArea : Area {
    // The result ids that the login, OTP and referral screens read.
    private const val WRONG_PASSWORD = 182005
    private const val ACCOUNT_LOCKED = 182007
    private const val WRONG_OTP = 182022
    private const val NOT_FOUND = 182001
    private const val REFERRAL_USED = 40009

    /** A success in the app's envelope, [rows] as its data list. */
    fun data(vararg rows: Any?) = ok(obj(
        "response_code" to "200000",
        "response_desc" to obj("en" to "Success", "id" to "Sukses"),
        "data" to rows.toList(),
        "meta" to obj("version" to "v1", "api_status" to "stable", "api_environment" to "local"),
    ))

    /** An error as the app's GeniErrorEntity reads it. */
    fun fail(status: Int, code: Int, message: String) =
        ok(obj("response_code" to code, "response_desc" to obj("en" to message, "id" to message)), status)

    /** A new session of [user]: the login answer (LoginResultEntity), its tokens kept in the store. */
    fun session(user: JsonObject): JsonObject {
        val token = Store.signIn(user)
        val refresh = "ref-" + token.removePrefix("tok-")
        Store.insert("sessions", obj("token" to token, "refresh_token" to refresh, "user_id" to user.get("id").asString))
        return obj(
            "id" to user.get("id").asString, "secondary_id" to user.str("secondary_id"), "fullname" to user.str("full_name"),
            "username" to user.str("username"), "token" to token, "token_type" to "Bearer", "refresh_token" to refresh,
            "expired_in" to 3600,
        )
    }

    /** The user row of a phone number or e-mail, 0- and +62-prefixed phones alike. */
    private fun userOf(identifier: String?): JsonObject? {
        val id = identifier?.trim().orEmpty().lowercase()
        if (id.isEmpty()) return null
        return Store.table("users").firstOrNull { u ->
            u.str("email").lowercase() == id || u.str("username").lowercase() == id ||
                (u.str("phone_number").isNotEmpty() && phone(u.str("phone_number")) == phone(id))
        }
    }

    private fun phone(p: String) = p.filter { it.isDigit() }.removePrefix("62").removePrefix("0")

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    /** Issues an OTP for [identifier] under a new token of [kind]; the row keeps what the flow needs. */
    private fun issueOtp(kind: String, identifier: String, vararg extra: Pair<String, Any?>): JsonObject {
        val code = (0 until 6).map { kotlin.random.Random.nextInt(10) }.joinToString("")
        println("[otp] $identifier: $code")
        System.setProperty("alvitec.lastOtp", code)
        val row = obj("kind" to kind, "identifier" to identifier, "code" to code, "verified" to false,
            "token" to "$kind-" + java.util.UUID.randomUUID().toString().take(12), *extra)
        return Store.insert("otps", row)
    }

    private fun otpOf(kind: String, token: String?): JsonObject? =
        Store.table("otps").lastOrNull { it.str("kind") == kind && it.str("token") == token }

    private fun reissue(row: JsonObject): JsonObject {
        val code = (0 until 6).map { kotlin.random.Random.nextInt(10) }.joinToString("")
        println("[otp] ${row.str("identifier")}: $code")
        System.setProperty("alvitec.lastOtp", code)
        row.addProperty("code", code)
        return row
    }

    /** The user row as the app's UserDetailEntity reads it (no password). */
    private fun detail(user: JsonObject): JsonObject = user.deepCopy().apply {
        remove("password"); remove("locked"); remove("referral_code"); remove("referred_by")
    }

    /** How long the app waits before it may ask for another OTP (the seed's otp_retry_seconds). */
    private fun retrySeconds(): Int = Store.value("otp_retry_seconds")?.asInt ?: 30

    private fun unauthorized() = fail(401, 401, "Sesi kamu telah berakhir. Silakan masuk kembali.")

    override fun routes(api: Routes) {
        // --- log in ---
        api.get("wong/login/status/{username}") { req ->
            val user = userOf(req.param("username")) ?: return@get fail(404, NOT_FOUND, "Akun belum terdaftar")
            if (user.str("password").isEmpty()) fail(400, NOT_FOUND, "Akun belum selesai didaftarkan") else data(obj("username" to user.str("username")))
        }
        api.post("wong/login") { req ->
            val body = req.json()
            val user = userOf(body.str("username")) ?: return@post fail(400, WRONG_PASSWORD, "Nomor HP/email atau password salah")
            when {
                user.get("locked")?.asBoolean == true -> fail(400, ACCOUNT_LOCKED, "Akun kamu terkunci")
                user.str("password") != body.str("password") -> fail(400, WRONG_PASSWORD, "Nomor HP/email atau password salah")
                else -> data(session(user))
            }
        }
        api.post("wong/login/otp") { req ->
            val body = req.json()
            val user = userOf(body.str("username")) ?: return@post fail(400, NOT_FOUND, "Akun belum terdaftar")
            if (user.get("locked")?.asBoolean == true) return@post fail(400, ACCOUNT_LOCKED, "Akun kamu terkunci")
            val otp = issueOtp("login", body.str("username"), "user_id" to user.get("id").asString)
            data(obj("username" to user.str("username"), "login_token" to otp.str("token"), "remaining_retry_time" to retrySeconds()))
        }
        api.post("wong/login/otp/resend") { req ->
            val otp = otpOf("login", req.param("login_token")) ?: return@post fail(400, NOT_FOUND, "Sesi OTP tidak ditemukan")
            data(obj("username" to otp.str("identifier"), "login_token" to reissue(otp).str("token"), "remaining_retry_time" to retrySeconds()))
        }
        api.post("wong/login/otp/validate") { req ->
            val otp = otpOf("login", req.param("login_token")) ?: return@post fail(400, NOT_FOUND, "Sesi OTP tidak ditemukan")
            if (otp.str("code") != req.param("otp")) return@post fail(400, WRONG_OTP, "Kode OTP salah")
            data(session(Store.find("users", otp.str("user_id"))!!))
        }
        api.post("wong/refresh-token") { req ->
            val old = Store.find("sessions", req.param("refresh_token"), "refresh_token") ?: return@post unauthorized()
            Store.table("sessions").remove(old)
            Store.signOut(old.str("token"))
            val s = session(Store.find("users", old.str("user_id")) ?: return@post unauthorized())
            data(obj("token" to s.str("token"), "refresh_token" to s.str("refresh_token"), "expired_in" to 3600, "type" to "Bearer"))
        }
        api.post("wong/user/logout") { req ->
            val token = req.headers["authorization"]?.removePrefix("Bearer")?.trim().orEmpty()
            Store.signOut(token)
            Store.table("sessions").removeIf { it.str("token") == token }
            data(obj("success" to true))
        }

        // --- register: draft (sends the OTP), OTP, password ---
        api.post("wong/register/draft") { req ->
            val body = req.json()
            val username = body.str("username")
            if (userOf(username)?.str("password")?.isNotEmpty() == true) return@post fail(400, 182003, "Akun sudah terdaftar")
            // A phone already verified (an account without a password) goes on to create its password.
            Store.table("otps").lastOrNull { it.str("kind") == "register" && it.str("identifier") == username && it.get("verified").asBoolean }
                ?.let { return@post data(obj("username" to username, "status" to "go-create-pass", "remaining_retry_time" to retrySeconds(), "register_token" to it.str("token"))) }
            val otp = issueOtp("register", username, "full_name" to body.str("full_name"), "otp_type" to body.str("otp_type"))
            data(obj("username" to username, "status" to "go-verification-otp", "remaining_retry_time" to retrySeconds(), "register_token" to otp.str("token")))
        }
        api.post("wong/register/otp/resend") { req ->
            val otp = otpOf("register", req.param("register_token")) ?: return@post fail(400, NOT_FOUND, "Sesi pendaftaran tidak ditemukan")
            data(obj("status" to "pending", "register_token" to reissue(otp).str("token"), "remaining_retry_time" to retrySeconds()))
        }
        api.post("wong/register/otp") { req ->
            val otp = otpOf("register", req.param("register_token")) ?: return@post fail(400, NOT_FOUND, "Sesi pendaftaran tidak ditemukan")
            if (otp.str("code") != req.param("otp")) return@post fail(400, WRONG_OTP, "Kode OTP salah")
            otp.addProperty("verified", true)
            data(obj("status" to "verified", "register_token" to otp.str("token"), "remaining_retry_time" to retrySeconds()))
        }
        api.post("wong/v2/register/otp") { req ->
            val otp = otpOf("register", req.param("register_token")) ?: return@post fail(400, NOT_FOUND, "Sesi pendaftaran tidak ditemukan")
            if (otp.str("code") != req.param("otp")) return@post fail(400, WRONG_OTP, "Kode OTP salah")
            otp.addProperty("verified", true)
            data(session(registered(otp, "")))
        }
        api.post("wong/register/password") { req ->
            val otp = otpOf("register", req.param("register_token"))?.takeIf { it.get("verified").asBoolean }
                ?: return@post fail(400, NOT_FOUND, "Sesi pendaftaran tidak ditemukan")
            data(session(registered(otp, req.param("password").orEmpty())))
        }

        // --- forgot password: request (sends the OTP), resend, validate, set ---
        api.post("wong/password/reset") { req ->
            val body = req.json()
            val user = userOf(body.str("username")) ?: return@post fail(400, NOT_FOUND, "Akun belum terdaftar")
            val otp = issueOtp("password", body.str("username"), "user_id" to user.get("id").asString)
            data(obj("status" to "pending", "remaining_retry_time" to retrySeconds(), "username" to user.str("username"), "password_token" to otp.str("token")))
        }
        api.post("wong/password/reset/resend") { req ->
            val otp = otpOf("password", req.param("password_token")) ?: return@post fail(400, NOT_FOUND, "Sesi tidak ditemukan")
            data(obj("status" to "pending", "remaining_retry_time" to retrySeconds(), "username" to otp.str("identifier"), "password_token" to reissue(otp).str("token")))
        }
        api.post("wong/password/reset/validate") { req ->
            val otp = otpOf("password", req.param("password_token")) ?: return@post fail(400, NOT_FOUND, "Sesi tidak ditemukan")
            if (otp.str("code") != req.param("otp")) return@post fail(400, WRONG_OTP, "Kode OTP salah")
            otp.addProperty("verified", true)
            data(obj("password_token" to otp.str("token"), "status" to "verified"))
        }
        api.post("wong/password/set") { req ->
            val otp = otpOf("password", req.param("password_token"))?.takeIf { it.get("verified").asBoolean }
                ?: return@post fail(400, NOT_FOUND, "Sesi tidak ditemukan")
            val user = Store.find("users", otp.str("user_id"))!!
            user.addProperty("password", req.param("password"))
            user.addProperty("locked", false)
            Store.table("otps").remove(otp)
            data(obj("success" to true))
        }
        api.post("wong/password/update") { req ->
            val user = req.user ?: return@post unauthorized()
            val body = req.json()
            when {
                user.str("password") != body.str("old_password") -> fail(400, WRONG_PASSWORD, "Password lama salah")
                body.str("new_password") != body.str("new_password_validate") -> fail(400, 182006, "Konfirmasi password tidak sama")
                else -> { user.addProperty("password", body.str("new_password")); data(obj("success" to true)) }
            }
        }

        // --- the user, profile and change username ---
        api.get("wong/user") { req -> req.user?.let { data(detail(it)) } ?: unauthorized() }
        api.put("wong/user") { req ->
            val user = req.user ?: return@put unauthorized()
            val body = req.json()
            body.str("full_name").takeIf { it.isNotEmpty() }?.let { user.addProperty("full_name", it) }
            body.get("birthdate")?.takeIf { !it.isJsonNull }?.let { user.addProperty("birthday", it.asLong) }
            body.get("biography")?.takeIf { !it.isJsonNull }?.let { user.addProperty("biography", it.asString) }
            body.get("image")?.takeIf { !it.isJsonNull && it.asString.isNotEmpty() }?.let { user.addProperty("image", it.asString) }
            data(obj("id" to user.str("id"), "full_name" to user.str("full_name"), "email" to user.str("email"), "image" to user.str("image"),
                "biography" to user.str("biography"), "status" to "active", "birthday" to user.get("birthday")?.asLong))
        }
        api.get("wong/user/is-other-active/{email_or_phone_number}") { req ->
            val other = userOf(req.param("email_or_phone_number"))?.takeIf { it.str("id") != req.user?.str("id") }
            data(obj("is_active" to (other != null), "is_other_active" to (other != null)))
        }
        api.post("wong/user/device") { req ->
            val user = req.user ?: return@post unauthorized()
            // The device is kept per user and OS, as the app reports it (DeviceRequest).
            Store.table("devices").removeIf { it.str("user_id") == user.str("id") && it.str("device_OS") == req.json().str("device_OS") }
            Store.insert("devices", req.json().deepCopy().apply { addProperty("user_id", user.str("id")) })
            data()
        }
        api.post("wong/change-username/otp-request") { req ->
            val user = req.user ?: return@post unauthorized()
            val body = req.json()
            val otp = issueOtp("username", body.str("username"), "user_id" to user.str("id"), "username" to body.str("username"))
            data(obj("username_token" to otp.str("token"), "remaining_retry_time" to retrySeconds()))
        }
        api.post("wong/change-username/otp-resend") { req ->
            val otp = otpOf("username", req.param("username_token")) ?: return@post fail(400, NOT_FOUND, "Sesi tidak ditemukan")
            data(obj("username_token" to reissue(otp).str("token"), "remaining_retry_time" to retrySeconds()))
        }
        api.post("wong/change-username/otp-validate") { req ->
            val otp = otpOf("username", req.param("username_token")) ?: return@post fail(400, NOT_FOUND, "Sesi tidak ditemukan")
            if (otp.str("code") != req.param("otp")) return@post fail(400, WRONG_OTP, "Kode OTP salah")
            val user = Store.find("users", otp.str("user_id"))!!
            val name = otp.str("username")
            user.addProperty(if ("@" in name) "email" else "phone_number", name)
            data()
        }

        // --- donation reminder ---
        api.get("core/users/donation-reminder") { req ->
            val user = req.user ?: return@get unauthorized()
            Store.find("reminders", user.str("id"), "user_id")?.let { data(it) } ?: data()
        }
        api.post("core/users/create-donation-reminder") { req -> saveReminder(req, create = true) }
        api.put("core/users/update-donation-reminder") { req -> saveReminder(req, create = false) }
        api.delete("core/users/delete-donation-reminder") { req ->
            val user = req.user ?: return@delete unauthorized()
            Store.table("reminders").removeIf { it.str("user_id") == user.str("id") }
            data(obj("success" to true))
        }

        // --- delete account: check, OTP, validate ---
        api.get("wong/user/delete/check") { req ->
            val user = req.user ?: return@get unauthorized()
            // An account with an active insurance membership or a campaigner's page can't be deleted; the terms are the seed's.
            val insured = Store.table("insurance_memberships").any { it.str("user_id") == user.str("id") && it.str("status") == "active" }
            val campaigner = Store.table("campaigners").any { it.str("user_id") == user.str("id") }
            val terms = Store.value("delete_account_terms")?.asJsonObject
            data(obj("user_id" to user.str("id"), "is_eligible" to (!insured && !campaigner),
                "user_status_result" to obj("subscribed_to_kitajaga" to insured, "is_zenlavio" to campaigner),
                "message" to obj("allowed" to terms?.get("allowed"), "not_allowed" to terms?.get(if (insured) "insured" else "campaigner"))))
        }
        api.post("wong/user/delete/otp/send") { req ->
            val user = req.user ?: return@post unauthorized()
            issueOtp("delete", user.str("phone_number").ifEmpty { user.str("email") }, "user_id" to user.str("id"))
            data(obj("remaining_retry_time" to retrySeconds()))
        }
        api.post("wong/user/delete/otp/resend") { req ->
            val user = req.user ?: return@post unauthorized()
            // The app asks for the delete OTP through this resend call too: a first one is issued.
            Store.table("otps").lastOrNull { it.str("kind") == "delete" && it.str("user_id") == user.str("id") }?.let { reissue(it) }
                ?: issueOtp("delete", user.str("phone_number").ifEmpty { user.str("email") }, "user_id" to user.str("id"))
            data(obj("remaining_retry_time" to retrySeconds()))
        }
        api.post("wong/user/delete/otp/validate") { req ->
            val user = req.user ?: return@post unauthorized()
            val otp = Store.table("otps").lastOrNull { it.str("kind") == "delete" && it.str("user_id") == user.str("id") }
            if (otp == null || otp.str("code") != req.param("otp")) return@post fail(400, WRONG_OTP, "Kode OTP salah")
            Store.table("users").remove(user)
            // The deleted account's sessions end with it.
            Store.table("sessions").filter { it.str("user_id") == user.str("id") }.forEach { Store.signOut(it.str("token")) }
            Store.table("sessions").removeIf { it.str("user_id") == user.str("id") }
            data(obj("success" to true))
        }

        // --- referral: a code's program, booking a phone, its OTP, the top-up, the result ---
        // A redeem row goes booked -> topup (the program tops the phone's wallet up once its phone is verified).
        api.get("gift/v1/referral/{referral_code}/valid") { req ->
            if (program(req.param("referral_code"))?.get("active")?.asBoolean != true) fail(404, 40004, "Kode referral tidak ditemukan") else data()
        }
        api.get("gift/v1/referral/otp/{phone_number}") { req ->
            val phone = req.param("phone_number").orEmpty()
            if (phone(phone).length < 8) return@get fail(400, 40010, "Nomor HP tidak valid")
            issueOtp("referral", phone, "otp_type" to req.param("type"))
            data(obj("time" to retrySeconds()))
        }
        api.post("gift/v1/referral/otp/verify") { req ->
            val body = req.json()
            val otp = Store.table("otps").lastOrNull { it.str("kind") == "referral" && phone(it.str("identifier")) == phone(body.str("phone_number")) }
            if (otp == null || otp.str("code") != body.str("code")) return@post fail(400, WRONG_OTP, "Kode OTP salah")
            val row = redeemOf(body.str("phone_number"), body.str("referral_code")) ?: return@post fail(404, 40004, "Referral tidak ditemukan")
            otp.addProperty("verified", true)
            row.addProperty("status", "topup")
            data(obj("redeem_id" to row.str("id")))
        }
        api.post("gift/v1/referral/book") { req ->
            val body = req.json()
            val code = body.str("referral_code")
            val program = program(code)?.takeIf { it.get("active").asBoolean } ?: return@post fail(404, 40004, "Kode referral tidak ditemukan")
            val phone = body.str("phone_number")
            redeemOf(phone, code)?.let { return@post fail(400, REFERRAL_USED, "Nomor HP ini sudah memesan kode referral ini") }
            if (remaining(program) < program.get("topup_per_user").asLong) return@post fail(400, 40002, "Kuota referral sudah habis")
            val row = Store.insert("referral_redeems", obj("referral_code" to program.str("code"), "phone_number" to phone, "status" to "booked"))
            data(obj("redeem_id" to row.str("id")))
        }
        // Whether a phone (the body's, or the signed-in user's) has redeemed a code: status 1 pending, 2 topped up.
        api.post("gift/v1/referral/redeemed") { req -> redeemState(req.json().str("phoneNumber").ifEmpty { req.user?.str("phone_number").orEmpty() }) }
        api.get("gift/v1/referral/redeemed") { req -> redeemState(req.user?.str("phone_number").orEmpty()) }
        api.post("gift/v1/referral/topup") { req ->
            val row = Store.find("referral_redeems", req.param("redeem_id")) ?: return@post fail(404, 40004, "Referral tidak ditemukan")
            row.addProperty("status", "topup")
            data()
        }
        api.get("gift/v1/referral/{referral_code}/status") { req ->
            val row = Store.table("referral_redeems").lastOrNull { it.str("referral_code").equals(req.param("referral_code"), ignoreCase = true) }
            data(obj("status" to statusOf(row)))
        }
        api.get("gift/v1/referral/{referral_code}") { req ->
            val program = program(req.param("referral_code")) ?: return@get fail(404, 40004, "Kode referral tidak ditemukan")
            val brand = Store.find("users", program.str("user_id"))
            data(obj("active" to program.get("active").asBoolean, "brand_logo" to brand?.str("image"), "brand_name" to brand?.str("full_name"),
                "budget" to remaining(program), "campaign_project_id" to program.get("campaign_id").asLong,
                "zenlavio_user_id" to program.get("user_id").asLong, "referral_code" to program.str("code"), "topup_per_user" to program.get("topup_per_user").asInt))
        }
    }

    private fun program(code: String?): JsonObject? =
        Store.table("referral_programs").firstOrNull { code != null && it.str("code").equals(code, ignoreCase = true) }

    /** The program's budget less what its verified phones were topped up. */
    private fun remaining(program: JsonObject): Long = program.get("budget").asLong -
        program.get("topup_per_user").asLong * Store.table("referral_redeems").count { it.str("referral_code") == program.str("code") && it.str("status") == "topup" }

    private fun redeemOf(phone: String, code: String): JsonObject? = Store.table("referral_redeems")
        .lastOrNull { phone(it.str("phone_number")) == phone(phone) && it.str("referral_code").equals(code, ignoreCase = true) }

    private fun statusOf(row: JsonObject?): Int = when (row?.str("status")) { null -> 0; "topup" -> 2; else -> 1 }

    private fun redeemState(phone: String): ApiResponse {
        val row = Store.table("referral_redeems").lastOrNull { phone.isNotEmpty() && phone(it.str("phone_number")) == phone(phone) && it.str("status") == "topup" }
        return data(obj("redeemed" to (row != null), "status" to statusOf(row)))
    }

    /** Creates or updates the user's donation reminder (ReminderRequest) and answers it as ReminderEntity. */
    private fun saveReminder(req: ApiRequest, create: Boolean): ApiResponse {
        val user = req.user ?: return unauthorized()
        val body = req.json()
        val row = Store.find("reminders", user.str("id"), "user_id")
            ?: if (create) Store.insert("reminders", obj("user_id" to user.str("id"))) else return fail(404, NOT_FOUND, "Pengingat donasi tidak ditemukan")
        // A monthly reminder keeps its date (sent as time_location) as its day, as ReminderEntity reads it back.
        row.addProperty("frequency", body.str("frequency"))
        row.addProperty("day", if (body.str("frequency") == "monthly") body.str("time_location") else body.str("day").lowercase())
        row.addProperty("time", body.str("time"))
        return data(obj("frequency" to row.str("frequency"), "day" to row.str("day"), "time" to row.str("time")))
    }

    /** The account that a verified registration makes (or completes), with [password]. */
    private fun registered(otp: JsonObject, password: String): JsonObject {
        val identifier = otp.str("identifier")
        val user = userOf(identifier) ?: Store.insert("users", obj(
            "secondary_id" to "usr-" + Store.nextId("users").toString().padStart(4, '0'), "full_name" to otp.str("full_name"),
            "username" to identifier, "email" to if ("@" in identifier) identifier else "",
            "phone_number" to if ("@" in identifier) "" else identifier, "user_statuses_id" to 1, "locked" to false,
            "referral_code" to "", "created" to System.currentTimeMillis() / 1000,
        ))
        if (password.isNotEmpty()) user.addProperty("password", password)
        return user
    }
}
