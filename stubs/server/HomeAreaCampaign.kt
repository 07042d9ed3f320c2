// Part of the API stand-in (see ApiServer.kt and HomeArea.kt): a campaign's detail and its pages (story, funds, donors,
// fundraisers, updates, disbursements, budget, patient data) and the initiative pages, written from the app's
// app.campaign.api.CampaignApi and InitiativeApi and their response classes, answered from the Store.
package server

import com.google.gson.JsonObject
import server.HomeArea.bool
import server.HomeArea.campaign
import server.HomeArea.campaignerOf
import server.HomeArea.campaigns
import server.HomeArea.categoryOf
import server.HomeArea.envelope
import server.HomeArea.int
import server.HomeArea.long
import server.HomeArea.paged
import server.HomeArea.slice
import server.HomeArea.str
import server.HomeArea.url

/**
 * Serves the campaign and initiative-page GET routes registered through `routes`, answering each
 * request from `Store` rows. Every handler first resolves its owner: a campaign by the `id` or
 * `campaign_id` path parameter, or an initiative by id and then by slug. If no owner is found, it
 * returns a 404 error. The handler then builds JSON with `obj` and wraps it in `envelope`, or in
 * `paged` with the next offset from `slice`. Fund figures are all derived from
 * `donation_received`, the summed disbursement amounts and a fee taken as `fee_percentage` of the
 * received total. List pages take 10 rows, or `limit` where the route reads it.
 */
