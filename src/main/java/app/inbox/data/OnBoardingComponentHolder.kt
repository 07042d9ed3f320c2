/*
 * Looks up the registered RepositoryHolder service once, on first access, then reuses it.
 */
package app.inbox.data

import app.common.provider.ServiceRegistry

object OnBoardingComponentHolder {

    val onBoardingApiComponent: Lazy<RepositoryHolder> = lazy {
        ServiceRegistry.findService(RepositoryHolder::class.java)?.get() as RepositoryHolder
    }
}
