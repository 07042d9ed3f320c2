// Part of the API stand-in (see ApiServer.kt): the home, search, explore, campaign, initiative, love list, report and
// personalization endpoints, written from the app's own Retrofit interfaces (app.campaign.api.CampaignApi, SearchApi
// and InitiativeApi, search.api.SearchApi, app.home.remote.HomeRemoteService, the campaign, category, campaignership
// and personalization services) and their response classes, answered from the Store. The campaign detail's pages are
// in HomeAreaCampaign.kt. Images are paths of the seed ("img/...") that answers turn into URLs on this server.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

object HomeArea : Area {
    override fun routes(api: Routes) {
        // The home feed (HomeRemoteService): the page's sections, the news slider from the news table.
        api.get("teras/v2/section/dismiss") { req -> envelope(Store.table("home_sections").map { sectionStatus(it) }) }
        api.post("teras/v2/section/dismiss") { req ->
            val section = Store.find("home_sections", req.param("section_id")) ?: return@post error(404, "Section tidak ditemukan")
            section.addProperty("is_dismissed", req.param("dismiss")?.toBoolean() ?: true)
            envelope(emptyList<Any>())
        }
        api.get("teras/v2/section/{page}") { req ->
            envelope(Store.table("home_sections").filter { it.str("page").equals(req.param("page"), true) && it.get("is_dismissed")?.asBoolean != true }
                .sortedBy { it.int("order") }.map { section(it) })
        }
        // A news item's page (the news slider's URL), shown by the news page's web view.
        api.get("kabar/{id}") { req ->
            val news = Store.find("news", req.param("id")) ?: return@get error(404, "Kabar tidak ditemukan")
            html(news.str("title"), "<p>${news.str("body")}</p>")
        }
        // The create-campaign web page (CreateCampaignFragment, on the alvitec.web.apps host): the web_pages row of its path.
        api.get("whatsapp-share") { req ->
            val page = Store.find("web_pages", req.path.trim('/'), "path") ?: return@get error(404, "Halaman tidak ditemukan")
            html(page.str("title"), page.str("body"))
        }
        api.get("kuncen/value/product/kitabisalife/key/reward_pa_status") { envelope(listOfNotNull(Store.value("reward_pa_status")?.let { obj("value" to it) })) }

        // Campaign lists: the home sections' URLs, explore, the campaign list page, search v2 (HomeCampaignEntity).
        api.get("kampanye/campaign-list") { req -> campaignList(req) }
        api.get("search/v2/campaigns") { req -> campaignList(req) }
        // CampaignEntity lists (teras / core campaigns).
        api.get("teras/campaigns") { req -> listCampaigns(req) }
        api.get("core/campaigns") { req -> listCampaigns(req) }
        api.get("teras/campaigns/prelisted") { envelope(campaigns().filter { it.str("summary_type") == "prelisted" }.map { listCampaign(it) }) }
        api.get("teras/sort/campaign") { envelope(Store.table("campaign_sorts").map { obj("name" to it.str("name"), "description" to it.str("description")) }) }
        api.get("teras/filter/campaign") { envelope(Store.table("campaign_filters").map { obj("name" to it.str("name"), "description" to it.str("description")) }) }

        // Categories: the v2 list (only the favourites when asked), the plain list, saving the favourites.
        api.get("teras/v2/categories") { req ->
            val onlyFavorite = req.param("only_favorite") == "true"
            // The favourites end with the entry of id 0 (the seed's favorite_category_other), the row's way to change them.
            val other = listOfNotNull(Store.value("favorite_category_other")?.takeIf { onlyFavorite }?.asJsonObject)
            envelope((categories().filter { !onlyFavorite || it.bool("is_favorite") } + other).map { categoryV2(it) })
        }
        api.get("teras/categories") { envelope(categories().map { category(it) }) }
        api.get("core/campaign-categories") { envelope(categories().map { category(it) }) }
        api.get("teras/v2/prelisted_campaign_categories") {
            val ids = campaigns().filter { it.str("summary_type") == "prelisted" }.map { it.str("category_id") }
            envelope(categories().filter { it.str("id") in ids }.map { category(it) })
        }
        api.put("teras/categories") { req -> saveFavorites(req) }
        api.put("teras/v2/categories") { req -> saveFavorites(req) }

        // Search (the feed server's search): campaigns and campaigners that match the keyword, a page at a time.
        api.get("search") { req -> search(req) }
        api.get("search/recommendation") { req ->
            val keywords = Store.table("search_keywords").map { it.str("keyword") }
            envelope(listOf(obj(
                "keyword" to keywords,
                "category" to categories().map { obj("id" to it.str("id"), "name" to it.str("title"), "image_url" to url(it.str("image_png")), "meta_description" to it.str("title"), "slug" to it.str("slug")) },
                "campaign" to campaigns().filter { it.int("is_featured") == 1 }.map { homeCampaign(it) },
                "zenlavio" to Store.table("campaigners").map { searchCampaigner(it) },
            )))
        }

        // Campaigners (zenlavio) pages.
        api.get("core/zenlavio/{id}") { req -> campaigner(req.param("id")) }
        api.get("zenlavio/{id}") { req -> campaigner(req.param("id")) }
        // A campaigner's campaigns (the campaign service's "donated" list of a secondary id), a page at a time.
        api.get("core/campaigns/{secondary_id}/donated") { req ->
            val cp = Store.find("campaigners", req.param("secondary_id"), "secondary_id") ?: Store.find("campaigners", req.param("secondary_id"))
                ?: return@get error(404, "Penggalang dana tidak ditemukan")
            val (page, next) = slice(campaigns().filter { it.str("campaigner_id") == cp.str("id") }, req.param("next")?.toIntOrNull() ?: 0, 10)
            paged(page.map { listCampaign(it) }, next)
        }

        // Love list: the signed-in user's saved campaigns.
        api.get("core/users/lovelist") { req -> loveList(req) }
        api.get("users/lovelist") { req -> loveList(req) }
        api.get("core/users/lovelist-slice") { req ->
            val user = req.user ?: return@get error(401, "Silakan masuk terlebih dahulu")
            envelope(Store.table("lovelist").filter { it.str("user_id") == user.str("id") }.map { it.int("campaign_id") })
        }
        api.post("core/users/lovelist") { req ->
            val user = req.user ?: return@post error(401, "Silakan masuk terlebih dahulu")
            val campaignId = req.param("campaign_id")?.toIntOrNull() ?: return@post error(422, "campaign_id wajib diisi")
            campaign(campaignId.toString()) ?: return@post error(404, "Kampanye tidak ditemukan")
            val row = Store.table("lovelist").firstOrNull { it.str("user_id") == user.str("id") && it.int("campaign_id") == campaignId }
                ?: Store.insert("lovelist", obj("user_id" to user.get("id").asInt, "campaign_id" to campaignId, "created" to System.currentTimeMillis() / 1000))
            envelope(listOf(obj("id" to row.int("id"), "user_id" to row.int("user_id"), "campaign_id" to campaignId)))
        }
        api.delete("core/users/lovelist") { req ->
            val user = req.user ?: return@delete error(401, "Silakan masuk terlebih dahulu")
            val campaignId = req.param("campaign_id")?.toIntOrNull()
            val row = Store.table("lovelist").firstOrNull { it.str("user_id") == user.str("id") && it.int("campaign_id") == campaignId }
                ?: return@delete error(404, "Kampanye tidak ada di daftar")
            Store.table("lovelist").remove(row)
            envelope(listOf(obj("id" to row.int("id"), "campaign_id" to campaignId)))
        }

        // Reporting a campaign: the violation categories, an attachment, the report.
        api.get("suramadu/zendesk/report/categories") { envelope(Store.table("report_categories").map { obj("id" to it.str("id"), "name" to it.str("name")) }) }
        api.post("suramadu/zendesk/campaign/image-upload/{campaign_id}") { req ->
            campaign(req.param("campaign_id")) ?: return@post error(404, "Kampanye tidak ditemukan")
            val row = Store.insert("report_attachments", obj("campaign_id" to req.param("campaign_id"), "email" to req.headers["report-email"], "size" to req.body.length))
            envelope(listOf(obj("token" to "lampiran-${row.str("id")}")))
        }
        api.post("suramadu/zendesk/campaign/submit-report") { req ->
            val body = req.json()
            val campaign = campaign(req.param("campaign_id")) ?: return@post error(404, "Kampanye tidak ditemukan")
            if (req.param("body").isNullOrBlank()) return@post error(422, "Alasan laporan wajib diisi")
            Store.insert("reports", body.deepCopy().apply { addProperty("campaign_title", campaign.str("title")); addProperty("status", "submitted") })
            envelope(listOf(obj("status" to "submitted")))
        }

        // Personalization: the onboarding categories with their campaigns, finishing the onboarding, feedback.
        api.get("kuncen/value/product/onboarding/key/onboarding_category") {
            envelope(listOf(obj("value" to categories().map { cat ->
                obj("id" to cat.str("id"), "name" to cat.str("title"), "description" to "Kampanye ${cat.str("title").lowercase()}",
                    "campaign" to campaigns().filter { it.str("category_id") == cat.str("id") }.map { listCampaign(it) })
            })))
        }
        api.get("teras/v2/finish_onboarding") { req ->
            val user = req.user ?: return@get error(401, "Silakan masuk terlebih dahulu")
            envelope(listOf(obj("finish" to (Store.find("onboarding", user.str("id"), "user_id")?.bool("finish") ?: false))))
        }
        api.post("teras/v2/finish_onboarding") { req ->
            val user = req.user ?: return@post error(401, "Silakan masuk terlebih dahulu")
            val row = Store.find("onboarding", user.str("id"), "user_id") ?: Store.insert("onboarding", obj("user_id" to user.str("id")))
            row.addProperty("finish", req.param("finish")?.toBoolean() ?: true)
            envelope(emptyList<Any>())
        }
        api.post("teras/campaigns/recommendation/feedback") { req ->
            Store.insert("recommendation_feedback", req.json().deepCopy().apply { addProperty("user_id", req.user?.str("id")) })
            envelope(emptyList<Any>())
        }

        HomeAreaCampaign.routes(api)
    }

