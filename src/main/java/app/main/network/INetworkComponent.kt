package app.main.network

/**
 * The network graph, built from a [NetworkModule]. The Application keeps it in [NetworkInjector]
 * and hands it to the application graph; nothing reads a binding from it directly.
 */
interface INetworkComponent
