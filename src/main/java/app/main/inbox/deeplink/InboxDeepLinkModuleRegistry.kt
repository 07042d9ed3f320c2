package app.main.inbox.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the inbox module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class InboxDeepLinkModuleRegistry : BaseRegistry(emptyList())
