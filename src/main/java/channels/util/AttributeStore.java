/*
 * Declares a store of values keyed by AttributeKey, whose type parameter fixes each value's type;
 * getOrPut and require are marked non-null, while load is not.
 */
package channels.util;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface AttributeStore {
    boolean contains(@NotNull AttributeKey<?> key);

    <T> T load(@NotNull AttributeKey<T> key);

    @NotNull
    List<AttributeKey<?>> keys();

    @NotNull
    <T> T getOrPut(@NotNull AttributeKey<T> key, @NotNull Function0<? extends T> block);

    @NotNull
    <T> T require(@NotNull AttributeKey<T> key);

    <T> void store(@NotNull AttributeKey<T> key, @NotNull T value);
}
