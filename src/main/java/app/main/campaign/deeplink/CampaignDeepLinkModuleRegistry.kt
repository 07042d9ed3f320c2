package app.main.campaign.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the campaign module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class CampaignDeepLinkModuleRegistry : BaseRegistry(emptyList())
