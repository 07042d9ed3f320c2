package app.evsaza.di

import app.common.provider.ServiceRegistry

/**
 * Resolves the auto donation API component once, on first access.
 */
object EvsaZaApiHolder {
    /**
     * The lookup runs once under the lazy lock, and later reads reuse the result.
     */
    val apiComponent: EvsaZaDependencies by lazy {
        val service = ServiceRegistry.findService(EvsaZaDependencies::class.java)?.get()
        service as EvsaZaDependencies
    }
}
