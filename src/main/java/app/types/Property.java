/*
 * A BaseProperty with a setter; the setter leads back to its property through PropertyOwner and is
 * Invokable with a Unit result.
 */
package app.types;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface Property<V> extends BaseProperty<V> {

    @NotNull
    PropertySetter<V> getSetter();

    interface PropertySetter<V>
            extends PropertyOwner<V>, Invokable<Unit> {}
}
