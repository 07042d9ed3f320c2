/*
 * Resolves the registered DataSourceProvider on first access and caches it as homeApi.
 */
package app.player.contract

import app.common.provider.ServiceRegistry

object HomeApiProvider {
    val homeApi by lazy {
        ServiceRegistry.findService(DataSourceProvider::class.java)?.get() as DataSourceProvider
    }
}
