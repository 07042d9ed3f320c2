/*
 * Looks up DependencyHolder in ServiceRegistry on first access to helpApi, then reuses that
 * instance.
 */
package app.dependency.holder

import app.common.provider.ServiceRegistry

object HelpApiHolder {
    val helpApi by lazy {
        ServiceRegistry.findService(DependencyHolder::class.java)?.get() as DependencyHolder
    }
}
