package app.main.campaign.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.campaign.deeplink.CampaignDeepLinkModule
import com.alvitec.android.campaign.landing.CampaignLandingActivity
import com.alvitec.android.campaign.lovelist.LoveListActivity

/**
 * The deep-link routes of the campaign module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class CampaignDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://campaign/{campaign_id}", CampaignDeepLinkModule::intentForCampaignDetail),
    Direct("givehub://campaign/{campaign_id}", CampaignDeepLinkModule::intentForCampaignDetail),
    Direct("ktbs://campaign-list", CampaignDeepLinkModule::intentForCampaignList),
    Direct("ktbs://initiative/{initiative_slug}", CampaignDeepLinkModule::intentForInitiativeDeepLinkMethod),
    Direct("ktbs://campaign-landing") { c, _ -> CampaignLandingActivity.DeepLinkIntents.intentForDeepLinkMethod(c) },
    Direct("ktbs://lovelist") { c, _ -> LoveListActivity.DeepLinkIntents.intentForLoveList(c) },
))
