/*
 * Turns the string extras of an incoming deep link into launch intents for the campaign detail,
 * campaign list and initiative screens. Each function reads its own Bundle keys, replaces a
 * missing value with a default and hands the result to the target screen's intent factory.
 */
package com.alvitec.android.campaign.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.campaignlist.v2.CampaignListV2Activity
import com.alvitec.android.campaign.initiative.InitiativeActivity

object CampaignDeepLinkModule {

    @JvmStatic
    fun intentForCampaignDetail(
        context: Context,
        extras: Bundle
    ): Intent {
        val campaignId = extras.getString("campaign_id") ?: ""
        // Only the exact lowercase string "true" turns this on; a missing key, "TRUE", or a value
        // stored as a Boolean (which getString reads as null) gives false.
        val autoOpenCreateDonation =
            extras.getString("auto_open_create_donation") == "true"

        val deepLinkUri = extras.getString("deep_link_uri") ?: ""
        // The match ignores case, so a URI containing "GiveHub" anywhere yields OrganicDeeplink;
        // every other URI, including a missing one turned into an empty string, yields Deeplink.
        val campaignDetailIntentParam = when {
            deepLinkUri.contains("givehub", true) ->
                CampaignDetailIntentParam.OrganicDeeplink(
                    campaignId = campaignId,
                    deeplinkUri = deepLinkUri,
                    autoOpenCreateDonation = autoOpenCreateDonation,
                )
            else ->
                CampaignDetailIntentParam.Deeplink(
                    campaignId = campaignId,
                    deeplinkUri = deepLinkUri,
                    autoOpenCreateDonation = autoOpenCreateDonation
                )
        }
        return CampaignDetailActivity.createIntent(context, campaignDetailIntentParam)
    }

    @JvmStatic
    fun intentForCampaignList(
        context: Context,
        extras: Bundle
    ): Intent {
        val uri = extras.getString("url") ?: ""
        val title = extras.getString("title") ?: ""
        // A missing url or title becomes an empty string, and the last argument is always the
        // literal "deeplink".
        return CampaignListV2Activity.createIntent(context, uri, title, "deeplink")
    }

    @JvmStatic
    fun intentForInitiativeDeepLinkMethod(
        context: Context,
        extras: Bundle
    ): Intent {
        // A missing slug becomes an empty string and is still wrapped as a slug-based direct URL
        // parameter.
        return InitiativeActivity.newIntent(
            context,
            InitiativeIntentParam.DirectUrl(
                InitiativePageIdentifier.Slug(
                    extras.getString("initiative_slug").orEmpty()
                )
            )
        )
    }
}