    // ---- Envelopes (AlvitecEntity, AlvitecPagedEntity) and paging ----

    private val meta get() = obj("version" to "1.0", "api_status" to "success", "api_environment" to "stand-in")

    fun envelope(rows: List<Any?>): ApiResponse = ok(obj("data" to rows, "meta" to meta, "link" to null))

    fun paged(rows: List<Any?>, next: String?): ApiResponse =
        ok(obj("next" to next, "data" to rows, "meta" to meta, "link" to obj("first" to null, "self" to null, "last" to null, "next" to next, "prev" to null)))

    /** The slice of [rows] from the cursor [from] (an offset), [limit] long, and the next cursor (null after the last). */
    fun <T> slice(rows: List<T>, from: Int, limit: Int): Pair<List<T>, String?> {
        val start = from.coerceIn(0, rows.size)
        val end = (start + limit).coerceAtMost(rows.size)
        return rows.subList(start, end) to (if (end < rows.size) end.toString() else null)
    }

    // ---- Rows ----

    fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
    fun JsonObject.int(key: String): Int = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() ?: 0
    fun JsonObject.long(key: String): Long = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toLong() ?: 0L
    fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toBoolean() ?: false

    /** A seed image path as a URL on this server; URLs stay as they are. */
    fun url(path: String?): String? = when {
        path.isNullOrEmpty() -> path
        path.startsWith("http") -> path
        else -> "${ApiServer.baseUrl}/$path"
    }

