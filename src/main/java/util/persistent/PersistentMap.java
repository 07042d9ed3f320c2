/*
 * A map interface that hands out a builder; the builder is itself a mutable Map whose build
 * returns a PersistentMap.
 */
package util.persistent;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

import org.jetbrains.annotations.NotNull;

public interface PersistentMap<K, V> extends Map, KMappedMarker
{

    @NotNull PersistentMapBuilder<K, V> builder();

    public interface PersistentMapBuilder<K, V> extends Map<K, V>, KMutableMap
    {
        @NotNull PersistentMap<K, V> build();
    }

}