object HomeAreaCampaign {
    fun routes(api: Routes) {
        api.get("kampanye/campaigns/{id}") { req -> withCampaign(req) { envelope(listOf(detail(it))) } }
        api.get("kampanye/v2/campaigns/{id}/fund") { req ->
            withCampaign(req) { c ->
                val disbursed = disbursed(c)
                envelope(listOf(obj(
                    "collected_fund" to c.long("donation_received"), "disbursed_fund" to disbursed,
                    "remaining_fund" to c.long("donation_received") - disbursed - fee(c), "platform_fee" to fee(c), "bank_charge_fee" to 0,
                    "is_islamic_campaign" to (c.str("donation_type") != "regular"), "disclaimer_text" to disclaimer(),
                )))
            }
        }
        api.get("kampanye/campaigns/{campaign_id}/fund-recap") { req ->
            withCampaign(req) { c ->
                val disbursed = disbursed(c)
                envelope(listOf(obj(
                    "campaign_category_id" to c.int("category_id"), "disbursed_fund" to disbursed,
                    "disbursed_count" to rowsOf("disbursements", c).size, "remaining_fund" to c.long("donation_received") - disbursed - fee(c),
                    "disclaimer_text" to disclaimer(), "donation_count" to c.int("donation_count"),
                    "donor_count" to c.int("donation_count"), "donation_amount" to c.long("donation_received"),
                    "donation_net_amount" to c.long("donation_received") - fee(c), "platform_fee" to fee(c), "bank_charge_fee" to 0, "third_party_fee" to 0,
                )))
            }
        }
        api.get("kampanye/campaigns/{id}/fund-usage") { req ->
            withCampaign(req) { c ->
                val got = c.long("donation_received").coerceAtLeast(1)
                val disbursed = disbursed(c)
                fun item(label: String, value: Long, type: String) = obj("label" to label, "value" to value, "data_test_id" to type, "type" to type)
                paged(listOf(obj(
                    "fund_details" to listOf(
                        obj("percentage" to (disbursed * 100 / got).toInt(), "items" to listOf(item("Sudah dicairkan", disbursed, "disbursed"))),
                        obj("percentage" to (fee(c) * 100 / got).toInt(), "items" to listOf(item("Biaya platform", fee(c), "platform_fee"))),
                        obj("percentage" to ((got - disbursed - fee(c)) * 100 / got).toInt(), "items" to listOf(item("Belum dicairkan", got - disbursed - fee(c), "remaining"))),
                    ),
                    "disclaimer_text" to disclaimer(),
                )), null)
            }
        }
        api.get("kampanye/campaigns/{campaign_id}/donations") { req ->
            withCampaign(req) { c ->
                val rows = rowsOf("donors", c).let { d -> if (req.param("sort") == "amount") d.sortedByDescending { it.long("amount") } else d.sortedByDescending { it.long("verified") } }
                val (page, next) = slice(rows, req.param("next")?.toIntOrNull() ?: 0, 10)
                paged(page.map {
                    obj("id" to it.str("id"), "is_anonymous" to it.bool("is_anonymous"), "amount" to it.long("amount"), "verified" to it.long("verified"),
                        "on_behalf_of" to it.str("on_behalf_of").ifEmpty { null }, "is_wakaf_donation" to (c.str("donation_type") == "wakaf"),
                        "user" to obj("secondary_id" to it.str("user_secondary_id"), "name" to it.str("name"), "avatar" to url(it.str("avatar"))))
                }, next)
            }
        }
        api.get("kampanye/medical/{id}") { req ->
            withCampaign(req) { c ->
                val m = Store.find("patients", c.str("id"), "campaign_id") ?: return@withCampaign error(404, "Data pasien tidak ada")
                val cp = campaignerOf(c)
                envelope(listOf(obj(
                    "zenlavio_medical_type" to m.str("medical_type"), "patient_name" to m.str("patient_name"), "patient_diagnosis" to m.str("diagnosis"),
                    "patient_verification_status" to m.str("verification_status"), "beneficiary_name" to m.str("beneficiary_name"),
                    "is_beneficiary_bank_account_verified" to m.bool("is_beneficiary_bank_account_verified"), "fund_intermediator_name" to cp.str("name"),
                    "is_intermediator_bank_account_verified" to cp.bool("is_verified"),
                    "patient_treatment" to obj("zenlavio_name" to cp.str("name"), "zenlavio_secondary_id" to cp.str("secondary_id")),
                    "patient_and_beneficiary_status" to m.str("patient_and_beneficiary_status"), "is_show_patient_section" to true, "is_show_beneficiary_section" to true,
                    "family_card_status" to m.str("family_card_status"),
                )))
            }
        }
        api.get("kampanye/campaigns/{id}/fundraisers") { req ->
            withCampaign(req) { c ->
                val (page, next) = slice(fundraisers(c), req.param("next_token")?.toIntOrNull() ?: 0, 10)
                paged(page.map {
                    obj("id" to it.str("id"), "title" to it.str("title"), "short_url" to it.str("short_url"), "donation_count" to it.int("donation_count"),
                        "total_donation" to it.long("donation_received"), "zenlavio_name" to campaignerOf(it).str("name"), "zenlavio_avatar" to url(campaignerOf(it).str("avatar")))
                }, next)
            }
        }
        api.get("kampanye/campaigns/{campaign_id}/fundraisers/count") { req -> withCampaign(req) { envelope(listOf(obj("fundraiser_count" to fundraisers(it).size))) } }
        api.get("kampanye/campaigns/{id}/rab") { req ->
            withCampaign(req) { c ->
                val items = rowsOf("budget_items", c)
                if (!c.bool("rab_exist")) return@withCampaign envelope(emptyList<Any>())
                envelope(listOf(obj(
                    "funding_target" to c.long("donation_target"), "total_rab" to items.sumOf { it.long("amount") },
                    "have_many_beneficiaries" to (items.size > 2), "many_beneficiaries_amount" to items.size,
                    "rab_list" to items.map { obj("id" to it.str("id"), "type_id" to it.int("type_id"), "type_name" to it.str("name"), "type_description" to it.str("description"), "amount" to it.long("amount")) },
                )))
            }
        }
        api.get("kampanye/campaigns/{campaign_id}/updates") { req -> withCampaign(req) { updates("campaign_updates", it, req) } }
        api.get("kampanye/campaigns/{campaign_id}/disbursement-updates") { req -> withCampaign(req) { updates("disbursements", it, req) } }
        api.get("core/campaigns/{id}/updates") { req -> withCampaign(req) { updates("campaign_updates", it, req) } }
        api.get("kampanye/campaigns/{campaign_id}/updates/count") { req ->
            withCampaign(req) { c -> rowsOf("campaign_updates", c).let { envelope(listOf(obj("campaign_update_count" to it.size, "last_created" to (it.maxOfOrNull { u -> u.long("published") } ?: 0)))) } }
        }
        api.get("kampanye/campaigns/{campaign_id}/disbursement-updates/count") { req ->
            withCampaign(req) { c -> rowsOf("disbursements", c).let { envelope(listOf(obj("disbursement_update_count" to it.size, "last_disbursed" to (it.maxOfOrNull { u -> u.long("published") } ?: 0)))) } }
        }

        // Initiative pages: by slug or id, or the one a campaign belongs to; their counts and lists.
        api.get("kampanye/campaigns/{campaign_id}/initiative-page") { req ->
            withCampaign(req) { c -> paged(Store.table("initiatives").filter { c.int("id") in ids(it, "campaign_ids") }.map { initiative(it) }, null) }
        }
        api.get("kampanye/initiative-page/{initiative_id}/supporters") { req ->
            withInitiative(req) { i ->
                val (page, next) = slice(rowsOf("initiative_supporters", i), req.param("next")?.toIntOrNull() ?: 0, req.int("limit", 10))
                paged(page.map { row(it, i) }, next)
            }
        }
        for (list in listOf("impacts" to "initiative_impacts", "good-news" to "initiative_good_news")) {
            api.get("kampanye/initiative-page/{initiative_id}/${list.first}") { req ->
                withInitiative(req) { i ->
                    val (page, next) = slice(rowsOf(list.second, i), req.param("next")?.toIntOrNull() ?: 0, req.int("limit", 10))
                    paged(page.map { row(it, i) }, next)
                }
            }
            api.get("kampanye/initiative-page/{initiative_id}/${list.first}/count") { req -> withInitiative(req) { i -> count(rowsOf(list.second, i).size.toLong()) } }
        }
        for (list in listOf("campaigns-created", "campaigns-supported")) {
            api.get("kampanye/initiative-page/{initiative_id}/$list") { req ->
                withInitiative(req) { i ->
                    val rows = campaigns().filter { it.int("id") in ids(i, list.replace("-", "_")) }
                    val (page, next) = slice(rows, req.param("next")?.toIntOrNull() ?: 0, req.int("limit", 10))
                    paged(page.map { initiativeCampaign(it) }, next)
                }
            }
            api.get("kampanye/initiative-page/{initiative_id}/$list/count") { req -> withInitiative(req) { i -> count(ids(i, list.replace("-", "_")).size.toLong()) } }
        }
        api.get("kampanye/initiative-page/{initiative_id}/banners") { req ->
            withInitiative(req) { i -> envelope(i.getAsJsonArray("banners")?.map { obj("image" to url(it.asString)) } ?: emptyList()) }
        }
        api.get("kampanye/initiative-page/{initiative_id}/badges") { req ->
            withInitiative(req) { i -> envelope(rowsOf("initiative_badges", i).map { obj("badge_id" to it.int("id"), "name" to it.str("name"), "image" to url(it.str("image")), "description" to it.str("description")) }) }
        }
        api.get("kampanye/initiative-page/{initiative_id}/donors/count") { req -> withInitiative(req) { i -> count(initiativeCampaigns(i).sumOf { it.long("donation_count") }) } }
        api.get("kampanye/initiative-page/{initiative_id}/donations/count") { req -> withInitiative(req) { i -> count(initiativeCampaigns(i).sumOf { it.long("donation_received") }) } }
        api.get("kampanye/initiative-page/{initiative_id}/updates/count") { req ->
            withInitiative(req) { i -> count(initiativeCampaigns(i).sumOf { c -> rowsOf("campaign_updates", c).size }.toLong()) }
        }
        api.get("kampanye/initiative-page/{initiative_id}/disbursement-updates/count") { req ->
            withInitiative(req) { i -> count(initiativeCampaigns(i).sumOf { c -> rowsOf("disbursements", c).size }.toLong()) }
        }
        api.get("kampanye/initiative-page/{initiative_id}") { req -> withInitiative(req) { envelope(listOf(initiative(it))) } }
    }

