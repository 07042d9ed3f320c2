package app.deeplink2

/**
 * The deep-link component that the Application registers in the ServiceRegistry, where
 * DeepLinkComponentHolder looks it up.
 */
interface DeepLinkComponent : DeepLinkRegistry
