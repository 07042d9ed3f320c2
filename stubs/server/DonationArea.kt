// Part of the API stand-in (see ApiServer.kt): the donation and payment endpoints, answered from the Store. Written from
// the app's KatresnanDonationService, DonationService, DonationAmountApi, PaymentApi and the GoPay calls of
// gopay/GoPayRemoteDataSourceImpl. A donation is stored with what its request gives and gets its payment instruction
// (a virtual-account number, a QRIS payload, a web payment page, an expiry a day from now). Payment gateways, banks and
// outside e-wallets are billing: nothing here marks their payment paid, so such a donation stays pending (status 2) and a
// GoPay link stays pending activation; only a test may change a row's status. The donation wallet is the server's own
// balance: it pays what it covers. Answers use the app's snake_case field names.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.imageio.ImageIO

object DonationArea : Area {
    private const val DAY = 24 * 60 * 60 * 1000L
    /** The days of streaks and calendars are the device's days: the stand-in runs on the same machine, in its zone. */
    private val zone: ZoneId = ZoneId.systemDefault()


    override fun routes(api: Routes) {
        api.get("kampanye/campaign-donation-amounts/campaigns/{id}") { req ->
            val campaign = Store.find("campaigns", req.param("id")) ?: return@get error(404, "Kampanye tidak ditemukan")
            val rows = Store.table("donation_amounts").filter { it.str("campaign_id") == req.param("id") }
                .ifEmpty { Store.table("donation_amounts").filter { it.str("campaign_id") == null } }
            val amounts = rows.map { obj("amount" to it.long("amount"), "formatted_amount" to rupiah(it.long("amount")), "icon_url" to it.str("icon_url"), "label" to it.str("label")) }
            envelope(obj("show_input_field" to (campaign.get("show_input_field")?.asBoolean ?: true), "amounts" to amounts))
        }
        api.get("core/v2/payments/methods") { req ->
            val flags = req.param("flags").orEmpty().split(',').filter { it.isNotBlank() }
            // The auto top-up's methods (their flags: auto-topup-gopay-android, ...) are answered from their own rows.
            envelope(*(Store.table("payment_methods") + Store.table("auto_topup_methods")).filter { m -> flags.all { f -> m.getAsJsonArray("flag")?.any { it.asString == f } == true } }.toTypedArray())
        }
        api.get("kuncen/value/product/apps-donors/key/{key}") { req ->
            val bank = req.param("key").orEmpty().removePrefix("payment-guide-")
            val guide = Store.table("payment_guides").firstOrNull { it.str("bank").equals(bank, ignoreCase = true) } ?: return@get error(404, "Panduan tidak ditemukan")
            envelope(obj("value" to guide))
        }
        api.get("teras/custom_summary/{campaign_id}") { req ->
            val summary = Store.find("custom_summaries", req.param("campaign_id"), "campaign_id") ?: return@get ok(obj("data" to JsonArray(), "meta" to meta()))
            envelope(summary)
        }
        api.post("core/donation/confirmation") { req ->
            val user = req.user ?: return@post error(401, "Silakan masuk terlebih dahulu")
            val body = req.json()
            val donation = Store.find("donations", body.str("donation_id")).takeIf { it?.str("user_id") == user.str("id") }
                ?: return@post error(404, "Donasi tidak ditemukan")
            donation.add("confirmation", body)
            val campaign = Store.find("campaigns", donation.str("campaign_id"))
            envelope(obj("campaign_title" to campaign?.str("title"), "amount" to body.long("amount"), "campaign_short_url" to campaign?.str("short_url")))
        }

        api.post("katresnan/v1/auth/donation") { req ->
            val user = req.user ?: return@post error(401, "Silakan masuk terlebih dahulu")
            val body = req.json()
            val method = Store.find("payment_methods", body.str("payment_methods_id")) ?: return@post error(400, "Pilih metode pembayaran")
            val items = body.getAsJsonArray("campaigns") ?: return@post error(400, "Kampanye tidak ditemukan")
            val campaigns = items.map { Store.find("campaigns", it.asJsonObject.str("campaign_id")) ?: return@post error(404, "Kampanye tidak ditemukan") }
            if (items.any { it.asJsonObject.long("amount") < 1000 }) return@post error(400, "Minimal donasi Rp1.000")
            val created = items.mapIndexed { i, item ->
                createDonation(user, campaigns[i], method, item.asJsonObject.long("amount"), if (i == 0) body.long("tipping_amount") else 0L, item.asJsonObject, body)
            }
            ok(detail(created.firstOrNull() ?: return@post error(400, "Kampanye tidak ditemukan")))
        }
        api.post("katresnan/v1/auth/wakaf-donation") { req ->
            val user = req.user ?: return@post error(401, "Silakan masuk terlebih dahulu")
            val body = req.json()
            val method = Store.find("payment_methods", body.str("payment_methods_id")) ?: return@post error(400, "Pilih metode pembayaran")
            val campaign = Store.find("campaigns", body.str("campaign_id")) ?: return@post error(404, "Kampanye tidak ditemukan")
            if (body.long("amount") < 1000) return@post error(400, "Minimal donasi Rp1.000")
            val donation = createDonation(user, campaign, method, body.long("amount"), body.long("tipping_amount"), body, body)
            donation.add("wakif", body.get("wakif"))
            ok(detail(donation))
        }
        api.get("katresnan/v1/auth/donation/categories") { req ->
            val mine = mine(req) ?: return@get error(401, "Silakan masuk terlebih dahulu")
            val counts = mine.groupingBy { Store.find("campaigns", it.str("campaign_id"))?.str("category_id") }.eachCount()
            val list = Store.table("categories").filter { counts.containsKey(it.str("id")) }.map {
                obj("id" to it.long("id"), "name" to it.str("title"), "icon" to it.str("image_png"), "image" to it.str("image_png"),
                    "meta_description" to it.str("slug"), "count" to counts[it.str("id")])
            }
            val all = Store.table("categories").size
            envelope(obj("is_donated_all_category" to (list.size == all), "exclude_categories_count" to all - list.size, "list" to list))
        }
        api.get("katresnan/v1/auth/donation/count/verified") { req ->
            val mine = mine(req) ?: return@get error(401, "Silakan masuk terlebih dahulu")
            val range = dateRange(req.param("start"), req.param("end"))
            val paid = mine.filter { paid(it) && day(it.long("created")) in range }
            envelope(obj("count" to paid.size, "amount" to paid.sumOf { it.long("amount") }))
        }
        api.get("katresnan/v1/auth/donation/streak/count") { req ->
            val mine = mine(req) ?: return@get error(401, "Silakan masuk terlebih dahulu")
            val days = donatedDays(req.user!!, mine)
            val current = streak(days, LocalDate.now(zone))
            val max = days.maxOfOrNull { streak(days, it) } ?: 0
            val config = Store.table("streak_config").firstOrNull()
            envelope(obj("current_streak" to current, "current_streak_label" to "$current hari", "current_streak_icon" to config?.str("streak_icon"),
                "max_streak" to max, "max_streak_label" to "$max hari", "max_streak_icon" to config?.str("max_streak_icon")))
        }
        api.get("katresnan/v1/auth/donation/user/info") { req ->
            val mine = mine(req) ?: return@get error(401, "Silakan masuk terlebih dahulu")
            val first = mine.minOfOrNull { it.long("created") }
            envelope(obj("name" to req.user!!.str("full_name", "name"), "first_donation_date" to first?.let { day(it).toString() },
                "total_donation" to mine.size))
        }
        api.get("katresnan/v1/auth/donation/streak/calendar") { req ->
            val mine = mine(req) ?: return@get error(401, "Silakan masuk terlebih dahulu")
            val range = dateRange(req.param("start_date"), req.param("end_date"))
            val inRange = mine.filter { day(it.long("created")) in range }
            val days = donatedDays(req.user!!, mine)
            val current = streak(days, LocalDate.now(zone))
            envelope(obj("is_streak" to (current > 0), "current_streak" to current, "count_donation" to inRange.size,
                "day_donated" to inRange.map { day(it.long("created")).toString() }.distinct().sorted(),
                "days_recovered" to recovered(req.user!!).filter { LocalDate.parse(it) in range }))
        }
        api.get("katresnan/v1/auth/donation-streak/total-missing") { req ->
            mine(req) ?: return@get error(401, "Silakan masuk terlebih dahulu")
            val range = dateRange(req.param("start_date"), req.param("end_date"))
            if (range.start > range.endInclusive) return@get error(400, "Tanggal mulai setelah tanggal akhir")
            val missing = missingDays(req, range)
            envelope(obj("total_missing" to missing.size, "is_valid_missing_streak" to missing.isNotEmpty()))
        }
        api.get("katresnan/v1/auth/donation-streak-recovery/config") { _ ->
            val config = Store.table("streak_config").firstOrNull() ?: return@get error(404, "Konfigurasi tidak ditemukan")
            envelope(obj("min_amount" to config.long("min_amount"), "start_date" to LocalDate.now(zone).minusDays(config.long("days")).toString(),
                "end_date" to LocalDate.now(zone).minusDays(1).toString(), "title_page" to config.str("title_page")))
        }
        api.post("katresnan/v1/auth/donation-streak-recovery") { req ->
            val user = req.user ?: return@post error(401, "Silakan masuk terlebih dahulu")
            val body = req.json()
            val config = Store.table("streak_config").firstOrNull() ?: return@post error(404, "Konfigurasi tidak ditemukan")
            val dates = body.getAsJsonArray("dates")?.map { it.asString }.orEmpty()
            if (dates.isEmpty()) return@post error(400, "Pilih hari yang ingin dipulihkan")
            if (body.long("amount_per_day") < config.long("min_amount")) return@post error(400, "Minimal donasi ${rupiah(config.long("min_amount"))} per hari")
            val campaign = Store.find("campaigns", config.str("campaign_id")) ?: return@post error(404, "Kampanye tidak ditemukan")
            val method = Store.find("payment_methods", config.str("payment_method_id"))!!
            val donation = createDonation(user, campaign, method, body.long("amount_per_day") * dates.size, 0, body, body)
            donation.add("recovery_dates", toJson(dates))
            donation.addProperty("amount_per_day", body.long("amount_per_day"))
            envelope(obj("donation_id" to donation.long("id")))
        }
        api.get("katresnan/v1/auth/donation-streak-recovery") { req ->
            val mine = mine(req) ?: return@get error(401, "Silakan masuk terlebih dahulu")
            val donation = mine.firstOrNull { it.str("id") == req.param("donation_id") && it.has("recovery_dates") } ?: return@get error(404, "Donasi tidak ditemukan")
            val campaign = Store.find("campaigns", donation.str("campaign_id"))!!
            val campaigner = Store.find("campaigners", campaign.str("campaigner_id"))
            envelope(obj("days_recovered" to donation.get("recovery_dates"), "amount_per_day" to donation.long("amount_per_day"),
                "campaign" to obj("id" to campaign.long("id"), "title" to campaign.str("title"), "short_url" to campaign.str("short_url"),
                    "image" to campaign.str("image"), "user" to obj("name" to campaigner?.str("name"), "verification_status" to campaigner?.str("verification_status")))))
        }
        api.get("katresnan/v1/auth/donation/{donation_id}") { req ->
            val donation = mine(req)?.firstOrNull { it.str("id") == req.param("donation_id") } ?: return@get error(404, "Donasi tidak ditemukan")
            ok(detail(donation))
        }
        api.get("katresnan/v1/auth/donations/user") { req ->
            val mine = mine(req)?.sortedByDescending { it.long("created") } ?: return@get error(401, "Silakan masuk terlebih dahulu")
            val from = req.param("next")?.toIntOrNull() ?: 0
            val page = mine.drop(from).take(10)
            val next = (from + page.size).takeIf { it < mine.size }?.toString()
            ok(obj("next" to next, "data" to page.map { history(it) }, "meta" to meta(), "link" to null))
        }

        // GoPay linking (wong/user/gopay-account): the activation happens in the GoPay app, which can't be had here,
        // so a linked account stays pending; the OTP is printed as the sign-in stand-in prints its own.
        api.get("wong/user/gopay-account") { req ->
            val user = req.user ?: return@get gopayError(401, "Silakan masuk terlebih dahulu")
            gopay(listOfNotNull(Store.find("gopay_accounts", user.str("id"), "user_id")?.let {
                obj("account_id" to it.str("account_id"), "account_status" to it.str("account_status"), "phone" to it.str("phone"),
                    "balance" to it.str("balance"), "linked_date" to it.str("linked_date"))
            }))
        }
        api.post("wong/user/gopay-account/link") { req ->
            val user = req.user ?: return@post gopayError(401, "Silakan masuk terlebih dahulu")
            val phone = req.json().str("phone")?.takeIf { it.length >= 9 } ?: return@post gopayError(400, "Nomor HP tidak valid")
            // GoPay keeps the number with its country code; the app's field takes it after "+62"
            val msisdn = if (phone.startsWith("62")) phone else "62" + phone.removePrefix("0")
            val account = Store.find("gopay_accounts", user.str("id"), "user_id")
                ?: Store.insert("gopay_accounts", obj("user_id" to user.long("id"), "account_status" to "PENDING"))
            val id = "gpa-${account.str("id")}"
            account.addProperty("account_id", id)
            account.addProperty("phone", msisdn)
            account.addProperty("activation_deeplink", "${ApiServer.baseUrl}/pay/gopay/activation/$id")
            account.addProperty("activation_link_url", "${ApiServer.baseUrl}/pay/gopay/activation/$id")
            account.addProperty("activation_link_app", "")
            gopay(listOf(account))
        }
        for (action in listOf("send", "resend")) api.post("wong/user/gopay-account/link/otp/$action") { req ->
            val user = req.user ?: return@post gopayError(401, "Silakan masuk terlebih dahulu")
            val account = Store.find("gopay_accounts", user.str("id"), "user_id") ?: return@post gopayError(404, "Akun GoPay belum ditautkan")
            val code = (100000 + (System.nanoTime() % 900000)).toString()
            account.addProperty("otp", code)
            println("[otp] ${account.str("phone")}: $code")
            gopay(listOf(obj("remaining_retry_time" to (Store.value("otp_retry_seconds")?.asInt ?: 30))))
        }
        api.post("wong/user/gopay-account/link/otp/validate") { req ->
            val user = req.user ?: return@post gopayError(401, "Silakan masuk terlebih dahulu")
            val account = Store.find("gopay_accounts", user.str("id"), "user_id") ?: return@post gopayError(404, "Akun GoPay belum ditautkan")
            if (account.str("otp") == null || account.str("otp") != req.json().str("otp")) return@post gopayError(400, "Kode OTP salah")
            gopay(listOf(obj("account_id" to account.str("account_id"))))
        }
        api.post("wong/user/gopay-account/unlink") { req ->
            val user = req.user ?: return@post gopayError(401, "Silakan masuk terlebih dahulu")
            val account = Store.find("gopay_accounts", user.str("id"), "user_id") ?: return@post gopayError(404, "Akun GoPay belum ditautkan")
            Store.table("gopay_accounts").remove(account)
            gopay(listOf(obj("account_id" to account.str("account_id"), "account_status" to "INACTIVE")))
        }

        // A QRIS donation's QR code, as the image that its instruction shows and downloads.
        api.get("pay/qris/{file}") { req ->
            val payload = Store.find("donations", req.param("file")?.removeSuffix(".png"))?.str("qris") ?: return@get error(404, "QRIS tidak ditemukan")
            ApiResponse(200, "", "image/png", qrImage(payload))
        }

        // The payment gateways' web pages: plain pages that show what is due and leave it unpaid.
        for (gateway in listOf("midtrans", "linkaja", "dana", "shopeepay", "gopay")) {
            val page = { req: ApiRequest ->
                val donation = Store.find("donations", req.param("id"), "payment_token")
                if (donation == null) html("Pembayaran", "<p>Tagihan tidak ditemukan.</p>") else html("Pembayaran ${gateway.uppercase()}",
                    "<p>Donasi #${donation.str("id")}: ${rupiah(donation.long("total") + donation.long("tipping_amount"))}</p>" +
                        "<p>Status: ${status(donation).str("name")}</p><p>Bayar sebelum ${Instant.ofEpochMilli(donation.long("expired")).atZone(zone).toLocalDateTime()}</p>")
            }
            api.get("pay/$gateway/{id}", page)
            if (gateway == "midtrans") api.get("snap/v3/redirection/{id}", page)
            api.post("pay/$gateway/{id}", page)
        }
    }

