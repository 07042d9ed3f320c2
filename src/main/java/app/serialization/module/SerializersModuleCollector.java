/*
 * Abstract lookups for subclasses: includeModule takes a gr.M_2, getContextualSerializer takes a
 * pp.c_2 plus type-argument serializers, and the polymorphic pair look up by string or by value.
 */
package app.serialization.module;

import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public abstract class SerializersModuleCollector {
    public abstract void includeModule(@NotNull gr.M_2 sm);

    public abstract <T> KSerializer<T> getContextualSerializer(@NotNull pp.c_2<T> cd, @NotNull List<? extends KSerializer<?>> arTypes);

    public abstract ar.c_2 findPolymorphicDeserializer(String str, @NotNull pp.c_2 cd);

    public abstract <T> ar.p_2<T> getPolymorphicSerializer(@NotNull pp.c_2<? super T> cd, @NotNull T t);
}
