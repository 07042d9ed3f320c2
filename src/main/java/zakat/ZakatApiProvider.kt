/*
 * Resolves ZakatModule once, lazily, from ServiceRegistry; a null result makes the cast throw.
 */
package zakat

import app.common.provider.ServiceRegistry

object ZakatApiProvider {
    val zakatApi = lazy {
        ServiceRegistry.findService(
            ZakatModule::class.java
        )?.get() as ZakatModule
    }
}
