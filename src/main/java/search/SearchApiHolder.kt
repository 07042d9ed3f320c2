/*
 * Resolves SearchComponent from ServiceRegistry lazily on first searchApi.value read; a null
 * result makes the cast throw.
 */
package search

import app.common.provider.ServiceRegistry

object SearchApiHolder {
    internal val searchApi = lazy {
        ServiceRegistry.findService(
            SearchComponent::class.java
        )?.get() as SearchComponent
    }
}