    private fun createDonation(user: JsonObject, campaign: JsonObject, method: JsonObject, amount: Long, tip: Long, item: JsonObject, body: JsonObject): JsonObject {
        val id = Store.nextId("donations")
        val now = System.currentTimeMillis()
        val type = method.str("type").orEmpty()
        val uniqueCode = if (type == "banktransfer") (id % 900 + 100).toInt() else 0
        val fee = method.long("fee_fixed") + Math.round(amount * (method.get("fee_variable")?.asDouble ?: 0.0))
        val row = obj(
            "id" to id, "user_id" to user.long("id"), "campaign_id" to campaign.long("id"), "amount" to amount, "tipping_amount" to tip,
            "fee" to fee, "unique_code" to uniqueCode, "total" to amount + uniqueCode + fee, "comment" to item.str("comment").orEmpty(),
            "is_anonymous" to (item.get("is_anonymous")?.asBoolean ?: false), "payment_method_id" to method.str("id"), "status_id" to 2,
            "created" to now, "expired" to now + DAY, "verified" to 0, "source" to (body.str("platform") ?: "android"),
            "confirmation_code" to "$uniqueCode", "payment_token" to "pay-$id-${now % 100000}",
        )
        when {
            type.endsWith("va") || type.contains("virtual") -> row.addProperty("va_number", method.str("va_prefix") + user.str("id")!!.padStart(4, '0') + id.toString().padStart(6, '0'))
            type.startsWith("qris") -> row.addProperty("qris", qris(row.long("total") + tip, "DON$id"))
        }
        // The donation wallet is the server's own balance, not billing: a balance that covers it pays the donation.
        val wallet = Store.table("wallets").firstOrNull { it.long("user_id") == user.long("id") }
        if (type == "wallet" && wallet != null && wallet.long("balance") >= row.long("total") + tip) {
            wallet.addProperty("balance", wallet.long("balance") - row.long("total") - tip)
            row.addProperty("status_id", 4)
            Store.insert("wallet_transactions", obj("user_id" to user.long("id"), "name" to "Donasi", "user_description" to campaign.str("title"),
                "description" to campaign.str("title"), "type" to "DONATION", "status" to "done", "date" to now, "amount" to -(row.long("total") + tip)))
        }
        return Store.insert("donations", row)
    }

