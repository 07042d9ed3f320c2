package app.main.zakat.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the zakat module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class ZakatDeepLinkModuleRegistry : BaseRegistry(emptyList())
