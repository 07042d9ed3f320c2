package app.main.fundraising.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.campaign.createcampaign.CreateCampaignActivity

/**
 * The deep-link routes of the fundraising module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class FundraisingDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://create-campaign") { c, _ -> CreateCampaignActivity.DeepLinkIntents.intentForDeepLinkMethod(c) },
))
