/*
 * A read-only Set marker interface that adds no members of its own.
 */
package util.persistent;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableSet<E> extends Set<E>, Collection<E>, KMappedMarker
{ }
