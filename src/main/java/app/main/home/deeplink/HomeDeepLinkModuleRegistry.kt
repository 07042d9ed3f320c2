package app.main.home.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the home module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class HomeDeepLinkModuleRegistry : BaseRegistry(emptyList())
