/*
 * Looks up PersonalizationApiComponent in ServiceRegistry on the first access of componentLazy,
 * then reuses that instance.
 */
package app.personalization2

import app.common.provider.ServiceRegistry

internal object PersonalizationComponentHolder {

    @JvmField
    internal val componentLazy: Lazy<PersonalizationApiComponent> = lazy {
        ServiceRegistry
            .findService(PersonalizationApiComponent::class.java)
            ?.get() as PersonalizationApiComponent
    }
}
