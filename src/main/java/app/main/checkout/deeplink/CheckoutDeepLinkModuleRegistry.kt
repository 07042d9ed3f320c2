package app.main.checkout.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the checkout module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class CheckoutDeepLinkModuleRegistry : BaseRegistry(emptyList())