    /** The donation as the app's DonationKatresnanEntity: the donation item, its invoice, payment method and payment instruction. */
    private fun detail(donation: JsonObject): JsonObject {
        val campaign = Store.find("campaigns", donation.str("campaign_id"))!!
        val campaigner = Store.find("campaigners", campaign.str("campaigner_id"))
        val category = Store.find("categories", campaign.str("category_id"))
        val method = Store.find("payment_methods", donation.str("payment_method_id"))!!
        val type = method.str("type").orEmpty()
        val base = ApiServer.baseUrl
        val token = donation.str("payment_token")
        val gateway = when (type) { "linkaja" -> "linkaja"; "dana" -> "dana"; "shopeepayapp", "shopeepay" -> "shopeepay"; "gopay" -> "gopay"; else -> "midtrans" }
        val web = type in setOf("gopay", "linkaja", "dana", "shopeepayapp", "credit-debit", "midtrans-snap")
        val campaignEntity = obj(
            "id" to campaign.long("id"), "category_id" to campaign.long("category_id"), "category_name" to category?.str("title"), "title" to campaign.str("title"),
            "zenlavio" to campaigner?.str("name"), "zenlavio_id" to campaign.long("campaigner_id"), "zenlavio_avatar" to campaigner?.str("avatar"),
            "campaign_permalink" to campaign.str("permalink"), "verification_status" to (campaigner?.get("is_verified")?.asBoolean ?: false),
            "verification_badge" to campaigner?.str("badge"), "is_zakat" to (campaign.get("is_zakat")?.asBoolean ?: false), "short_url" to campaign.str("short_url"),
            "image" to campaign.str("image"), "summary_type" to campaign.str("summary_type"), "summaryType" to campaign.str("summary_type"),
            "campaign_types" to campaign.get("campaign_types"),
        )
        val item = obj(
            "id" to donation.long("id"), "is_anonymous" to donation.get("is_anonymous")?.asBoolean, "comment" to donation.str("comment"),
            "created" to donation.long("created"), "expired" to donation.long("expired"), "verified" to donation.long("verified"), "source" to donation.str("source"),
            "confirmation_code" to donation.str("confirmation_code"), "campaign" to campaignEntity, "status" to status(donation),
            "shareable_links" to obj("facebook" to "$base/${campaign.str("short_url")}", "whatsapp" to "$base/${campaign.str("short_url")}"),
            "detailed_fee" to obj("gross_amount" to donation.long("total"), "amount" to donation.long("amount"), "platform_fee" to donation.long("platform_fee"), "bank_charge_fee" to donation.long("fee"), "marketing_fee" to donation.long("marketing_fee")),
            "open_code" to null, "tipping" to obj("id" to donation.long("id"), "amount" to donation.long("tipping_amount")),
        )
        val entity = obj(
            "id" to donation.long("id"), "user_id" to donation.long("user_id"), "gopay_generate_qr_code" to donation.str("qris")?.let { "$base/pay/qris/${donation.str("id")}.png" },
            "gopay_deeplink_redirect" to if (type == "gopay") "$base/pay/gopay/$token" else null, "payment_token" to token,
            "payment_checkout_url" to if (web) "$base/pay/$gateway/$token" else null, "snap_token" to if (web) token else null,
            "shopeepay_redirect_url_http" to if (gateway == "shopeepay") "$base/pay/shopeepay/$token" else null, "shopeepay_redirect_url_app" to null,
            "success_url" to "$base/pay/done/${donation.str("id")}", "donations" to listOf(item), "donationDetail" to item,
            "invoice" to obj("base_donation" to donation.long("amount"), "unique_code" to donation.int("unique_code"), "transaction_fee" to donation.long("fee"), "total_invoiced" to donation.long("total")),
            "payment_method" to obj(
                "id" to method.long("id"), "type" to type, "name" to method.str("name"), "bank_name" to method.str("bank_name"), "bank_shortname" to method.str("shortname"),
                "bank_branch" to method.str("bank_branch"), "bank_acc_holder" to method.str("bank_acc_holder"),
                "bank_acc_nbr" to (donation.str("va_number") ?: method.str("bank_acc_nbr")), "bank_logo" to method.str("image"),
            ),
            "open_code" to null, "campaign" to campaignEntity,
        )
        entity.add("donation_detail", item)
        return obj("data" to listOf(entity), "meta" to meta(), "link" to null)
    }

