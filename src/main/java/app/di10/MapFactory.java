/*
 * Hands out the map of providers itself, without resolving any values. The Builder gathers entries
 * in insertion order and build() passes them to the base.
 */
package app.di10;

import java.util.Map;

public final class MapFactory<K, V> extends MapProviderBase<K, V, DependencyProvider<V>> {

    public static final class Builder<K, V> extends MapProviderBase.Builder<K, V, DependencyProvider<V>> {
        public Builder(int expectedSize) {
            super(expectedSize);
        }

        public MapFactory<K, V> build() {
            return new MapFactory<>(this.providers);
        }
    }

    public MapFactory(Map<K, DependencyProvider<V>> map) {
        super(map);
    }

    @Override
    public Map<K, DependencyProvider<V>> get() {
        // Returns the unmodifiable map made in the base constructor, the same one on every call.
        return this.providers;
    }
}
