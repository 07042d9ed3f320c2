// Part of the API stand-in (see ApiServer.kt and ContentArea.kt, which adds these routes): the insurance endpoints,
// written from the app's insurance.api interfaces (InsuranceMembershipApi, SalingJagaApi, TermAndConditionApi,
// TotalActiveMembersApi) and insurance.service.data.SalingJagaService. Tables: insurance_products (the PA product and
// its tabarru), insurance_channels (payment channels), insurance_memberships (life-insurance members),
// insurance_identities (the insured people of a user), insurance_terms, privacy_policies, privacy_agreements and
// pa_purchases. A purchase's payment is billing: it stays unpaid ("PENDING"); only a test may set it paid. Its payment
// deadline is in epoch milliseconds, as the payment instructions format it.
package server

import com.google.gson.JsonObject
import server.ContentArea.envelope
import server.ContentArea.s
import server.ContentArea.userId

object ContentAreaInsurance {
    private const val SJ = "saling-jaga-api"

    private fun product() = Store.table("insurance_products").first()

    private fun channel(id: String?): JsonObject? =
        Store.table("insurance_channels").firstNotNullOfOrNull { g -> g.getAsJsonArray("channels").map { it.asJsonObject }.firstOrNull { s(it, "id") == id } }

    /** The token that the life-insurance and Kitajaga web pages are opened with: one per user and server. */
    private fun exchangeToken(req: ApiRequest, server: String): ApiResponse {
        val user = userId(req) ?: return error(401, "Silakan masuk dahulu")
        val row = Store.table("insurance_tokens").firstOrNull { s(it, "user_id") == user && s(it, "server") == server }
            ?: Store.insert("insurance_tokens", obj("user_id" to user, "server" to server, "access_token" to "$server-" + java.util.UUID.randomUUID()))
        return envelope(listOf(obj("access_token" to s(row, "access_token"), "expires_in" to 3600, "refresh_token" to null)))
    }

    private fun purchaseDetail(p: JsonObject) = obj(
        "total" to s(p, "total"), "amount" to s(p, "amount"), "fee" to s(p, "fee"), "variable_fee" to (s(p, "variable_fee") ?: "0"),
        "channel_img_url" to s(p, "channel_img_url"), "channel_name" to s(p, "channel_name"),
        // the purchase's status in the app's words (ViewStartedCoroutine, FetchPurchaseDetailCoroutine): success, pending
        "status" to when (val status = s(p, "status")) { "PAID" -> "success"; else -> status?.lowercase() },
        "expired_at" to p.get("expired_at").asLong, "paid_at" to p.get("paid_at")?.takeIf { !it.isJsonNull }?.asLong,
        "created_at" to p.get("created_at").asLong, "period" to p.get("period")?.takeIf { !it.isJsonNull }?.asInt, "period_unit" to s(product(), "period_unit"),
        "va" to p.get("va"), "e_wallet" to null,
    )

