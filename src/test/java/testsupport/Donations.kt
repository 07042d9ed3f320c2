package testsupport

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import server.ApiServer
import server.Store

/** Donations made on the API stand-in as the create-donation sheet sends them, for the donation and payment job tests. */
object Donations {
    /** Creates a donation of [amount] (plus [tip]) to [campaignId], paid by [methodId]; the answer's HTTP status and body. */
    fun create(campaignId: Long, amount: Long, methodId: Int?, tip: Long = 0, comment: String = "", anonymous: Boolean = false): Pair<Int, JsonObject> {
        val token = Store.table("sessions").last().get("token").asString
        val body = """{"user_id":1,"payment_methods_id":${methodId ?: "null"},"platform":"android","tipping_amount":$tip,"campaigns":[{"campaign_id":$campaignId,
            "amount":$amount,"comment":"$comment","is_anonymous":$anonymous,"is_parent_donation":true}]}"""
        val request = Request.Builder().url("${ApiServer.baseUrl}/katresnan/v1/auth/donation").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.code to JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

}