    fun campaigns(): List<JsonObject> = Store.table("campaigns").sortedBy { it.int("order") }
    fun categories(): List<JsonObject> = Store.table("categories").sortedBy { it.int("order") }
    fun campaign(id: String?): JsonObject? = Store.find("campaigns", id) ?: Store.find("campaigns", id, "short_url")
    fun campaignerOf(c: JsonObject): JsonObject = Store.find("campaigners", c.str("campaigner_id")) ?: JsonObject()
    fun categoryOf(c: JsonObject): JsonObject = Store.find("categories", c.str("category_id")) ?: JsonObject()
    private fun images(c: JsonObject): List<String?> = c.getAsJsonArray("images")?.map { url(it.asString) } ?: listOf(url(c.str("image")))

    // ---- Campaign shapes ----

    /** HomeCampaignEntity. */
    fun homeCampaign(c: JsonObject): JsonObject {
        val cp = campaignerOf(c)
        return obj(
            "id" to c.int("id"), "order" to c.int("order"), "parent_project_id" to c.int("id"), "title" to c.str("title"),
            "expired" to c.long("campaign_end"), "image" to images(c), "days_remaining" to c.int("days_remaining"),
            "donation_received" to c.long("donation_received"), "zenlavio" to cp.str("name"), "zenlavio_type" to cp.str("type"),
            "campaign_type" to c.str("donation_type"), "zenlavio_badge" to cp.str("badge"), "zenlavio_is_verified" to cp.bool("is_verified"),
            "category_name" to categoryOf(c).str("title"), "is_forever_running" to c.bool("is_forever_running"),
            "is_open_goal" to c.bool("is_open_goal"), "request_user_data" to c.bool("request_userdata"),
            "donation_target" to c.long("donation_target"), "donation_percentage" to percentage(c), "short_url" to c.str("short_url"),
            "is_featured" to c.int("is_featured"), "remaining_fund" to c.long("remaining_fund"), "campaign_types" to c.get("campaign_types"),
        )
    }

