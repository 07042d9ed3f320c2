/*
 * Supplies a CacheEntry built from the source's value, which is read on each invoke and not when
 * the provider is created.
 */
package lorlavex.storage;

import lorlavex.StoredEntries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheStoreProvider extends Lambda implements Function0 {
    public final CacheSource $source;

    public CacheStoreProvider(CacheSource cacheSource) {
        super(0);
        this.$source = cacheSource;
    }

    @Override
    public final Object invoke() {
        return new StoredEntries.CacheEntry(this.$source.value);
    }
}
