package app.di.module

/**
 * The network debug settings that the network graph hands out (AppComponentApi.getConfig). The
 * release build's [ServiceConfig] adds no setting of its own.
 */
interface NetworkDebugConfig