    /** CampaignEntity (teras / core lists, personalization). */
    fun listCampaign(c: JsonObject): JsonObject {
        val cp = campaignerOf(c)
        return obj(
            "id" to c.int("id"), "order" to c.int("order"), "title" to c.str("title"), "expired" to c.long("campaign_end"),
            "image" to url(c.str("image")), "days_remaining" to c.int("days_remaining"), "donation_received" to c.long("donation_received"),
            "donation_target" to c.long("donation_target"), "donation_percentage" to percentage(c), "zenlavio" to cp.str("name"),
            "zenlavio_badge" to cp.str("badge"), "zenlavio_is_verified" to cp.bool("is_verified"), "category_name" to categoryOf(c).str("title"),
            "zenlavio_type" to cp.str("type"), "request_userdata" to c.bool("request_userdata"),
            "is_forever_running" to c.bool("is_forever_running"), "is_open_goal" to c.bool("is_open_goal"),
        )
    }

    fun percentage(c: JsonObject): Double = c.long("donation_target").let { if (it == 0L) 0.0 else c.long("donation_received").toDouble() / it }

    // ---- Campaign queries ----

    /** The campaigns that the request's keyword, category, ids, organisation status and zakat flag pick, in its sort's order. */
    fun query(req: ApiRequest): List<JsonObject> {
        val keyword = (req.param("keyword") ?: req.param("q"))?.trim()?.removePrefix("*")?.lowercase().orEmpty()
        val category = req.param("category_id") ?: req.param("category")
        val slug = req.param("category_slug")
        val ids = req.param("campaign_id")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        val orgStatus = req.param("org_status")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        val zakat = req.param("is_zakat")
        val rows = campaigns().filter { c ->
            (keyword.isEmpty() || matches(c, keyword)) &&
                (category.isNullOrEmpty() || category == "0" || c.str("category_id") == category || categoryOf(c).str("slug") == category) &&
                (slug.isNullOrEmpty() || categoryOf(c).str("slug") == slug) &&
                (ids.isNullOrEmpty() || c.str("id") in ids) &&
                (orgStatus.isNullOrEmpty() || campaignerOf(c).str("organization_status") in orgStatus) &&
                (zakat.isNullOrEmpty() || c.bool("is_zakat") == zakat.toBoolean())
        }
        return sort(rows, req.param("sort") ?: req.param("campaigns_sort_by"))
    }

