// Part of the API stand-in (see ApiServer.kt): the doa (mimezo), video, help and web-page endpoints, answered from the
// Store. Written from the app's own interfaces: app.mimezo.api.MimezoApi, tawasulservice MimezoService and the Ktor
// mimezo.datasource.remote.MimezoRemoteDataSourceImpl (manjur/...), video.remote.VideoApi and VideoFeedService,
// help.api.HelpApi and help.form.data.HelpService. The insurance endpoints are in ContentAreaInsurance.kt.
// Tables: mimezo (doas, tied to `campaigns`), mimezo_donations (the donations whose comment was taken in as a doa),
// mimezo_amens, mimezo_blocks, mimezo_reports, videos, video_categories, video_likes, faq_categories, help_reports,
// help_attachments, web_pages.
package server

import com.google.gson.JsonObject

object ContentArea : Area {
    private const val PAGE = 10

    /** The envelope that both the Retrofit (AlvitecEntity, AlvitecPagedEntity) and Ktor (ResponseEntity) clients parse. */
    internal fun envelope(data: List<Any?>, next: String? = null, status: Int = 200, desc: String = "Sukses") = ok(
        obj(
            "response_code" to if (status < 400) "00" else status.toString(),
            "response_desc" to obj("en" to desc, "id" to desc),
            "meta" to obj("version" to "1", "api_status" to "success", "api_environment" to "stand-in", "api_name" to "stand-in", "api_env" to "stand-in"),
            "link" to obj("first" to null, "self" to null, "last" to null, "next" to next, "prev" to null),
            "next" to next,
            "data" to data,
        ),
        status,
    )

    internal fun userId(req: ApiRequest): String? = req.user?.get("id")?.asString

    internal fun s(row: JsonObject, key: String): String? = row.get(key)?.takeIf { !it.isJsonNull }?.asString

    override fun routes(api: Routes) {
        mimezo(api)
        videos(api)
        help(api)
        pages(api)
        ContentAreaInsurance.routes(api)
    }

    // --- doa (mimezo) ---

    private fun blockedBy(user: String?) = Store.table("mimezo_blocks").filter { s(it, "user_id") == user }

    /** A doa as the app reads it, for [user]: ids as text (the Ktor client reads them as strings, Gson as numbers). */
    private fun doa(row: JsonObject, user: String?): JsonObject {
        val id = s(row, "id")
        val amens = Store.table("mimezo_amens").filter { s(it, "doa_id") == id }
        val campaign = Store.find("campaigns", s(row, "campaign_id"))
        return obj(
            "id" to id,
            "avatar" to s(row, "avatar"),
            "full_name" to s(row, "full_name"),
            "secondary_id" to s(row, "secondary_id"),
            "campaign_id" to s(row, "campaign_id"),
            "campaign_title" to (campaign?.let { s(it, "title") } ?: s(row, "campaign_title")),
            "dua" to s(row, "dua"),
            "created" to row.get("created")?.asLong,
            "is_my_dua" to (user != null && s(row, "user_id") == user),
            "is_amen" to amens.any { s(it, "user_id") == user },
            "is_anonymous" to (row.get("is_anonymous")?.asBoolean ?: false),
            "is_hidden" to (row.get("is_hidden")?.asBoolean ?: false),
            "amen_counter_all" to (row.get("amen_counter_all")?.asInt ?: 0) + amens.size,
            "do_i_report_it" to Store.table("mimezo_reports").any { s(it, "doa_id") == id && s(it, "user_id") == user },
        )
    }

    /** The doas that [user] may see (none from a user they blocked), newest or most-amined first, a page from `next`. */
    private fun doaPage(req: ApiRequest, rows: List<JsonObject>): ApiResponse {
        val user = userId(req)
        val blocked = blockedBy(user).mapNotNull { s(it, "secondary_id") }.toSet()
        val visible = rows.filter { s(it, "secondary_id") !in blocked && !(it.get("is_hidden")?.asBoolean ?: false) }
            .map { doa(it, user) }
            .sortedByDescending { if (req.param("sort") == "popularity") it.get("amen_counter_all").asLong else it.get("created").asLong }
        val from = req.int("next", 0)
        val page = visible.drop(from).take(PAGE)
        return envelope(page, if (from + PAGE < visible.size) (from + PAGE).toString() else null)
    }

