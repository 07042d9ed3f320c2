/*
 * A BaseProperty read from a receiver, through get(thisRef) or as a Kotlin Function1, whose getter
 * is also a Function1 of the same types.
 */
package app.types;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface UnaryFunction<T, V>
        extends
        BaseProperty<V>,
        Function1<T, V> {

    @NotNull
    UnaryGetter<T, V> getGetter();

    V get(T thisRef);

    public interface UnaryGetter<T, V>
            extends PropertyAccessor<V>,
            Function1<T, V> {}
}