    fun matches(c: JsonObject, keyword: String): Boolean =
        keyword.split(" ").filter { it.isNotBlank() }.all { word ->
            listOf(c.str("title"), c.str("short_description"), campaignerOf(c).str("name"), categoryOf(c).str("title")).any { it.lowercase().contains(word) }
        }

    /** Orders by a sort name of the campaign_sorts table (its `field` and `direction`); no or an unknown name keeps the seed's order. */
    fun sort(rows: List<JsonObject>, name: String?): List<JsonObject> {
        val sort = Store.table("campaign_sorts").firstOrNull { it.str("name") == name?.substringBefore(":") } ?: return rows
        val field = sort.str("field")
        val sorted = rows.sortedBy { it.get(field)?.asString?.toDoubleOrNull() ?: 0.0 }
        return if (sort.str("direction") == "desc") sorted.reversed() else sorted
    }

    private fun campaignList(req: ApiRequest): ApiResponse {
        val rows = query(req)
        val (page, next) = slice(rows, req.int("offset", 0), req.int("limit", 10))
        return paged(page.map { homeCampaign(it) }, next)
    }

    private fun listCampaigns(req: ApiRequest): ApiResponse {
        val rows = query(req)
        val (page, next) = slice(rows, req.param("next")?.toIntOrNull() ?: 0, 10)
        return paged(page.map { listCampaign(it) }, next)
    }

    // ---- Categories ----

    fun categoryV2(cat: JsonObject) = obj(
        "id" to cat.int("id"), "title" to cat.str("title"), "slug" to cat.str("slug"), "image_png" to url(cat.str("image_png")),
        "campaign_url" to cat.str("campaign_url"), "is_favorite" to cat.bool("is_favorite"), "url_to" to cat.str("url_to"),
    )

    fun category(cat: JsonObject) = obj(
        "id" to cat.int("id"), "name" to cat.str("title"), "icon" to url(cat.str("image_png")), "image_url" to url(cat.str("image_png")),
        "slug" to cat.str("slug"), "created" to cat.long("created"), "active_campaign_count" to campaigns().count { it.str("category_id") == cat.str("id") && it.bool("is_open_for_donation") },
        "success_campaign_count" to campaigns().count { it.str("category_id") == cat.str("id") && it.long("donation_target") in 1..it.long("donation_received") }, "favorite_order" to (if (cat.bool("is_favorite")) cat.int("favorite_order") else null), "order" to cat.int("order"),
    )

    /** SaveFavoriteCategoriesRequest: the listed categories become the favourites, in the given order. */
    private fun saveFavorites(req: ApiRequest): ApiResponse {
        val chosen = req.json().getAsJsonArray("favorite_categories") ?: JsonArray()
        if (chosen.size() == 0) return error(422, "Pilih minimal satu kategori")
        val orders = chosen.associate { it.asJsonObject.str("category_id") to it.asJsonObject.int("favorite_order") }
        for (cat in Store.table("categories")) {
            cat.addProperty("is_favorite", cat.str("id") in orders)
            orders[cat.str("id")]?.let { cat.addProperty("favorite_order", it) }
        }
        return envelope(emptyList<Any>())
    }

    // ---- Home sections ----

    private fun section(s: JsonObject): JsonObject {
        val content = s.getAsJsonObject("content")?.deepCopy() ?: JsonObject()
        if (s.str("section_type") == "NEWS_SLIDER") {
            content.add("news", toJson(Store.table("news").sortedByDescending { it.long("published") }.map {
                obj("image" to url(it.str("image")), "title" to it.str("title"), "body" to it.str("body"), "url" to url(it.str("url")), "campaign_id" to it.int("campaign_id"))
            }))
        }
        for (key in listOf("images", "dismissable_images")) content.getAsJsonArray(key)?.forEach { img ->
            img.asJsonObject.get("url")?.asString?.let { img.asJsonObject.addProperty("url", url(it)) }
        }
        return obj("id" to s.str("id"), "title" to s.str("title"), "subtitle" to s.str("subtitle"), "section_type" to s.str("section_type"), "content" to content)
    }

