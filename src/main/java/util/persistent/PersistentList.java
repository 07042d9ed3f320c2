/*
 * A list interface whose add, remove and set operations each return a PersistentList result. It
 * also offers a builder, and mutate for applying a block of changes.
 */
package util.persistent;

import builders.ListBuilder;
import builders.MutationBlocks;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public interface PersistentList<E> extends ImmutableList<E>, Collection<E>, KMappedMarker
{

    @NotNull PersistentList<E> addAt(int index, E element);

    @NotNull PersistentList<E> plus(E element);

    @NotNull PersistentList<E> plusAll(@NotNull Collection<? extends E> elements);

    @NotNull ListBuilder builder();

    @NotNull PersistentList<E> removeAt(int index);

    @NotNull PersistentList<E> minus(E element);

    @NotNull PersistentList<E> minusAll(@NotNull Collection<? extends E> elements);

    @NotNull PersistentList<E> setAt(int index, E element);

    /**
     * Returns a raw PersistentList, unlike the element-typed results of the other operations.
     */
    @NotNull PersistentList mutate(@NotNull MutationBlocks.Block block);

}