    private fun history(donation: JsonObject): JsonObject {
        val campaign = Store.find("campaigns", donation.str("campaign_id"))
        return obj(
            "id" to donation.long("id"), "amount" to donation.long("amount"), "total_invoiced" to donation.long("total"), "created" to donation.long("created"),
            "verified" to donation.long("verified"), "status" to status(donation), "tipping" to obj("id" to donation.long("id"), "amount" to donation.long("tipping_amount")),
            "campaign" to obj("id" to campaign?.long("id"), "title" to campaign?.str("title"), "image" to campaign?.str("image")),
        )
    }

    /** The donation's status as the seed's donation_statuses name it (1 cancelled, 2 pending, 3 expired, 4 and 6 paid). */
    private fun status(donation: JsonObject): JsonObject {
        val row = Store.find("donation_statuses", donation.str("status_id"))
        return obj("id" to donation.int("status_id"), "name" to row?.str("name"), "status" to row?.str("status"))
    }

    private fun paid(donation: JsonObject) = status(donation).str("status") == "paid"

    private fun mine(req: ApiRequest): List<JsonObject>? = req.user?.let { user -> Store.table("donations").filter { it.str("user_id") == user.str("id") } }

    private fun recovered(user: JsonObject): List<String> =
        Store.table("streaks").filter { it.str("user_id") == user.str("id") }.flatMap { it.getAsJsonArray("days_recovered").map { d -> d.asString } } +
            Store.table("donations").filter { it.str("user_id") == user.str("id") && paid(it) && it.has("recovery_dates") }
                .flatMap { it.getAsJsonArray("recovery_dates").map { d -> d.asString } }