    private fun sectionStatus(s: JsonObject) = obj(
        "section_id" to s.str("id"), "section_type" to s.str("section_type"), "section_name" to s.str("title"), "section_title" to s.str("title"),
        "section_subtitle" to s.str("subtitle"), "section_active" to true, "is_dismissed" to s.bool("is_dismissed"), "last_time_dismissed" to null,
    )

    // ---- Search ----

    private fun search(req: ApiRequest): ApiResponse {
        // An empty keyword (or "*") matches everything, as the recommendations ask.
        val q = req.param("q")?.trim().orEmpty().removePrefix("*")
        val perPage = req.int("per_page", 10)
        val page = req.int("page", 1).coerceAtLeast(1)
        val include = req.param("include").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val found = query(req)
        // Keyword words match as plain case-insensitive substrings anywhere in the campaigner's
        // name, and every word must match. Typesense instead matches tokens by prefix and
        // tolerates typos.
        val campaigners = Store.table("campaigners").filter { cp -> q.lowercase().split(" ").filter { it.isNotBlank() }.all { cp.str("name").lowercase().contains(it) } }
        fun <T> pageOf(rows: List<T>) = rows.drop((page - 1) * perPage).take(perPage)
        fun result(collection: String, count: Int, hits: List<JsonObject>) = obj(
            "facet_counts" to emptyList<Int>(), "found" to count, "hits" to hits, "out_of" to (if (collection == "campaigns") campaigns().size else Store.table("campaigners").size),
            "page" to page, "request_params" to obj("collection_name" to collection, "per_page" to perPage, "q" to q), "search_cutoff" to false, "search_time_ms" to 1,
        )
        // Typesense marks the matched words of a snippet with <mark>.
        fun highlight(field: String, text: String) = obj("field" to field, "matched_tokens" to listOf(q),
            "snippet" to q.split(" ").filter { it.isNotBlank() }.fold(text) { t, w -> t.replace(Regex("(?i)(${Regex.escape(w)})"), "<mark>$1</mark>") })
        // Every hit gets a fixed text_match of 1 and the result a fixed search_time_ms of 1.
        // Typesense reports a computed relevance score and the measured time, and by default ranks
        // hits by that score. Here the hits keep the order that query gives. Each highlight's
        // matched_tokens holds the whole query as a single entry, where Typesense lists each
        // matched token separately.
        val campaignResult = result("campaigns", found.size, pageOf(found).map { obj("document" to searchDocument(it), "highlights" to listOf(highlight("title", it.str("title"))), "text_match" to 1) })
        val campaignerResult = result("campaigners", campaigners.size, pageOf(campaigners).map { obj("document" to searchCampaigner(it), "highlights" to listOf(highlight("name", it.str("name"))), "text_match" to 1) })
        return envelope(listOf(obj(
            "campaigns" to (if (include.isEmpty() || "campaigns" in include || "campaign" in include) campaignResult else null),
            "campaigners" to (if (include.isEmpty() || "campaigners" in include || "zenlavio" in include) campaignerResult else null),
        )))
    }

    private fun searchDocument(c: JsonObject): JsonObject {
        val cp = campaignerOf(c)
        return obj(
            "id" to c.int("id"), "user_id" to cp.int("id"), "campaign_type" to c.str("donation_type"), "campaign_types" to c.get("campaign_types"),
            "zenlavio" to cp.str("name"), "zenlavio_badge" to cp.str("badge"), "zenlavio_is_verified" to cp.bool("is_verified"),
            "zenlavio_type" to cp.str("type"), "category_name" to categoryOf(c).str("title"), "custom_fb_pixel" to "",
            "days_remaining" to c.int("days_remaining"), "donation_percentage" to percentage(c), "donation_received" to c.long("donation_received"),
            "remaining_fund" to c.long("remaining_fund"), "donation_target" to c.long("donation_target"), "expired" to c.long("campaign_end"),
            "image" to images(c), "is_featured" to c.int("is_featured"), "is_forever_running" to c.bool("is_forever_running"),
            "is_open_goal" to c.bool("is_open_goal"), "launched" to c.long("campaign_start"), "name" to cp.str("name"),
            "organization_status" to cp.str("organization_status"), "parent_project_id" to c.int("id"), "project_categories_id" to c.int("category_id"),
            "request_userdata" to c.bool("request_userdata"), "short_url" to c.str("short_url"), "title" to c.str("title"),
            "verification_status" to cp.str("verification_status"),
        )
    }

