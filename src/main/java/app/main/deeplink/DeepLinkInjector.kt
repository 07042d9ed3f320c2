package app.main.deeplink

/**
 * Keeps the deep-link graph that the Application builds from its registries.
 */
object DeepLinkInjector {
    lateinit var deepLinkComponent: IDeepLinkComponent
}
