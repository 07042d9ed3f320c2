/*
 * Map interface that adds one method, toBackingObject, which returns an Object.
 */
package app.collections3;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MutableMapView<K, V> extends Map<K, V>, KMappedMarker {
    abstract Object toBackingObject();
}
