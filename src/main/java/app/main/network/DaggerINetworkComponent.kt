/*
 * Collects a NetworkModule through a Builder and passes it to NetworkComponentFactory.create,
 * whose result build returns as the network graph. The module must be set before build is called.
 */
package app.main.network

import dagger.internal.Preconditions

/**
 * [INetworkComponent] built from a [NetworkModule], which the builder requires: the network graph
 * app.di.module.AppComponent, filled by app.di.module.NetworkComponentFactory.
 */
class DaggerINetworkComponent private constructor() : INetworkComponent {

    class Builder internal constructor() {
        private var networkModule: NetworkModule? = null

        fun networkModule(networkModule: NetworkModule): Builder {
            this.networkModule = Preconditions.checkNotNull(networkModule)
            return this
        }

        fun build(): INetworkComponent {
            checkNotNull(networkModule) { "${NetworkModule::class.java.canonicalName} must be set" }
            // The check above throws IllegalStateException when the module is unset, so the !!
            // here cannot fail.
            return app.di.module.NetworkComponentFactory.create(networkModule!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
