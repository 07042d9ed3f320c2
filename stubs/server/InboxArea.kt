// Part of the API stand-in (see ApiServer.kt): the inbox's endpoints (com.alvitec.android.inbox.service.data.InboxService),
// answered from the Store: one conversation a campaign that has updates in `inbox_updates` (its campaigner from
// `campaigners`), the campaign's updates (news, updates and disbursements), and the signed-in user's unread count; a
// read marks the campaign's updates (or all) read for that user (`read_by` of each update).
package server

import com.google.gson.JsonObject

object InboxArea : Area {
    override fun routes(api: Routes) {
        api.get("core/inbox") { req ->
            val user = req.user ?: return@get error(401, "Silakan masuk terlebih dahulu")
            val rows = updates().groupBy { it.get("campaign_id").asLong }.mapNotNull { (campaignId, list) ->
                val campaign = Store.find("campaigns", campaignId) ?: return@mapNotNull null
                val campaigner = Store.find("campaigners", campaign.get("campaigner_id")?.asString)
                obj(
                    "campaign_id" to campaignId, "campaign_title" to campaign.get("title").asString,
                    "zenlavio_name" to campaigner?.get("name")?.asString, "zenlavio_image" to campaigner?.get("avatar")?.asString,
                    "last_donation" to list.maxOf { it.get("published").asLong }, "created_inbox" to list.maxOf { it.get("published").asLong },
                    "unread_count" to list.count { !isRead(it, user) },
                    "zenlavio_verification_status" to campaigner?.get("verification_status")?.asString?.uppercase(),
                    "zenlavio_type" to campaigner?.get("type")?.asString?.uppercase(),
                )
            }.sortedByDescending { it.get("created_inbox").asLong }
            // The app hands back the last page's `next` as `cursor`: the offset of the next page of ten.
            val from = req.query["cursor"]?.toIntOrNull() ?: 0
            val page = rows.drop(from).take(10)
            paged(page, if (rows.size > from + page.size) (from + page.size).toString() else null)
        }
        api.get("core/inbox/unread_count") { req ->
            val user = req.user ?: return@get error(401, "Silakan masuk terlebih dahulu")
            ok(obj("data" to listOf(obj("count" to updates().count { !isRead(it, user) })), "meta" to meta(), "link" to null))
        }
        api.put("core/inbox/read_all") { req ->
            val user = req.user ?: return@put error(401, "Silakan masuk terlebih dahulu")
            updates().forEach { markRead(it, user) }
            ok(obj("data" to emptyList<Any>(), "meta" to meta(), "link" to null))
        }
        api.put("core/inbox/read") { req ->
            val user = req.user ?: return@put error(401, "Silakan masuk terlebih dahulu")
            val campaignId = req.param("id") ?: return@put error(400, "id wajib diisi")
            updates().filter { it.get("campaign_id").asString == campaignId }.forEach { markRead(it, user) }
            ok(obj("data" to emptyList<Any>(), "meta" to meta(), "link" to null))
        }
        api.get("core/inbox/{campaign_id}") { req ->
            // The app sends the chosen filter (update, disbursement) as `cursor` and the next page's id as `last_id`.
            val filter = req.query["cursor"]?.takeIf { it.isNotBlank() }
            val from = req.query["last_id"]?.toLongOrNull()
            val list = updates().filter { it.get("campaign_id").asString == req.param("campaign_id") }
                .filter { filter == null || it.get("type").asString.equals(filter, ignoreCase = true) }
                .sortedByDescending { it.get("id").asLong }
                .filter { from == null || it.get("id").asLong <= from }
            val page = list.take(req.int("limit", 10))
            paged(page.map { obj("id" to it.get("id").asLong, "title" to it.get("title").asString, "content" to it.get("content").asString,
                "type" to it.get("type").asString, "published" to it.get("published").asLong,
                "publisher" to obj("name" to it.get("publisher_name").asString, "avatar" to it.get("publisher_avatar").asString)) },
                list.getOrNull(page.size)?.get("id")?.asString)
        }
    }

    private fun updates() = Store.table("inbox_updates")

    private fun isRead(update: JsonObject, user: JsonObject) = update.getAsJsonArray("read_by")?.any { it.asString == user.get("id").asString } == true

    private fun markRead(update: JsonObject, user: JsonObject) {
        if (!isRead(update, user)) (update.getAsJsonArray("read_by") ?: com.google.gson.JsonArray().also { update.add("read_by", it) }).add(user.get("id").asString)
    }

    private fun meta() = obj("version" to "1", "api_status" to "ok", "api_environment" to "stand-in")

    private fun paged(rows: List<JsonObject>, next: String?) = ok(obj("next" to next, "data" to Store.array(rows), "meta" to meta(), "link" to null))
}
