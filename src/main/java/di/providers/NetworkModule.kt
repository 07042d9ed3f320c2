package di.providers

/**
 * The module of the network providers in this package (client, JSON converter, Retrofit, logger).
 * It declares nothing: each provider does its own building and only keeps the module it was given.
 */
class NetworkModule