    /**
     * The doas: the mimezo rows, and each paid donation's comment (a doa is written as a donation's comment), taken in
     * once as its donor's doa (a deleted one stays deleted).
     */
    private fun doas(): MutableList<JsonObject> {
        val rows = Store.table("mimezo")
        val taken = Store.table("mimezo_donations")
        for (d in Store.table("donations")) {
            val comment = s(d, "comment")?.trim().orEmpty()
            val paid = Store.find("donation_statuses", s(d, "status_id"))?.let { s(it, "status") } == "paid"
            if (comment.isEmpty() || !paid || taken.any { s(it, "donation_id") == s(d, "id") }) continue
            val user = Store.find("users", s(d, "user_id"))
            Store.insert("mimezo", obj(
                "user_id" to s(d, "user_id"), "secondary_id" to user?.let { s(it, "secondary_id") }, "full_name" to user?.let { s(it, "full_name") },
                "avatar" to user?.let { s(it, "image") }.orEmpty(), "campaign_id" to d.get("campaign_id")?.asLong, "dua" to comment,
                "created" to (d.get("verified")?.asLong?.takeIf { it > 0 } ?: d.get("created").asLong) / 1000,
                "is_anonymous" to (d.get("is_anonymous")?.asBoolean ?: false), "donation_id" to d.get("id")?.asLong,
            ))
            taken.add(obj("donation_id" to d.get("id")?.asLong))
        }
        return rows
    }

    private fun findDoa(id: String?) = doas().firstOrNull { s(it, "id") == id }

    private fun mimezo(api: Routes) {
        api.get("manjur/all") { req -> doaPage(req, doas()) }
        api.get("manjur/users") { req ->
            val user = userId(req) ?: return@get error(401, "Silakan masuk dahulu")
            doaPage(req, doas().filter { s(it, "user_id") == user })
        }
        api.get("manjur/shuffled") { req ->
            val user = userId(req)
            val blocked = blockedBy(user).mapNotNull { s(it, "secondary_id") }.toSet()
            envelope(doas().filter { s(it, "secondary_id") !in blocked }.shuffled().take(1).map { doa(it, user) })
        }
        api.get("manjur/campaigns/{campaign_id}") { req ->
            doaPage(req, doas().filter { s(it, "campaign_id") == req.param("campaign_id") })
        }
        api.get("manjur/campaigns/{campaign_id}/count") { req ->
            envelope(listOf(obj("dua_count" to doas().count { s(it, "campaign_id") == req.param("campaign_id") })))
        }
        api.get("manjur/blocked") { req ->
            val user = userId(req) ?: return@get error(401, "Silakan masuk dahulu")
            val blocked = blockedBy(user).map { b ->
                val doa = findDoa(s(b, "doa_id"))
                obj(
                    "secondary_id" to s(b, "secondary_id"),
                    "fullname" to doa?.let { s(it, "full_name") },
                    "is_anonymous" to (doa?.get("is_anonymous")?.asBoolean ?: false),
                    "blocked_date" to b.get("blocked_date")?.asLong,
                    "doa_id" to b.get("doa_id")?.asInt,
                )
            }
            envelope(listOf(obj("user_id" to user.toIntOrNull(), "blocked_user_doa" to blocked)))
        }
        api.post("manjur/block") { req ->
            val user = userId(req) ?: return@post error(401, "Silakan masuk dahulu")
            val secondary = req.param("secondary_id") ?: return@post error(400, "secondary_id kosong")
            if (blockedBy(user).none { s(it, "secondary_id") == secondary }) {
                Store.insert("mimezo_blocks", obj("user_id" to user, "secondary_id" to secondary, "doa_id" to req.param("doa_id"), "blocked_date" to System.currentTimeMillis()))
            }
            envelope(listOf(obj("success" to true)))
        }
        api.post("manjur/unblock") { req ->
            val user = userId(req) ?: return@post error(401, "Silakan masuk dahulu")
            val secondary = req.param("secondary_id")
            val removed = Store.table("mimezo_blocks").removeIf { s(it, "user_id") == user && s(it, "secondary_id") == secondary }
            if (!removed) return@post envelope(emptyList<Any>(), status = 404, desc = "Pengguna tidak diblokir")
            envelope(listOf(obj("message" to "Pengguna berhasil dibuka blokirnya")))
        }
        api.post("manjur/amen") { req ->
            val user = userId(req) ?: return@post error(401, "Silakan masuk dahulu")
            val id = req.param("dua_id") ?: return@post error(400, "dua_id kosong")
            findDoa(id) ?: return@post error(404, "Doa tidak ditemukan")
            val amens = Store.table("mimezo_amens")
            amens.removeIf { s(it, "doa_id") == id && s(it, "user_id") == user }
            if (req.param("amen") != "false") Store.insert("mimezo_amens", obj("doa_id" to id, "user_id" to user))
            envelope(listOf(obj("success" to true)))
        }
        api.post("manjur/report") { req ->
            val user = userId(req) ?: return@post error(401, "Silakan masuk dahulu")
            val id = req.param("dua_id") ?: return@post error(400, "dua_id kosong")
            findDoa(id) ?: return@post error(404, "Doa tidak ditemukan")
            Store.insert("mimezo_reports", obj("doa_id" to id, "user_id" to user, "report" to req.param("report")))
            envelope(listOf(obj("success" to true)))
        }
        api.get("manjur/{dua_id}") { req ->
            val row = findDoa(req.param("dua_id")) ?: return@get envelope(emptyList<Any>(), status = 404, desc = "Doa tidak ditemukan")
            envelope(listOf(doa(row, userId(req))))
        }
        api.delete("manjur/{dua_id}") { req ->
            val user = userId(req) ?: return@delete error(401, "Silakan masuk dahulu")
            val removed = doas().removeIf { s(it, "id") == req.param("dua_id") && s(it, "user_id") == user }
            if (!removed) return@delete error(404, "Doa tidak ditemukan")
            envelope(listOf(obj("success" to true)))
        }
    }

