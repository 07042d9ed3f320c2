package app.main.deeplink

/**
 * The Application and its deep-link component name the delegate here; it is the one in app.deeplink2.
 */
typealias DeepLinkDelegate = app.deeplink2.DeepLinkDelegate
