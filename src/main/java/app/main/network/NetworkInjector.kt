package app.main.network

/**
 * Keeps the network graph that the Application builds after the cache and core graphs.
 */
object NetworkInjector {
    lateinit var networkComponent: INetworkComponent
}
