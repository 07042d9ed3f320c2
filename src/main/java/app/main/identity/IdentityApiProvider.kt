package app.main.identity

import app.common.locator.ServiceLocator

/**
 * Hands out the [IdentityApi] that the Application registered in the ServiceLocator.
 */
object IdentityApiProvider {
    fun get(): IdentityApi = ServiceLocator.services[IdentityApi::class.java] as IdentityApi
}
