package app.deeplink2

import app.deeplink.DeepLinkKind

/**
 * The routes of one module, in the order they are tried.
 */
open class BaseRegistry(val entries: List<DeepLinkKind>)
