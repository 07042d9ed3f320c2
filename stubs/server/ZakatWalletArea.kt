// Part of the API stand-in (see ApiServer.kt): the zakat, wallet (top-up, withdrawal, auto top-up "elmelin") and
// EvsaZa (scheduled auto-donation) endpoints, written from the app's ZakatService, PersonalizationService,
// DhuwitWalletService, RefundService, EvsaZaService and TopUpWalletRemoteDataSourceImpl, answered from the Store.
// A top-up paid outside the app is billing: it stays PENDING here; only a test may mark it paid.
package server

import com.google.gson.JsonObject

object ZakatWalletArea : Area {
    /** The Retrofit envelope (AlvitecEntity): data is a list. */
    private fun entity(vararg data: Any?) = obj("data" to data.toList(), "meta" to meta(), "link" to null)

    private fun paged(data: List<Any?>, next: String?) = obj("next" to next, "data" to data, "meta" to meta(), "link" to null)

    private fun meta() = obj("version" to "1", "api_status" to "ok", "api_environment" to "stand-in")

    /** The GENI error body (GeniErrorEntity: response_code as a number, response_desc en/id). */
    private fun fail(status: Int, id: String, en: String = id, code: Int = status) =
        ok(obj("response_code" to code, "response_desc" to obj("en" to en, "id" to id)), status)

    /** The Ktor envelope of the auto top-up endpoints (core.entity.ResponseEntity). */
    private fun ktor(data: List<Any?>, status: Int = 200, id: String = "Berhasil") =
        ok(obj("response_code" to status.toString(), "response_desc" to obj("en" to id, "id" to id), "data" to data), status)

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
    private fun JsonObject.long(name: String): Long = str(name)?.toDoubleOrNull()?.toLong() ?: 0L
    private fun JsonObject.copyOf(): JsonObject = deepCopy()

    private fun uid(req: ApiRequest): String? = req.user?.str("id")
    private fun mine(table: String, req: ApiRequest) = Store.table(table).filter { it.str("user_id") == uid(req) }
    private val unauthorized get() = fail(401, "Silakan masuk terlebih dahulu", "Please sign in first")

    private fun rules(): JsonObject = Store.table("zakat_rules").first()

    /** Zakat of [wealth] at the rate of the rules, when it reaches the nisab of [nisabMonths] months of gold. */
    private fun zakatOf(wealth: Long, nisabMonths: Int): JsonObject {
        val r = rules()
        val nisab = r.long("gold_price_per_gram") * r.long("nisab_gold_gram") * nisabMonths / 12
        val reached = wealth >= nisab
        return obj("zakat_amount" to if (reached) Math.round(wealth * r.get("rate_percent").asDouble / 100) else 0L, "more_than_nisab" to reached)
    }