    fun routes(api: Routes) {
        api.get("ktbslifepayment/public/v1/available-channel-options") { _ -> envelope(Store.table("insurance_channels")) }
        api.get("ktbslifemembership/private/v1/status") { req ->
            val user = userId(req) ?: return@get error(401, "Silakan masuk dahulu")
            // The status in the app's names (MembershipStatus: membership-active, membership-grace-period, ...).
            envelope(Store.table("insurance_memberships").filter { s(it, "user_id") == user }
                .map { row -> row.deepCopy().apply { addProperty("status", "membership-" + s(row, "status")) } })
        }
        api.get("ktbslifeaccount/public/v1/exchange-token") { req -> exchangeToken(req, "life") }
        api.get("account/public/v1/exchange-token") { req -> exchangeToken(req, "kitajaga") }
        api.get("public/v2/saling-jaga/get-total-active") { _ ->
            envelope(listOf(obj("total_active" to Store.table("insurance_memberships").count { s(it, "status") == "active" })))
        }
        api.get("kuncen/value/product/insurance/key/snk-pa-individu") { _ ->
            envelope(listOf(obj("value" to Store.table("insurance_terms"))))
        }
        api.get("$SJ/public/v1/pa/tabarru") { _ -> envelope(listOf(obj("tabarru" to product().get("tabarru").asLong))) }
        api.get("$SJ/private/v1/identities") { req ->
            val user = userId(req) ?: return@get error(401, "Silakan masuk dahulu")
            envelope(Store.table("insurance_identities").filter { s(it, "user_id") == user })
        }
        api.get("$SJ/private/v1/reward-pa/register/status") { req ->
            val user = userId(req) ?: return@get error(401, "Silakan masuk dahulu")
            val registered = Store.table("insurance_identities").any { s(it, "user_id") == user }
            envelope(listOf(obj("is_register" to registered, "user_consent_page" to !registered, "identity_page" to !registered)))
        }
        api.get("$SJ/public/v1/privacy-policy/{id}/content") { req ->
            val row = Store.find("privacy_policies", req.param("id")) ?: return@get error(404, "Kebijakan privasi tidak ditemukan")
            envelope(listOf(row))
        }
        api.get("$SJ/private/v1/privacy-policy/{id}/agreement") { req ->
            val user = userId(req) ?: return@get error(401, "Silakan masuk dahulu")
            envelope(Store.table("privacy_agreements").filter { s(it, "user_id") == user && s(it, "policy_id") == req.param("id") })
        }
        api.post("$SJ/private/v1/pa/riplay/personal/generate") { req ->
            userId(req) ?: return@post error(401, "Silakan masuk dahulu")
            val nik = req.param("nik").orEmpty()
            if (nik.length != 16) return@post envelope(emptyList<Any>(), status = 422, desc = "NIK harus 16 digit")
            envelope(listOf(obj("filename" to "riplay-$nik.pdf", "expiry" to System.currentTimeMillis() / 1000 + 3600)))
        }
        // Any filename gets a 200 answer whose body is one line of text labelled application/pdf,
        // not a PDF document, and no file made by the generate route above is looked up or
        // checked.
        api.get("$SJ/private/v1/pa/riplay/personal/download/{filename}") { req ->
            ApiResponse(200, "RIPLAY ${req.param("filename")}", "application/pdf")
        }
        api.post("$SJ/private/v1/pa/purchase") { req ->
            val user = userId(req) ?: return@post error(401, "Silakan masuk dahulu")
            val body = req.json()
            val missing = listOf("nik", "fullname", "place_of_birth", "date_of_birth", "channel_id", "campaign_id").filter { s(body, it).isNullOrBlank() }
            if (missing.isNotEmpty()) return@post envelope(emptyList<Any>(), status = 422, desc = "Data belum lengkap: ${missing.joinToString()}")
            if (s(body, "terms").isNullOrBlank()) return@post envelope(emptyList<Any>(), status = 422, desc = "Masa perlindungan kosong")
            val channel = channel(s(body, "channel_id")) ?: return@post error(400, "Metode pembayaran tidak dikenal")
            val amount = body.get("amount")?.asLong?.takeIf { it > 0 } ?: product().get("tabarru").asLong
            val fee = (channel.get("fixed_fee")?.asLong ?: 0L) + Math.round(amount * (channel.get("percentage_fee")?.asDouble ?: 0.0) / 100)
            val id = Store.nextId("pa_purchases")
            val now = System.currentTimeMillis() / 1000
            val row = Store.insert("pa_purchases", obj(
                "id" to id, "user_id" to user, "campaign_id" to s(body, "campaign_id"), "nik" to s(body, "nik"), "fullname" to s(body, "fullname"), "period" to s(body, "terms")?.toIntOrNull(),
                "vendor_transaction_id" to id.toString(), "idempotency_key" to "idem-$id-$user",
                "amount" to amount.toString(), "fee" to fee.toString(), "total" to (amount + fee).toString(),
                "variable_fee" to (channel.get("percentage_fee")?.asBigDecimal ?: java.math.BigDecimal.ZERO).stripTrailingZeros().toPlainString(),
                "channel_name" to s(channel, "name"), "channel_img_url" to s(channel, "img_url"),
                "va" to obj("number" to "8808" + s(body, "nik")!!.takeLast(8), "type" to 1, "expired_at" to ((now + 86_400) * 1000).toString()),
                "status" to "PENDING", "created_at" to now, "expired_at" to (now + 86_400) * 1000, "paid_at" to null,
            ))
            envelope(listOf(obj(
                "idempotency_key" to s(row, "idempotency_key"), "total" to s(row, "total"), "amount" to s(row, "amount"), "fee" to s(row, "fee"),
                "variable_fee" to s(row, "variable_fee"), "transaction_id" to s(row, "vendor_transaction_id"), "channel_name" to s(row, "channel_name"),
                "channel_img_url" to s(row, "channel_img_url"), "va" to row.get("va"), "e_wallet" to null,
            )))
        }
        api.get("$SJ/private/v1/pa/purchase/pending") { req ->
            val user = userId(req) ?: return@get error(401, "Silakan masuk dahulu")
            envelope(Store.table("pa_purchases").filter { s(it, "user_id") == user && s(it, "campaign_id") == req.param("campaign-id") && s(it, "status") == "PENDING" }
                .map { obj("user_id" to user, "campaign_id" to s(it, "campaign_id"), "vendor_transaction_id" to s(it, "vendor_transaction_id"), "amount" to s(it, "total")?.toLong()) })
        }
        api.get("$SJ/private/v1/pa/purchase") { req ->
            val user = userId(req) ?: return@get error(401, "Silakan masuk dahulu")
            val row = Store.table("pa_purchases").firstOrNull {
                // each request sends an idempotency key of its own (PurchaseDetailUseCase): the transaction id names the purchase;
                // the insurance success page, which holds only the purchase's idempotency key, sends that in its place
                s(it, "user_id") == user && req.param("vendor-transaction-id") in listOf(s(it, "vendor_transaction_id"), s(it, "idempotency_key"))
            } ?: return@get error(404, "Transaksi tidak ditemukan")
            envelope(listOf(purchaseDetail(row)))
        }
        api.get("$SJ/public/v1/pa/purchase/success/count") { req ->
            envelope(listOf(obj("count" to Store.table("pa_purchases").count { s(it, "campaign_id") == req.param("campaign-id") && s(it, "status") == "PAID" })))
        }
        api.get("$SJ/public/v1/pa/purchase/success") { req ->
            val paid = Store.table("pa_purchases").filter { s(it, "campaign_id") == req.param("campaign-id") && s(it, "status") == "PAID" }
                .sortedByDescending { it.get("paid_at").asLong }
            envelope(paid.drop(req.int("offset", 0)).take(req.int("limit", 10)).map {
                val u = Store.find("users", s(it, "user_id"))
                obj("avatar" to u?.let { x -> s(x, "avatar") }, "fullname" to s(it, "fullname"), "amount" to s(it, "amount"),
                    "paid_at" to s(it, "paid_at"), "vendor_transaction_id" to s(it, "vendor_transaction_id"), "user_id" to s(it, "user_id"))
            })
        }
    }
}
