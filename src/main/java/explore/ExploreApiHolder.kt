/*
 * Looks up the explore API component from the service registry when first used.
 */
package explore

import app.common.provider.ServiceRegistry

object ExploreApiHolder {
    val exploreApi = lazy { ServiceRegistry.findService(ExploreApiComponent::class.java)?.get() as ExploreApiComponent }
}
