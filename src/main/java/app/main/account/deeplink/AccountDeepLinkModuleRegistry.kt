package app.main.account.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the account module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class AccountDeepLinkModuleRegistry : BaseRegistry(emptyList())
