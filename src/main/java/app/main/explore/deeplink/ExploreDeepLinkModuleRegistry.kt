package app.main.explore.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the explore module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class ExploreDeepLinkModuleRegistry : BaseRegistry(emptyList())
