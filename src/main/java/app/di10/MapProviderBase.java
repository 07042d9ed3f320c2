/*
 * Holds a read-only map from keys to providers, shared by the map-producing providers. Its Builder
 * fills a LinkedHashMap sized for the expected number of entries and keeps their insertion order.
 */
package app.di10;

import app.common.util.CommonUtils;

import dagger.internal.DaggerCollections;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProviderBase<K, V, V2> implements DependencyProvider {
    public final Map<K, DependencyProvider<V>> providers;

    public MapProviderBase(Map<K, DependencyProvider<V>> map) {
        // unmodifiableMap wraps the given map as a view rather than a copy, so later changes to
        // that map still show through.
        this.providers = Collections.unmodifiableMap(map);
    }

    public abstract static class Builder<K, V, V2> {
        public final LinkedHashMap<K, DependencyProvider<V>> providers;

        public Builder(int expectedSize) {
            this.providers = DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
        }

        public final void putProvider(Class key, DependencyProvider dependencyProvider) {
            AbstractMap map = this.providers;
            // Rejects a null provider before insertion. A repeated key replaces the earlier
            // provider.
            CommonUtils.requireNotNull(dependencyProvider, "provider");
            map.put(key, dependencyProvider);
        }
    }
}
