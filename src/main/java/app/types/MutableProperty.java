/*
 * A zero-argument property that is both a NullaryFunction and a Property; its setter is a Kotlin
 * Function1 taking the new value and returning Unit.
 */
package app.types;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface MutableProperty<V> extends NullaryFunction<V>, Property<V> {

    @NotNull
    MutablePropertySetter<V> getSetter();

    public interface MutablePropertySetter<V>
            extends PropertySetter<V>,
            Function1<V, Unit> {}
}
