/*
 * Builds a map of resolved values from the base map of providers, calling every provider again on
 * each get().
 */
package app.di10;

import dagger.internal.DaggerCollections;

import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProviderImpl<K, V> extends MapProviderBase<K, V, V> {
    public static final int EMPTY_SIZE;

    static {
        EMPTY_SIZE = 0;
        InstanceFactory.create(Collections.emptyMap());
    }

    public MapProviderImpl(Map<K, DependencyProvider<V>> map) {
        super(map);
    }

    @Override
    public Map<K, V> get() {
        // Sized to the number of providers, and the LinkedHashMap keeps the provider map's key
        // order.
        LinkedHashMap result = DaggerCollections.newLinkedHashMapWithExpectedSize(this.providers.size());
        for (Map.Entry<K, DependencyProvider<V>> entry : this.providers.entrySet()) {
            // Each provider's get() runs on every call, so an unscoped provider yields a fresh
            // value each time.
            result.put(entry.getKey(), entry.getValue().get());
        }
        return Collections.unmodifiableMap(result);
    }
}
