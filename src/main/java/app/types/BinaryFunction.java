/*
 * A BaseProperty that is also a Kotlin Function2; getGetter() narrows the getter to one that is
 * itself a Function2 of the same argument and result types.
 */
package app.types;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface BinaryFunction<D, E, V>
        extends
        BaseProperty<V>,
        Function2<D, E, V> {

    @NotNull
    BinaryGetter<D, E, V> getGetter();

    public interface BinaryGetter<D, E, V>
            extends PropertyAccessor<V>,
            Function2<D, E, V> {}
}
