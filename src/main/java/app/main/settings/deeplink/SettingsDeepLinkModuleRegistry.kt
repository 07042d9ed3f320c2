package app.main.settings.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the settings module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class SettingsDeepLinkModuleRegistry : BaseRegistry(emptyList())
