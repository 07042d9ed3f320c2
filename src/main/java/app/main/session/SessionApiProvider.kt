package app.main.session

import app.common.locator.ServiceLocator

/**
 * Hands out the [SessionApi] that the Application registered in the ServiceLocator.
 */
object SessionApiProvider {
    fun get(): SessionApi = ServiceLocator.services[SessionApi::class.java] as SessionApi
}
