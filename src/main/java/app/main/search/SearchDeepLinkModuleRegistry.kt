package app.main.search

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the search module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class SearchDeepLinkModuleRegistry : BaseRegistry(emptyList())
