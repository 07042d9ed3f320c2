package app.islamic

import app.common.provider.ServiceRegistry
import app.di4.InsuranceSourceRegistry

/**
 * Hands out the Islamic corner's component (prayer times, Quran) to the start chain and the
 * prayer feature registry. Like ZakatApiProvider, the service is looked up on first access of
 * value; if it is missing, that access throws.
 */
object IslamicApiProvider {
    val islamicApi = lazy {
        ServiceRegistry.findService(
            InsuranceSourceRegistry::class.java
        )?.get() as InsuranceSourceRegistry
    }
}
