/*
 * A two-argument property that is both a BinaryFunction and a Property, whose setter is a
 * PropertySetter and also an hp.n_2 over the same types with a Unit result.
 */
package app.types;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface BiMutableProperty<D, E, V>
        extends BinaryFunction<D, E, V>,
        Property<V> {

    @NotNull
    BiMutableSetter<D, E, V> getSetter();

    interface BiMutableSetter<D, E, V>
            extends PropertySetter<V>,
            hp.n_2<D, E, V, Unit> {}
}
