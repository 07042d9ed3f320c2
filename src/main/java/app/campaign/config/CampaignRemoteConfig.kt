/*
 * Implements CampaignInfo on top of a ValueStore. Each boolean method returns whether the store
 * contains one fixed key. The two list methods look up a JSON string and parse it:
 * kotlinx.serialization for the request funds and Gson for the tags. Any failure falls back to an
 * empty map or the built-in tag.
 */
package app.campaign.config

import app.auth.CampaignInfo
import app.common.resource.ValueStore
import com.google.gson.Gson
import com.alvitec.android.campaign.api.model.PofRequestFundCampaign
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import com.google.gson.reflect.TypeToken

class CampaignRemoteConfig(
    private val remoteConfigProvider: ValueStore
) : CampaignInfo {
    override fun isFundingOpen() =
        remoteConfigProvider.contains("is_initiative_page_enable")

    override fun isVerified() =
        remoteConfigProvider.contains("pof_enabled")

    override fun isFeatured() =
        remoteConfigProvider.contains("enable_core_v2_campaign_endpoint")

    /**
     * Campaigns that share a campaignId collapse under associate, and the last one in the list
     * wins.
     */
    override fun getRequestFunds(): Map<Long, PofRequestFundCampaign.RequestFund> = try {
        Json.decodeFromString<List<PofRequestFundCampaign>>(remoteConfigProvider.lookup("pof2ways_requestfund_campaigns"))
            .associate {
                it.campaignId to it.requestFund
            }
    } catch (e: Exception) {
        // Any failed lookup or decode gives no request funds rather than an error.
        emptyMap()
    }

    override fun isExpired() =
        remoteConfigProvider.contains("enable_subscription_fee")

    override fun isPaused() =
        remoteConfigProvider.contains("enable_special_campaign_insurance")

    override fun isShareEnabled() =
        remoteConfigProvider.contains("enable_3s_campaign")

    override fun getTags(): List<String> {
        // Fallback used when the remote list is missing, unreadable or empty
        var tags: List<String> = listOf("448620")
        val opiTagsJson = remoteConfigProvider.lookup("sb_loan_repayment_campaign_ids")
        try {
            val type = IntegerListType().type
            // The !! makes a null parse result, such as JSON "null", throw so the fallback stays.
            // For example, "[12,7]" gives ["12","7"], while "[]" or bad JSON keeps "448620".
            val ids = Gson().fromJson<List<Int>>(opiTagsJson, type)!!
            if (ids.isNotEmpty()) {
                tags = ids.map { it.toString() }
            }
        } catch (e: Exception) {
        }

        return tags
    }

    /**
     * The subclass keeps the List<Int> generic type at runtime so Gson can parse into it.
     */
    class IntegerListType : TypeToken<List<Int>>()

    companion object
}
