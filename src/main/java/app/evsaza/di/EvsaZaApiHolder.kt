package app.evsaza.di

import service.ServiceLocator

/**
 * Resolves the auto donation API component once, on first access.
 */
object EvsaZaApiHolder {
    /**
     * The lookup runs once under the lazy lock, and later reads reuse the result.
     */
    val apiComponent: EvsaZaDependencies by lazy {
        val service = ServiceLocator.findService(EvsaZaDependencies::class.java)?.get()
        service as EvsaZaDependencies
    }
}
