package app.main.application.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the application module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class AppDeepLinkModuleRegistry : BaseRegistry(emptyList())
