package app.main.deeplink

/**
 * The deep-link graph: the [DeepLinkDelegate] that the Application builds from its registries.
 * The Application keeps it in [DeepLinkInjector].
 */
interface IDeepLinkComponent {
    fun getDelegate(): DeepLinkDelegate
}
