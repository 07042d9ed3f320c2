/*
 * Adds write access to PropertyImpl. Both set and getSetter go through one lazily created
 * SetterImpl, whose invoke calls back into set.
 */
package app.reflect

import app.descriptors.PropertyDescriptor
import app.types.BaseProperty
import app.types.ParameterizedMutableProperty

internal class MutablePropertyImpl<T, V> : PropertyImpl<T, V>, ParameterizedMutableProperty<T, V> {
    constructor(container: Container, name: String, signature: String, boundReceiver: Any?) :
            super(container, name, signature, boundReceiver)

    constructor(container: Container, descriptor: PropertyDescriptor) :
            super(container, descriptor)

    /**
     * PUBLICATION mode lets several threads build a SetterImpl at the same time, but only the
     * first one to finish is stored and returned from then on.
     */
    private val setter: Lazy<SetterImpl<T, V>> = lazy(LazyThreadSafetyMode.PUBLICATION) { SetterImpl(this) }

    override fun set(receiver: T, value: V) {
        setter.value.call(receiver, value)
    }

    override fun getSetter(): ParameterizedMutableProperty.ParameterizedSetter<T, V> {
        return setter.value
    }

    /**
     * Points both baseProperty and ownerProperty at the same owning property.
     */
    class SetterImpl<T, V>(
        val property: MutablePropertyImpl<T, V>
    ) : FilledButtonColors.Setter<V>(), ParameterizedMutableProperty.ParameterizedSetter<T, V> {
        override fun invoke(receiver: T, value: V) {
            property.set(receiver, value)
        }

        override val baseProperty: BaseProperty<V>
            get() = property
        override val ownerProperty: FilledButtonColors<V>
            get() = property
    }
}