    override fun routes(api: Routes) {
        // Calculations (com.alvitec.android.zakat.service and com.alvitec.zakatservice ZakatService).
        for (prefix in listOf("core/zakat", "zakat")) {
            api.post("$prefix/profession/calculate") { req ->
                val b = req.json()
                ok(entity(zakatOf(b.long("monthly_income") + b.long("other_income") - b.long("debt"), 1)))
            }
            api.post("$prefix/maal/calculate") { req ->
                val b = req.json()
                ok(entity(zakatOf(b.long("savings") + b.long("investations") + b.long("fixed_assets") + b.long("others") - b.long("debts"), 12)))
            }
            api.post("$prefix/fitrah/calculate") { req ->
                val people = req.json().long("total_man")
                if (people <= 0) return@post fail(400, "Jumlah orang minimal 1", "At least one person")
                val perMan = rules().long("fitrah_per_person")
                ok(entity(obj("total_man" to people, "amount_per_man" to perMan, "zakat_amount" to people * perMan)))
            }
        }

        // Zakat settings (PersonalizationService): saved per user and read back.
        fun setting(req: ApiRequest): JsonObject = mine("zakat_settings", req).firstOrNull()
            ?: Store.insert("zakat_settings", obj("user_id" to uid(req), "zakat" to false))
        api.get("teras/v2/zakat") { req ->
            if (req.user == null) return@get unauthorized
            val s = setting(req).copyOf().apply { remove("user_id"); remove("id") }
            s.add("assets", obj("image_png" to rules().str("asset_png"), "image_svg" to rules().str("asset_svg")))
            ok(entity(s))
        }
        api.post("teras/v2/setting_zakat") { req ->
            if (req.user == null) return@post unauthorized
            val b = req.json()
            val s = setting(req)
            for (key in listOf("frequency_option", "nisab", "personal_income", "zakat_amount")) b.get(key)?.let { s.add(key, it) }
            s.addProperty("fixed_zakat_amount", b.long("zakat_amount"))
            s.addProperty("zakat", true)
            ok(entity())
        }
        api.post("teras/set_zakat") { req ->
            if (req.user == null) return@post unauthorized
            setting(req).addProperty("zakat", req.json().get("zakat")?.asBoolean ?: false)
            ok(entity())
        }
        api.post("teras/zakat_cancel") { req ->
            if (req.user == null) return@post unauthorized
            Store.insert("zakat_cancellations", req.json().copyOf().apply { addProperty("user_id", uid(req)) })
            ok(entity())
        }

        // Wallet (DhuwitWalletService).
        fun balance(req: ApiRequest): JsonObject = mine("wallets", req).firstOrNull()
            ?: Store.insert("wallets", obj("user_id" to uid(req), "balance" to 0L))
        fun pendingTopUp(req: ApiRequest) = mine("topups", req).lastOrNull { it.str("status") == "PENDING" }
        fun topUpJson(t: JsonObject): JsonObject {
            val method = Store.find("payment_methods", t.str("payment_method_id"))
            return obj(
                "id" to t.long("id"), "transaction_id" to t.long("transaction_id"), "status" to t.str("status"),
                "invoice" to obj("base_amount" to t.long("amount"), "unique_code" to t.long("unique_code"), "total" to t.long("amount") + t.long("unique_code") + t.long("fee")),
                "payment_method" to method?.let { m -> obj("id" to m.str("id"), "code" to m.str("shortname"), "name" to m.str("name"), "shortname" to m.str("shortname"),
                    "branch" to m.str("bank_branch"), "acc_holder" to m.str("bank_acc_holder"), "acc_nbr" to (t.str("va_number") ?: m.str("bank_acc_nbr")), "is_active" to true,
                    "variable_fee" to m.get("fee_variable")?.asDouble, "fixed_fee" to m.long("fee_fixed"), "image" to m.str("image"), "payment_type" to m.str("type"),
                    "category" to m.str("category"), "is_topup" to true) },
                "timestamps" to obj("created" to t.long("created"), "expired" to t.long("expired"), "verified" to 0),
                "gopay_generate_qr_code" to null,
            )
        }
        api.get("dhuwit/v1/balance") { req ->
            if (req.user == null) return@get unauthorized
            ok(entity(obj("user_id" to uid(req)?.toLongOrNull(), "wallet_balance" to balance(req).long("balance"),
                "topup_status" to if (pendingTopUp(req) == null) "AVAILABLE" else "PENDING")))
        }
        api.get("dhuwit/v1/wallet/transactions") { req ->
            if (req.user == null) return@get unauthorized
            val days = mine("wallet_transactions", req).sortedByDescending { it.long("date") }
                .groupBy { java.time.Instant.ofEpochMilli(it.long("date")).atZone(java.time.ZoneId.of("Asia/Jakarta")).format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale("in", "ID"))) }
            val page = req.int("next", 0)
            val size = 10
            val list = days.entries.drop(page * size).take(size).map { (day, rows) ->
                obj("date" to day, "transaction_detail" to rows.map { it.copyOf().apply { remove("user_id") } })
            }
            ok(paged(list, if (days.size > (page + 1) * size) (page + 1).toString() else null))
        }
        api.post("dhuwit/v1/topup") { req ->
            if (req.user == null) return@post unauthorized
            val b = req.json()
            val amount = b.long("amount")
            val min = rules().long("min_topup")
            if (amount < min) return@post fail(400, "Minimal isi saldo Rp$min", "Minimum top-up is Rp$min")
            if (b.long("payment_method_id") <= 0) return@post fail(400, "Pilih metode pembayaran", "Choose a payment method")
            if (pendingTopUp(req) != null) return@post fail(409, "Masih ada isi saldo yang menunggu pembayaran")
            val now = System.currentTimeMillis()
            val id = Store.nextId("topups")
            val tx = Store.insert("wallet_transactions", obj("user_id" to uid(req), "name" to "Isi Saldo", "user_description" to "Isi saldo Kantong Donasimu",
                "description" to "Isi saldo Kantong Donasimu", "type" to "TOPUP", "status" to "pending", "date" to now, "amount" to amount))
            // The method's fee is paid on top; a unique code only for a manual bank transfer (as a donation's); times in epoch milliseconds.
            val method = Store.find("payment_methods", b.str("payment_method_id"))
            val t = Store.insert("topups", obj("id" to id, "user_id" to uid(req), "transaction_id" to tx.long("id"), "status" to "PENDING",
                "amount" to amount, "unique_code" to (if (method?.str("type") == "banktransfer") id * 37 % 900 + 100 else 0), "payment_method_id" to b.str("payment_method_id"),
                "fee" to (method?.let { it.long("fee_fixed") + Math.round(amount * (it.get("fee_variable")?.asDouble ?: 0.0)) } ?: 0L),
                "promo_code" to b.str("promo_code"), "created" to now, "expired" to now + rules().long("topup_expiry_hours") * 3600_000))
            // A virtual account's number: the method's prefix, the user and the top-up.
            method?.str("va_prefix")?.let { t.addProperty("va_number", it + "9" + uid(req)!!.padStart(4, '0') + id.toString().padStart(5, '0')) }
            ok(entity(topUpJson(t)))
        }
        api.get("dhuwit/v1/topup") { req ->
            if (req.user == null) return@get unauthorized
            val t = pendingTopUp(req) ?: return@get fail(404, "Tidak ada isi saldo yang menunggu pembayaran")
            ok(entity(topUpJson(t)))
        }
        api.delete("dhuwit/v1/topup") { req ->
            if (req.user == null) return@delete unauthorized
            val t = pendingTopUp(req) ?: return@delete fail(404, "Tidak ada isi saldo yang menunggu pembayaran")
            t.addProperty("status", "CANCELED")
            Store.find("wallet_transactions", t.str("transaction_id"))?.addProperty("status", "void")
            ok(entity(obj("id" to t.long("id"), "status_entity" to obj("id" to "Dibatalkan", "en" to "Canceled"))))
        }

        // Withdrawal of the balance (RefundService).
        api.get("dhuwit/v2/bank/filtered") { _ -> ok(obj("data" to Store.table("banks"), "meta" to meta(), "link" to null)) }
        api.post("dhuwit/v2/bank/account") { req ->
            val b = req.json()
            val bank = Store.find("banks", b.str("bank_code"), "code") ?: return@post fail(400, "Bank tidak ditemukan")
            val account = Store.table("bank_accounts").firstOrNull { it.str("bank_code") == bank.str("code") && it.str("bank_account_number") == b.str("bank_account_number") }
                ?: return@post fail(400, "Nomor rekening tidak ditemukan", "Account number not found")
            ok(entity(obj("bank_account_name" to account.str("bank_account_name"), "bank_account_number" to account.str("bank_account_number"),
                "bank_code" to bank.str("code"), "bank_fee" to bank.long("fee"))))
        }
        fun refund(req: ApiRequest) = mine("refunds", req).lastOrNull { it.str("status") in setOf("REQUESTED", "PROCESSED") }
        fun refundJson(r: JsonObject, req: ApiRequest) = obj("amount_requested" to r.long("amount_requested"), "fee" to r.long("fee"),
            "amount_transferred" to r.long("amount_requested") - r.long("fee"), "remaining" to balance(req).long("balance") - (if (r.str("status") == "REQUESTED") r.long("amount_requested") else 0),
            "phone_number" to req.user?.str("phone_number"), "email" to req.user?.str("email"))
        fun sendOtp(r: JsonObject, req: ApiRequest) {
            r.addProperty("otp", Store.issueOtp(req.user?.str("phone_number").orEmpty()))
        }
        api.post("dhuwit/v2/wallet/refund/request") { req ->
            if (req.user == null) return@post unauthorized
            val b = req.json()
            val amount = b.long("amount")
            val bank = Store.find("banks", b.str("bank_code"), "code") ?: return@post fail(400, "Bank tidak ditemukan")
            val min = rules().long("min_withdrawal")
            if (amount < min) return@post fail(400, "Minimal penarikan Rp$min", "Minimum withdrawal is Rp$min")
            if (amount > balance(req).long("balance")) return@post fail(400, "Saldo tidak cukup", "Insufficient balance", 151703)
            mine("refunds", req).filter { it.str("status") == "REQUESTED" }.forEach { it.addProperty("status", "CANCELED") }
            val r = Store.insert("refunds", obj("user_id" to uid(req), "bank_code" to bank.str("code"), "bank_account_number" to b.str("bank_account_number"),
                "amount_requested" to amount, "fee" to bank.long("fee"), "status" to "REQUESTED"))
            if (b.get("ignore_send_otp")?.asBoolean != true) sendOtp(r, req)
            ok(entity(refundJson(r, req)))
        }
        for (path in listOf("send-otp", "resend")) api.post("dhuwit/v2/wallet/refund/$path") { req ->
            val r = refund(req)?.takeIf { it.str("status") == "REQUESTED" } ?: return@post fail(404, "Tidak ada penarikan saldo")
            sendOtp(r, req)
            ok(entity(if (path == "send-otp") obj("send_otp_delay" to rules().long("otp_delay_seconds")) else null))
        }
        api.post("dhuwit/v2/wallet/refund/verification") { req ->
            val r = refund(req)?.takeIf { it.str("status") == "REQUESTED" } ?: return@post fail(404, "Tidak ada penarikan saldo")
            if (r.str("otp") == null || req.json().str("otp_code") != r.str("otp")) return@post fail(400, "Kode OTP salah", "Wrong OTP code")
            val wallet = balance(req)
            wallet.addProperty("balance", wallet.long("balance") - r.long("amount_requested"))
            r.addProperty("status", "PROCESSED")
            r.remove("otp")
            r.addProperty("transaction_id", Store.insert("wallet_transactions", obj("user_id" to uid(req), "name" to "Tarik Saldo", "user_description" to "Penarikan ke rekening ${r.str("bank_account_number")}",
                "description" to "Penarikan ke rekening ${r.str("bank_account_number")}", "type" to "REFUND", "status" to "pending", "date" to System.currentTimeMillis(), "amount" to -r.long("amount_requested"))).long("id"))
            ok(entity(obj("disbursement_id" to r.long("id"))))
        }
        api.get("dhuwit/v2/wallet/refund/status") { req ->
            if (req.user == null) return@get unauthorized
            val r = mine("refunds", req).lastOrNull()
            ok(entity(obj("user_id" to uid(req)?.toLongOrNull(), "disbursement_id" to r?.long("id"),
                "wallet_refund_status" to r?.str("status"), "wallet_disbursement_status" to r?.str("status")?.let { if (it == "PROCESSED") "PENDING" else it })))
        }
        api.get("dhuwit/v2/wallet/refund/detail") { req ->
            val r = refund(req) ?: return@get fail(404, "Tidak ada penarikan saldo")
            ok(entity(refundJson(r, req)))
        }
        api.get("dhuwit/v2/wallet/refund/complete/{disbursement_id}") { req ->
            val r = mine("refunds", req).firstOrNull { it.str("id") == req.param("disbursement_id") } ?: return@get fail(404, "Penarikan tidak ditemukan")
            ok(entity(refundJson(r, req)))
        }
        api.post("dhuwit/v2/wallet/refund/cancel") { req ->
            val r = mine("refunds", req).firstOrNull { it.str("id") == req.json().str("disbursement_id") && it.str("status") in setOf("REQUESTED", "PROCESSED") }
                ?: return@post fail(404, "Penarikan tidak ditemukan")
            if (r.str("status") == "PROCESSED") balance(req).let { it.addProperty("balance", it.long("balance") + r.long("amount_requested")) }
            Store.find("wallet_transactions", r.str("transaction_id"))?.addProperty("status", "void")
            r.addProperty("status", "CANCELED")
            ok(entity(obj("success" to true)))
        }

        // Auto top-up (TopUpWalletRemoteDataSourceImpl, Ktor).
        fun quote(amount: Long, m: JsonObject): JsonObject {
            val fee = Math.ceil(amount * m.get("fee_variable").asDouble / 100).toLong() + m.long("fee_fixed")
            return obj("base_amount" to amount.toDouble(), "bank_charge_fee" to fee.toDouble(), "total_amount" to (amount + fee).toDouble(),
                "payment_method" to obj("id" to m.long("id"), "name" to m.str("name"), "type" to m.str("type"), "category" to m.str("category"),
                    "fee_variable" to m.get("fee_variable").asDouble, "fee_fixed" to m.long("fee_fixed").toDouble(), "image" to m.str("image")))
        }
        api.post("dhuwit/v1/auto-topup/calculate") { req ->
            val b = req.json()
            val amount = b.long("amount")
            val ids = b.getAsJsonArray("payment_method_id")?.map { it.asString }.orEmpty()
            val min = rules().long("min_auto_topup")
            if (amount < min) return@post ktor(emptyList(), 400, "Minimal isi saldo otomatis Rp$min")
            ok(obj("response_code" to "200", "response_desc" to obj("en" to "OK", "id" to "Berhasil"),
                "data" to ids.mapNotNull { Store.find("auto_topup_methods", it) }.map { quote(amount, it) }))
        }
        api.get("dhuwit/v1/auto-topup/plan") { req ->
            if (req.user == null) return@get ktor(emptyList(), 401, "Silakan masuk terlebih dahulu")
            ktor(mine("auto_topup_plans", req).filter { it.str("status") == "ACTIVE" }.map { p ->
                val m = Store.find("auto_topup_methods", p.str("payment_method_id")) ?: JsonObject()
                val q = quote(p.long("amount"), m)
                obj("plan_reference_id" to p.str("plan_reference_id"),
                    "schedule" to obj("interval" to p.str("interval"), "effective_run_date" to p.long("effective_run_date").toInt(), "next_execution_at" to p.str("next_execution_at")),
                    "payment_method_detail" to obj("id" to m.long("id").toInt(), "name" to m.str("name"), "fee_variable" to m.get("fee_variable")?.asFloat,
                        "fee_fixed" to m.long("fee_fixed").toInt(), "image" to m.str("image"), "type" to m.str("type")),
                    "invoice" to obj("base_amount" to p.long("amount").toInt(), "bank_charge_fee" to q.long("bank_charge_fee").toInt(), "total" to q.long("total_amount").toInt()))
            })
        }
        api.post("dhuwit/v1/auto-topup/plan") { req ->
            if (req.user == null) return@post ktor(emptyList(), 401, "Silakan masuk terlebih dahulu")
            val b = req.json()
            val min = rules().long("min_auto_topup")
            if (b.long("amount") < min) return@post ktor(emptyList(), 400, "Minimal isi saldo otomatis Rp$min")
            val methodId = b.long("payment_method_id").takeIf { it != 0L }
                ?: Store.table("auto_topup_methods").firstOrNull { it.str("type") == "direct-debit" }?.long("id")
            if (mine("auto_topup_plans", req).any { it.str("status") == "ACTIVE" }) return@post ktor(emptyList(), 409, "Isi saldo otomatis sudah aktif")
            val ref = "ATP-" + Store.nextId("auto_topup_plans")
            val interval = b.str("interval").orEmpty()
            val day = b.long("effective_run_date")
            val today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta"))
            val next = when (interval.lowercase()) {
                "month" -> today.withDayOfMonth(day.coerceIn(1, 28).toInt()).let { if (it.isAfter(today)) it else it.plusMonths(1) }
                "week" -> today.plusDays(((day - today.dayOfWeek.value + 7) % 7).let { if (it == 0L) 7 else it })
                else -> today.plusDays(1)
            }
            val p = Store.insert("auto_topup_plans", obj("user_id" to uid(req), "plan_reference_id" to ref, "interval" to interval,
                "effective_run_date" to day, "amount" to b.long("amount"), "payment_method_id" to methodId, "gopay_account" to b.getAsJsonObject("gopay")?.str("account_id"),
                "next_execution_at" to next.atTime(java.time.LocalTime.parse(rules().str("auto_topup_run_time"))).atZone(java.time.ZoneId.of("Asia/Jakarta")).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME), "status" to "PENDING"))
            // Linking the GoPay account or the bank's direct debit is done outside the app: the plan waits for it, unless
            // it pays from a GoPay account that the user has already linked.
            val linked = Store.table("gopay_accounts").any { it.str("user_id") == uid(req) && it.str("account_status") == "ACTIVE" && it.str("account_id") == p.str("gopay_account") }
            if (linked) p.addProperty("status", "ACTIVE")
            ktor(listOf(obj("id" to p.str("id"), "status" to p.str("status"),
                "activation_link_url" to (b.str("success_return_url") ?: "${ApiServer.baseUrl}/dhuwit/v1/auto-topup/plan/$ref/activate"),
                "plan_reference_id" to ref)))
        }
        api.get("dhuwit/v1/auto-topup/stop-reasons") { _ -> ktor(Store.table("auto_topup_stop_reasons")) }
        api.put("dhuwit/v1/auto-topup/plan/{ref}") { req ->
            val p = mine("auto_topup_plans", req).firstOrNull { it.str("plan_reference_id") == req.param("ref") && it.str("status") != "STOPPED" }
                ?: return@put ktor(emptyList(), 404, "Isi saldo otomatis tidak ditemukan")
            val reason = req.json().str("reason")
            if (Store.find("auto_topup_stop_reasons", reason, "code") == null) return@put ktor(emptyList(), 400, "Alasan tidak dikenal")
            p.addProperty("status", "STOPPED")
            p.addProperty("stop_reason", reason)
            ktor(emptyList())
        }

        // EvsaZa: the programs and the user's schedules (EvsaZaService).
        fun category(id: String?) = Store.find("evsaza_categories", id)
        api.get("katresnan/v1/auto-donation/programs") { _ ->
            val cats = Store.table("evsaza_categories")
            ok(entity(obj("banner" to Store.table("evsaza_banners").firstOrNull(),
                "programs" to cats.groupBy { it.str("program") }.map { (title, rows) ->
                    obj("title" to title, "categories" to rows.map { obj("id" to it.long("id"), "code" to it.str("code"), "title" to it.str("title"), "icon" to it.str("icon"), "desc" to it.str("desc")) })
                })))
        }
        api.get("katresnan/v1/donation/automate/categories/{category_id}") { req ->
            val c = category(req.param("category_id")) ?: return@get fail(404, "Program tidak ditemukan")
            ok(entity(obj("id" to c.str("id"), "title" to c.str("title"), "code" to c.str("code"), "icon" to c.str("icon"), "desc" to c.str("desc"),
                "interval" to c.str("interval"), "additional_info" to c.str("additional_info"), "default_run_time" to c.str("default_run_time"),
                "default_run_day" to c.str("default_run_day"), "is_customizable_time" to c.get("is_customizable_time")?.asBoolean)))
        }
        api.get("katresnan/v1/auto-donation/campaign-categories") { _ ->
            ok(obj("data" to Store.table("categories").map { obj("id" to it.long("id"), "name" to it.str("title"), "slug" to it.str("slug"), "icon" to it.str("image_png")) },
                "meta" to meta(), "link" to null))
        }
        fun campaignJson(c: JsonObject?) = c?.let {
            val campaigner = Store.find("campaigners", it.str("campaigner_id"))
            obj("id" to it.long("id"), "title" to it.str("title"), "image" to it.str("image"),
                "zenlavio_type" to campaigner?.str("type"), "zenlavio" to campaigner?.str("name"),
                "zenlavio_is_verified" to campaigner?.get("is_verified")?.asBoolean, "days_remaining" to it.str("days_remaining")?.toIntOrNull(),
                "remaining_fund" to it.long("remaining_fund"), "donation_percentage" to it.str("donation_percentage")?.toFloatOrNull(),
                "request_userdata" to (it.get("request_userdata")?.asBoolean ?: false))
        }
        api.get("katresnan/v1/auto-donation/campaigns/categories/{category_id}") { req ->
            val rows = Store.table("campaigns").filter { it.get("is_open_for_donation")?.asBoolean != false && it.str("category_id") == req.param("category_id") }
            val page = req.int("next", 0)
            ok(paged(rows.drop(page * 10).take(10).map { campaignJson(it) }, if (rows.size > (page + 1) * 10) (page + 1).toString() else null))
        }
        fun schedules(req: ApiRequest) = mine("evsaza_schedules", req)
        fun intervalDetail(s: JsonObject) = when (s.str("interval")) {
            "DAILY" -> "Setiap hari, ${s.str("run_time")}"
            "WEEKLY" -> "Setiap ${s.str("run_day")?.let { Store.find("evsaza_days", it, "code")?.str("name") ?: it }}, ${s.str("run_time")}"
            "MONTHLY" -> "Setiap tanggal ${s.long("run_date")}, ${s.str("run_time")}"
            else -> s.str("interval").orEmpty()
        }
        fun scheduleTitle(s: JsonObject) = s.str("campaign_id")?.let { Store.find("campaigns", it)?.str("title") } ?: category(s.str("category_id"))?.str("title")
        api.get("katresnan/v1/auto-donation/schedules/types/{type}") { req ->
            if (req.user == null) return@get unauthorized
            val type = req.param("type")
            val filter = req.query["filter"]
            val rows = schedules(req).filter { if (type == "campaign") it.str("campaign_id") != null else it.str("category_id") != null }
                .filter { when (filter) { "active" -> it.str("status") == "ACTIVE"; "inactive" -> it.str("status") != "ACTIVE"; else -> true } }
                .sortedByDescending { it.long("id") }
            val page = req.int("next", 0)
            val size = req.int("limit", 10)
            val list = rows.drop(page * size).take(size).map { s ->
                obj("id" to s.long("id"), "title" to scheduleTitle(s), "status" to s.str("status"), "interval" to s.str("interval"),
                    "interval_detail" to intervalDetail(s), "amount" to s.long("amount"),
                    "payment_method_image" to Store.find("payment_methods", s.str("payment_method_id"))?.str("image"),
                    "image" to (s.str("campaign_id")?.let { Store.find("campaigns", it)?.str("image") } ?: category(s.str("category_id"))?.str("icon")))
            }
            ok(paged(listOf(obj("total_schedules" to rows.size, "schedule_list" to list)), if (rows.size > (page + 1) * size) (page + 1).toString() else null))
        }
        api.get("katresnan/v1/auto-donation/schedules/joined") { req ->
            ok(entity(obj("is_joined" to schedules(req).any { it.str("status") == "ACTIVE" })))
        }
        api.get("katresnan/v1/auto-donation/users/status") { req ->
            if (req.user == null) return@get unauthorized
            val all = schedules(req)
            ok(entity(obj("evsaza_status" to when { all.any { it.str("status") == "ACTIVE" } -> "ACTIVE"; all.isEmpty() -> "NEW_USER"; else -> "INACTIVE" })))
        }
        api.get("katresnan/v1/auto-donation/stop-reasons") { _ -> ok(obj("data" to Store.table("evsaza_stop_reasons"), "meta" to meta(), "link" to null)) }
        fun scheduleOf(req: ApiRequest) = schedules(req).firstOrNull { it.str("id") == req.param("schedule_id") }
        api.get("katresnan/v1/auto-donation/schedules/{schedule_id}") { req ->
            val s = scheduleOf(req) ?: return@get fail(404, "Jadwal tidak ditemukan")
            val method = Store.find("payment_methods", s.str("payment_method_id"))
            val c = category(s.str("category_id"))
            ok(entity(obj("id" to s.long("id"), "status" to s.str("status"), "interval" to s.str("interval"), "run_day" to s.str("run_day"),
                "run_date" to s.str("run_date")?.toIntOrNull(), "run_time" to s.str("run_time"), "amount" to s.long("amount"),
                "payment_method" to method?.let { obj("id" to it.long("id"), "name" to it.str("name")) },
                "share_userdata_agreement" to s.get("share_userdata_agreement")?.asBoolean,
                "campaign" to campaignJson(s.str("campaign_id")?.let { Store.find("campaigns", it) }),
                "category" to c?.let { obj("title" to it.str("title"), "code" to it.str("code"), "is_customizable_time" to it.get("is_customizable_time")?.asBoolean) })))
        }
        fun minimum(interval: String?, categoryId: String?) =
            (category(categoryId) ?: Store.table("evsaza_categories").first()).long("minimum_${interval.orEmpty().lowercase()}").takeIf { it > 0 } ?: rules().long("min_evsaza")
        fun applySchedule(s: JsonObject, b: JsonObject) {
            for (key in listOf("interval", "amount", "run_time", "run_day", "run_date", "is_anonymous", "payment_method_id", "share_userdata_agreement", "time_location"))
                b.get(key)?.let { s.add(key, it) }
        }
        fun firstSchedule(s: JsonObject) = obj("id" to s.long("id"), "interval" to s.str("interval"), "first_donation_at" to nextRun(s))
        api.post("katresnan/v1/auto-donation/schedules") { req ->
            if (req.user == null) return@post unauthorized
            val b = req.json()
            val categoryId = b.str("category_id")
            val campaignId = b.str("campaign_id")
            if (categoryId == null && campaignId == null) return@post fail(400, "Program atau galang dana wajib diisi")
            if (categoryId != null && category(categoryId) == null) return@post fail(404, "Program tidak ditemukan")
            val min = minimum(b.str("interval"), categoryId)
            if (b.long("amount") < min) return@post fail(400, "Nominal minimal Rp$min", "Minimum amount is Rp$min")
            if (schedules(req).any { it.str("status") == "ACTIVE" && (categoryId != null && it.str("category_id") == categoryId || campaignId != null && it.str("campaign_id") == campaignId) })
                return@post fail(409, "Donasi otomatis ini sudah aktif")
            val s = obj("user_id" to uid(req), "category_id" to categoryId, "campaign_id" to campaignId, "status" to "ACTIVE", "created" to System.currentTimeMillis())
            applySchedule(s, b)
            Store.insert("evsaza_schedules", s)
            ok(entity(firstSchedule(s)))
        }
        api.put("katresnan/v1/auto-donation/schedules/{schedule_id}/enable") { req ->
            val s = scheduleOf(req) ?: return@put fail(404, "Jadwal tidak ditemukan")
            val b = req.json()
            val min = minimum(b.str("interval"), s.str("category_id"))
            if (b.long("amount") < min) return@put fail(400, "Nominal minimal Rp$min", "Minimum amount is Rp$min")
            applySchedule(s, b)
            s.addProperty("status", "ACTIVE")
            s.remove("stop_reason_id")
            ok(entity(firstSchedule(s)))
        }
        api.put("katresnan/v1/auto-donation/schedules/{schedule_id}/disable") { req ->
            val s = scheduleOf(req) ?: return@put fail(404, "Jadwal tidak ditemukan")
            val reason = Store.find("evsaza_stop_reasons", req.json().str("stop_reason_id")) ?: return@put fail(400, "Alasan berhenti tidak dikenal")
            s.addProperty("status", reason.str("status") ?: "CANCELED")
            s.addProperty("stop_reason_id", reason.long("id"))
            ok(entity(obj("success" to true)))
        }
        api.put("katresnan/v1/auto-donation/schedules/{schedule_id}") { req ->
            val s = scheduleOf(req) ?: return@put fail(404, "Jadwal tidak ditemukan")
            val b = req.json()
            val min = minimum(b.str("interval"), s.str("category_id"))
            if (b.long("amount") < min) return@put fail(400, "Nominal minimal Rp$min", "Minimum amount is Rp$min")
            applySchedule(s, b)
            ok(entity())
        }
        api.get("katresnan/v1/auto-donation/categories/{category_id}/check-opt-in") { req ->
            ok(entity(obj("schedule_id" to schedules(req).firstOrNull { it.str("category_id") == req.param("category_id") && it.str("status") == "ACTIVE" }?.long("id"))))
        }
        fun campaignSchedule(req: ApiRequest): ApiResponse {
            val c = Store.find("campaigns", req.param("campaign_id")) ?: return fail(404, "Galang dana tidak ditemukan")
            val s = schedules(req).lastOrNull { it.str("campaign_id") == c.str("id") }
            val intervals = listOf("daily", "weekly", "monthly").associate { i ->
                "${i}_interval" to obj("is_enabled" to (Store.table("evsaza_categories").first().long("minimum_$i") > 0), "minimum_amount" to minimum(i, null))
            }
            return ok(entity(obj("id" to s?.long("id"), "title" to c.str("title"), "status" to s?.str("status"), "interval" to s?.str("interval"),
                "run_day" to s?.str("run_day"), "run_date" to s?.str("run_date")?.toIntOrNull(), "run_time" to s?.str("run_time"), "amount" to s?.long("amount"),
                "payment_method_id" to s?.str("payment_method_id")?.toIntOrNull(), "share_userdata_agreement" to s?.get("share_userdata_agreement")?.asBoolean,
                *intervals.map { it.key to it.value }.toTypedArray())))
        }
        api.get("katresnan/v1/auto-donation/schedules/campaigns/{campaign_id}") { req -> campaignSchedule(req) }
        api.get("katresnan/v1/auto-donation/campaigns/{campaign_id}/schedule") { req -> campaignSchedule(req) }
        api.get("katresnan/v1/donation/automate") { req ->
            if (req.user == null) return@get unauthorized
            // A user with no program schedule is not enabled: the app then offers the programs; the detail is the
            // first program's default schedule at its minimum.
            val s = schedules(req).lastOrNull { it.str("category_id") != null }
                ?: Store.table("evsaza_categories").first().let { d -> obj("id" to req.user?.str("secondary_id"), "category_id" to d.str("id"), "status" to "NEW_USER",
                    "interval" to d.str("interval"), "run_time" to d.str("default_run_time"), "amount" to minimum(d.str("interval"), d.str("id"))) }
            val c = category(s.str("category_id"))
            val active = s.str("status") == "ACTIVE"
            // A paused schedule stays enabled (the app shows it inactive); a stopped one or none offers the programs.
            ok(entity(obj("secondary_id" to s.str("id"), "enabled" to (active || s.str("status") == "PAUSED"),
                "detail" to obj("interval" to s.str("interval"), "time" to s.str("run_time"), "amount" to s.long("amount"), "category" to c?.str("code"),
                    "category_title" to c?.str("title"), "category_icon" to c?.str("icon"), "category_desc" to c?.str("desc"),
                    "additional_info" to c?.str("additional_info"), "is_customizable_time" to c?.get("is_customizable_time")?.asBoolean),
                "user_status" to obj("code" to if (active) "ACTIVE" else "INACTIVE", "description" to if (active) "Aktif" else "Tidak aktif"))))
        }
    }

    /** The next run of schedule [s] after now in Jakarta time, as an ISO instant with its offset (the app parses an Instant). */
    private fun nextRun(s: JsonObject): String {
        val zone = java.time.ZoneId.of("Asia/Jakarta")
        val now = java.time.LocalDateTime.now(zone)
        val time = runCatching { java.time.LocalTime.parse(s.get("run_time")?.asString.orEmpty().take(5)) }.getOrDefault(java.time.LocalTime.of(8, 0))
        var next = now.toLocalDate().atTime(time)
        when (s.get("interval")?.asString) {
            "WEEKLY" -> runCatching { java.time.DayOfWeek.valueOf(s.get("run_day").asString) }.getOrNull()?.let { d ->
                while (next.dayOfWeek != d || !next.isAfter(now)) next = next.plusDays(1)
            }
            "MONTHLY" -> {
                val date = (s.get("run_date")?.asString?.toIntOrNull() ?: 1).coerceIn(1, 28)
                next = next.withDayOfMonth(date)
                if (!next.isAfter(now)) next = next.plusMonths(1)
            }
            else -> if (!next.isAfter(now)) next = next.plusDays(1)
        }
        return next.atZone(zone).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
