/*
 * A property read with get(thisRef) through UnaryFunction and written with set(thisRef, value);
 * getSetter() narrows Property's setter to one that is also a Kotlin Function2 of receiver and
 * value returning Unit.
 */
package app.types;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface ParameterizedMutableProperty<T, V>
        extends
        UnaryFunction<T, V>,
        Property<V> {

    void set(T thisRef, V value);

    @Override
    @NotNull
    ParameterizedSetter<T, V> getSetter();

    interface ParameterizedSetter<T, V>
            extends PropertySetter<V>,
            Function2<T, V, Unit> {}
}
