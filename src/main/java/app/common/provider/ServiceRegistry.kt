/*
 * Process-wide map from Class keys to providers; lookups match the exact key, else return null.
 */
package app.common.provider

import java.util.LinkedHashMap

object ServiceRegistry {
    @JvmField
    val services = LinkedHashMap<Class<*>, Provider<*>>()

    @JvmStatic
    fun findService(key: Class<*>): Provider<*>? {
        return services[key]
    }

}