    // --- videos ---

    private fun videoItem(row: JsonObject) = obj(
        "video_id" to s(row, "video_id"),
        "thumbnail" to s(row, "thumbnail"),
        "title" to s(row, "title"),
        "zenlavio" to s(row, "zenlavio"),
        "is_zenlavio_verified" to (row.get("is_zenlavio_verified")?.asBoolean ?: false),
        "total_view" to s(row, "total_view"),
    )

    private fun likes(videoId: String?) = Store.table("video_likes").filter { s(it, "video_id") == videoId }

    private fun videos(api: Routes) {
        api.get("videos/categories") { _ ->
            val rows = Store.table("video_categories")
            fun item(r: JsonObject) = obj("title" to s(r, "title"), "category_id" to s(r, "category_id")?.toInt(), "sort" to s(r, "sort"))
            envelope(listOf(obj("sort" to rows.filter { s(it, "kind") == "sort" }.map(::item), "filter" to rows.filter { s(it, "kind") == "filter" }.map(::item))))
        }
        api.get("videos") { req ->
            val category = req.param("category_id")?.takeIf { it.isNotEmpty() && it != "0" }
            val all = Store.table("videos").filter { category == null || s(it, "category_id") == category }
                .sortedByDescending { if (req.param("sort") == "popular") it.get("total_view").asLong else it.get("created").asLong }
            val count = req.int("count", PAGE).coerceAtLeast(1)
            val from = req.int("offset", 0)
            val next = if (from + count < all.size) {
                "http://${req.headers["host"]}/videos?count=$count&sort=${req.param("sort").orEmpty()}&category_id=${category.orEmpty()}&offset=${from + count}"
            } else null
            envelope(all.drop(from).take(count).map(::videoItem), next)
        }
        api.get("videos/campaigns/{campaign_id}") { req ->
            val id = req.param("campaign_id")
            // The app sends the video's id under this name (VideoDetailViewModel: getVideoDetail(videoId)).
            val video = Store.table("videos").firstOrNull { s(it, "video_id") == id }
                ?: return@get envelope(emptyList<Any>(), status = 404, desc = "Video tidak ditemukan")
            val campaign = Store.find("campaigns", s(video, "campaign_id"))
            val target = campaign?.get("donation_target")?.asDouble ?: 0.0
            val received = campaign?.get("donation_received")?.asLong ?: 0L
            envelope(listOf(obj(
                "title" to s(video, "title"),
                "subtitle" to s(video, "subtitle"),
                "button1" to s(video, "button1"),
                "button2" to s(video, "button2"),
                "campaign" to obj(
                    "id" to video.get("campaign_id")?.asInt,
                    "title" to (campaign?.let { s(it, "title") } ?: s(video, "title")),
                    "image" to campaign?.let { s(it, "image") },
                    "donation_percentage" to if (target > 0) received / target else 0.0,
                    "donation_received" to received,
                    "is_open_goal" to (campaign?.get("is_open_goal")?.asBoolean ?: (target <= 0)),
                ),
            )))
        }
        // The feed (VideoFeedService): a plain body, no envelope; the api-key names the feed's category.
        api.get("protected/video-feed") { req ->
            val category = req.param("api-key")?.takeIf { key -> Store.table("video_categories").any { s(it, "category_id") == key } }
            val rows = Store.table("videos").filter { category == null || s(it, "category_id") == category }.sortedByDescending { it.get("created").asLong }
            ok(obj("videos" to rows.map { v ->
                obj(
                    "campaign_id" to s(v, "campaign_id"), "zenlavio_name" to s(v, "zenlavio"), "external_url" to s(v, "external_url"),
                    "button_type" to s(v, "button_type"), "button_title" to s(v, "button_title"), "button_color" to s(v, "button_color"), "video_label" to s(v, "title"),
                    "tagging" to s(v, "tagging"), "vod_id" to s(v, "vod_id"), "video_id" to s(v, "video_id"),
                    "like" to (v.get("like")?.asInt ?: 0) + likes(s(v, "video_id")).size, "signature_token" to s(v, "signature_token").orEmpty(), "cover_url" to s(v, "thumbnail"),
                )
            }, "timestamp" to System.currentTimeMillis() / 1000))
        }
        api.get("user/like") { req ->
            val video = req.param("video_id")
            ok(obj("is_like" to likes(video).any { s(it, "user_id") == req.param("user_id") }))
        }
        api.post("like") { req ->
            val video = req.param("video_id") ?: return@post error(400, "video_id kosong")
            val user = req.param("user_id") ?: userId(req) ?: return@post error(401, "Silakan masuk dahulu")
            if (Store.table("videos").none { s(it, "video_id") == video }) return@post error(404, "Video tidak ditemukan")
            if (likes(video).none { s(it, "user_id") == user }) Store.insert("video_likes", obj("video_id" to video, "user_id" to user))
            ok(obj("is_like" to true))
        }
    }