    private fun donatedDays(user: JsonObject, mine: List<JsonObject>): Set<LocalDate> =
        (mine.filter { it.int("status_id") != 1 }.map { day(it.long("created")) } + recovered(user).map { LocalDate.parse(it) }).toSet()

    /** The days of [range] before today with neither a donation nor a recovery. */
    private fun missingDays(req: ApiRequest, range: ClosedRange<LocalDate>): List<LocalDate> {
        val days = donatedDays(req.user!!, mine(req)!!)
        return generateSequence(range.start) { it.plusDays(1) }.takeWhile { it <= range.endInclusive && it < LocalDate.now(zone) }.filter { it !in days }.toList()
    }

    /** How many days in a row, up to [end] (or the day before it, when [end] has none), hold a donation. */
    private fun streak(days: Set<LocalDate>, end: LocalDate): Int {
        var d = if (end in days) end else end.minusDays(1)
        var n = 0
        while (d in days) { n++; d = d.minusDays(1) }
        return n
    }

    private fun dateRange(start: String?, end: String?): ClosedRange<LocalDate> =
        (start?.take(10)?.takeIf { it.isNotEmpty() }?.let(LocalDate::parse) ?: LocalDate.MIN)..
            (end?.take(10)?.takeIf { it.isNotEmpty() }?.let(LocalDate::parse) ?: LocalDate.MAX)

