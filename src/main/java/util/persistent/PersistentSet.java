/*
 * A read-only set interface whose plus and minus accept any Object and return a PersistentSetImpl.
 */
package util.persistent;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

import sets.PersistentSetImpl;

public interface PersistentSet<E> extends ImmutableSet<E>, Collection<E>, KMappedMarker
{

    @NotNull PersistentSetImpl plus(Object element);

    @NotNull PersistentSetImpl minus(Object element);

}
