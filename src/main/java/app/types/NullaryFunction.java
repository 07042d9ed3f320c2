/*
 * A BaseProperty read with no arguments, through get() or as a Kotlin Function0, whose getter is
 * also a Function0 of the same type.
 */
package app.types;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface NullaryFunction<V>
        extends
        BaseProperty<V>,
        Function0<V> {

    @NotNull
    NullaryGetter<V> getGetter();

    V get();

    public interface NullaryGetter<V>
            extends PropertyAccessor<V>, Function0<V> {}
}