    fun searchCampaigner(cp: JsonObject) = obj(
        "id" to cp.str("id"), "secondary_id" to cp.str("secondary_id"), "name" to cp.str("name"), "is_verified" to cp.bool("is_verified"),
        "image" to listOf(url(cp.str("avatar"))), "is_featured" to cp.bool("is_verified"), "organization_status" to cp.str("organization_status"),
    )

    // ---- Campaigners ----

    private fun campaigner(id: String?): ApiResponse {
        val cp = Store.find("campaigners", id) ?: Store.find("campaigners", id, "secondary_id") ?: return error(404, "Penggalang dana tidak ditemukan")
        return envelope(listOf(obj(
            "id" to cp.int("id"), "secondary_id" to cp.str("secondary_id"), "full_name" to cp.str("name"), "biography" to cp.str("biography"),
            "avatar" to url(cp.str("avatar")), "organization_status" to cp.str("organization_status"), "is_verified" to cp.bool("is_verified"),
            "active_since" to cp.long("active_since") * 1000, // the page formats it as epoch milliseconds
        )))
    }

    // ---- Love list ----

    private fun loveList(req: ApiRequest): ApiResponse {
        val user = req.user ?: return error(401, "Silakan masuk terlebih dahulu")
        val rows = Store.table("lovelist").filter { it.str("user_id") == user.str("id") }.sortedByDescending { it.long("id") }
        val (page, next) = slice(rows, req.param("next")?.toIntOrNull() ?: 0, 10)
        return paged(page.mapNotNull { row ->
            campaign(row.str("campaign_id"))?.let { obj("id" to row.int("id"), "user_id" to row.int("user_id"), "campaign_detail" to lovelistDetail(it)) }
        }, next)
    }

    /** Seconds since the campaign started (the server's clock). */
    private fun running(c: JsonObject): Long = (System.currentTimeMillis() / 1000 - c.long("campaign_start")).coerceAtLeast(0)

    /** CampaignDetailEntity, as the love list carries it. */
    private fun lovelistDetail(c: JsonObject): JsonObject {
        val cp = campaignerOf(c)
        val cat = categoryOf(c)
        return obj(
            "id" to c.int("id"), "order" to c.int("order"), "title" to c.str("title"), "short_url" to c.str("short_url"), "permalink" to c.str("permalink"),
            "short_description" to c.str("short_description"), "description" to c.str("description"), "image" to url(c.str("image")), "video" to null,
            "campaign_start" to c.long("campaign_start"), "campaign_end" to c.long("campaign_end"), "campaign_last_updated" to c.long("campaign_start"),
            "days_running" to running(c) / 86400, "seconds_running" to running(c), "days_remaining" to c.int("days_remaining"), "seconds_remaining" to c.int("days_remaining") * 86400,
            "donation_target" to c.long("donation_target"), "donation_percentage" to percentage(c), "donation_received" to c.long("donation_received"),
            "donation_count" to c.int("donation_count"), "is_forever_runing" to c.bool("is_forever_running"), "is_open_goal" to c.bool("is_open_goal"),
            "is_zakat" to c.bool("is_zakat"), "is_instant_zakat" to false, "is_open_for_donation" to c.bool("is_open_for_donation"),
            "status" to c.get("campaign_status"),
            "zenlavio" to obj("id" to cp.str("id"), "secondary_id" to cp.str("secondary_id"), "name" to cp.str("name"), "name_shortened" to cp.str("name"),
                "permalink" to cp.str("secondary_id"), "avatar" to url(cp.str("avatar")), "is_verified" to cp.bool("is_verified")),
            "category" to category(cat),
            "request_userdata" to c.bool("request_userdata"), "is_verified" to c.bool("is_verified"), "rab_exist" to c.bool("rab_exist"),
        )
    }
}