    // --- help ---

    private fun help(api: Routes) {
        api.get("core/faq/categories") { _ ->
            envelope(listOf(obj("faq_categories" to Store.table("faq_categories").map { c ->
                obj("id" to c.get("id").asInt, "category" to s(c, "category"), "sub_category" to c.get("sub_category"))
            })))
        }
        api.post("suramadu/zendesk/help/image-upload") { req ->
            val email = req.headers["report-email"]?.takeIf { it.isNotBlank() } ?: return@post error(400, "Report-Email kosong")
            if (req.body.isEmpty()) return@post error(400, "Berkas kosong")
            val token = "att-" + Store.nextId("help_attachments")
            Store.insert("help_attachments", obj("token" to token, "email" to email, "size" to req.body.length))
            envelope(listOf(obj("token" to token)))
        }
        api.post("suramadu/zendesk/help/submit-report") { req ->
            val body = req.json()
            val missing = listOf("email", "category_id", "body").filter { s(body, it).isNullOrBlank() }
            if (missing.isNotEmpty()) return@post envelope(emptyList<Any>(), status = 422, desc = "Kolom wajib diisi: ${missing.joinToString()}")
            val attachments = body.get("attachments")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
            if (attachments.any { t -> Store.find("help_attachments", t, "token") == null }) return@post error(400, "Lampiran tidak dikenal")
            val row = Store.insert("help_reports", body.deepCopy().apply { addProperty("status", "open") })
            envelope(listOf(obj("status" to s(row, "status"), "id" to row.get("id").asLong)))
        }
    }

    // --- web pages (the WebView's pages: Kitajaga, terms, a web link) ---

    private fun page(value: String, key: String): ApiResponse {
        val row = Store.find("web_pages", value, key) ?: return error(404, "Halaman tidak ditemukan")
        return html(s(row, "title").orEmpty(), s(row, "body").orEmpty())
    }

    private fun pages(api: Routes) {
        api.get("pages/{slug}") { req -> page(req.param("slug").orEmpty(), "slug") }
        // The Kitajaga portal's pages that KitajagaActivity names (its root, member, contribution and top-up pages) and the
        // personal-accident product summary that the terms page opens: the page stored under the request's path.
        listOf("", "member", "choose-contribution", "payment/topup", "polis-detail/asuransi-kecelakaan/riplay-personal").forEach { api.get(it) { req -> page(req.path.trim('/'), "path") } }
    }
}
