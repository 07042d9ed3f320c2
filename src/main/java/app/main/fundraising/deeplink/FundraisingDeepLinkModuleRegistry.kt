package app.main.fundraising.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the fundraising module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class FundraisingDeepLinkModuleRegistry : BaseRegistry(emptyList())
