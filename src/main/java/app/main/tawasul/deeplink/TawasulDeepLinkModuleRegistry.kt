package app.main.tawasul.deeplink

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the tawasul module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class TawasulDeepLinkModuleRegistry : BaseRegistry(emptyList())