    private fun withCampaign(req: ApiRequest, answer: (JsonObject) -> ApiResponse): ApiResponse {
        val c = campaign(req.param("id") ?: req.param("campaign_id")) ?: return error(404, "Kampanye tidak ditemukan")
        return answer(c)
    }

    private fun withInitiative(req: ApiRequest, answer: (JsonObject) -> ApiResponse): ApiResponse {
        val key = req.param("initiative_id")
        val i = Store.find("initiatives", key) ?: Store.find("initiatives", key, "slug") ?: return error(404, "Halaman inisiatif tidak ditemukan")
        return answer(i)
    }

    /** The rows of [table] that belong to [owner] (a campaign, or an initiative for the initiative tables). */
    private fun rowsOf(table: String, owner: JsonObject): List<JsonObject> {
        val key = if (table.startsWith("initiative_")) "initiative_id" else "campaign_id"
        return Store.table(table).filter { it.str(key) == owner.str("id") }.sortedWith(compareBy({ it.int("display_order") }, { -it.long("published") }))
    }

    /** A campaign's fundraisers: the campaigns whose `parent_campaign_id` names it. */
    private fun fundraisers(c: JsonObject) = campaigns().filter { it.str("parent_campaign_id") == c.str("id") }
    private fun ids(row: JsonObject, key: String): List<Int> = row.getAsJsonArray(key)?.map { it.asInt } ?: emptyList()
    private fun initiativeCampaigns(i: JsonObject) = campaigns().filter { it.int("id") in ids(i, "campaign_ids") }
    private fun disclaimer(): String = Store.value("fund_disclaimer")?.asString.orEmpty()
    private fun count(n: Long) = envelope(listOf(obj("count" to n)))
    private fun fee(c: JsonObject): Long = (c.long("donation_received") * (c.get("fee_percentage")?.asDouble ?: 0.0) / 100).toLong()
    private fun disbursed(c: JsonObject): Long = rowsOf("disbursements", c).sumOf { it.long("amount") }

