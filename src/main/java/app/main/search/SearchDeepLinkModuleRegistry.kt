package app.main.search

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the search module. The tree holds no deep-link handler of the search
 * module, so it holds no route and matches no link.
 */
class SearchDeepLinkModuleRegistry : BaseRegistry(emptyList())