    private fun day(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()

    /** [payload] as a QR code, a PNG with 4 pixels a module. */
    private fun qrImage(payload: String): ByteArray {
        val matrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 0, 0)
        val image = BufferedImage(matrix.width * 4, matrix.height * 4, BufferedImage.TYPE_BYTE_GRAY)
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, if (matrix[x / 4, y / 4]) 0 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A QRIS (EMV) payload for [amount], with its CRC. */
    private fun qris(amount: Long, reference: String): String {
        fun tag(id: String, value: String) = id + value.length.toString().padStart(2, '0') + value
        val body = tag("00", "01") + tag("01", "12") + tag("26", tag("00", "ID.CO.ALVITEC.WWW") + tag("01", reference)) + tag("52", "8398") +
            tag("53", "360") + tag("54", amount.toString()) + tag("58", "ID") + tag("59", "ALVITEC") + tag("60", "JAKARTA") + "6304"
        var crc = 0xFFFF
        for (b in body.toByteArray()) {
            crc = crc xor (b.toInt() shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return body + (crc and 0xFFFF).toString(16).uppercase().padStart(4, '0')
    }

    private fun rupiah(amount: Long) = "Rp" + "%,d".format(amount).replace(',', '.')

    private fun meta() = obj("version" to "1", "api_status" to "success", "api_environment" to "stand-in")

    private fun envelope(vararg data: JsonElement) = ok(obj("data" to data.toList(), "meta" to meta(), "link" to null))

    private fun gopay(data: List<JsonObject>) =
        ok(obj("response_code" to "200", "response_desc" to obj("en" to "Success", "id" to "Berhasil"), "meta" to obj("version" to "1", "api_name" to "gopay-account", "api_status" to "success", "api_env" to "stand-in"), "data" to data))

    private fun gopayError(status: Int, message: String) =
        ok(obj("response_code" to status.toString(), "response_desc" to obj("en" to message, "id" to message), "data" to JsonArray()), status)

    private fun JsonObject.str(vararg keys: String): String? =
        keys.firstNotNullOfOrNull { k -> (get(k) ?: get(camel(k)))?.takeIf { it.isJsonPrimitive }?.asString }

    private fun JsonObject.long(key: String): Long = str(key)?.toDoubleOrNull()?.toLong() ?: 0L

    private fun JsonObject.int(key: String): Int = long(key).toInt()

    private fun camel(key: String) = key.replace(Regex("_([a-z])")) { it.groupValues[1].uppercase() }
}