    private fun updates(table: String, c: JsonObject, req: ApiRequest): ApiResponse {
        val (page, next) = slice(rowsOf(table, c), req.param("next")?.toIntOrNull() ?: 0, 10)
        val cp = campaignerOf(c)
        return paged(page.map {
            obj("id" to it.long("id"), "title" to it.str("title"), "content" to it.str("content"), "type" to it.str("type"),
                "bank_name" to it.str("bank_name"), "bank_account_holder" to it.str("bank_account_holder"), "bank_account_number" to it.str("bank_account_number"),
                "published" to it.long("published"), "publisher" to obj("name" to cp.str("name"), "avatar" to url(cp.str("avatar"))))
        }, next)
    }

    /** CampaignDetailV2Entity; the campaigner's verification status and type in the app's enum names (VERIFIED, ORGANIZATION). */
    fun detail(c: JsonObject): JsonObject {
        val cp = campaignerOf(c)
        val cat = categoryOf(c)
        return obj(
            "id" to c.long("id"), "title" to c.str("title"), "permalink" to c.str("permalink"), "short_url" to c.str("short_url"),
            "short_description" to c.str("short_description"), "description" to c.str("description"),
            "images" to (c.getAsJsonArray("images")?.map { url(it.asString) } ?: emptyList()), "multimedia" to emptyList<Any>(),
            "is_forever_running" to c.bool("is_forever_running"), "is_open_goal" to c.bool("is_open_goal"),
            "is_open_for_donation" to c.bool("is_open_for_donation"), "is_verified" to c.bool("is_verified"),
            "donation_received" to c.long("donation_received"), "donation_count" to c.int("donation_count"), "donation_target" to c.long("donation_target"),
            "donation_percentage" to HomeArea.percentage(c), "campaign_start" to c.long("campaign_start"), "campaign_end" to c.long("campaign_end"),
            "campaign_last_update" to c.long("campaign_start"), "days_remaining" to c.int("days_remaining"),
            "zenlavio" to obj("id" to cp.long("id"), "secondary_id" to cp.str("secondary_id"), "name" to cp.str("name"), "avatar" to url(cp.str("avatar")),
                "verification_status" to cp.str("verification_status").uppercase(), "type" to cp.str("type").uppercase()),
            "category" to obj("id" to cat.int("id"), "name" to cat.str("title")),
            "partner" to null, "parent_campaign" to parentOf(c),
            "request_userdata" to c.bool("request_userdata"), "rab_exist" to c.bool("rab_exist"), "badge_types" to c.get("badge_types"),
            "fee_percentage" to (c.get("fee_percentage")?.asDouble ?: 0.0), "campaign_types" to c.get("campaign_types"),
            "campaign_status" to c.get("campaign_status"),
            "campaign_medical_detail" to (if (c.bool("is_medical")) obj("campaign_id" to c.int("id")) else null),
        )
    }

    /** The campaign that a fundraiser's campaign raises for (its `parent_campaign_id`); id 0 for a campaign of its own. */
    private fun parentOf(c: JsonObject): JsonObject {
        val parent = campaign(c.str("parent_campaign_id")) ?: return obj("id" to 0, "title" to "", "is_verified" to false)
        return obj("id" to parent.long("id"), "title" to parent.str("title"), "is_verified" to parent.bool("is_verified"))
    }

    private fun initiative(i: JsonObject): JsonObject {
        val copy = i.deepCopy()
        copy.remove("campaign_ids"); copy.remove("campaigns_created"); copy.remove("campaigns_supported"); copy.remove("banners")
        copy.addProperty("image", url(i.str("image")))
        copy.getAsJsonObject("user")?.let { u -> u.addProperty("avatar", url(u.str("avatar"))) }
        return copy
    }

    private fun row(r: JsonObject, i: JsonObject) = r.deepCopy().apply {
        addProperty("initiative_page_id", i.int("id")); addProperty("image", url(r.str("image")))
    }

    /** InitiativeCampaignDetailEntity. */
    private fun initiativeCampaign(c: JsonObject): JsonObject {
        val d = detail(c)
        return obj(
            "id" to c.long("id"), "title" to c.str("title"), "permalink" to c.str("permalink"), "short_url" to c.str("short_url"),
            "short_description" to c.str("short_description"), "description" to c.str("description"), "images" to d.get("images"),
            "donation_target" to c.long("donation_target"), "donation_percentage" to HomeArea.percentage(c), "final_donation_amount" to c.long("donation_received"),
            "campaign_status" to c.get("campaign_status"), "zenlavio" to d.get("zenlavio"), "category" to HomeArea.categoryV2(categoryOf(c)),
            "badge_types" to c.get("badge_types"), "campaign_types" to c.get("campaign_types"), "created" to c.long("campaign_start"),
            "display_order" to c.int("order"), "remaining_fund" to c.long("remaining_fund"),
        )
    }
}
