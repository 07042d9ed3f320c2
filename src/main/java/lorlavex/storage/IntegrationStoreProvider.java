/*
 * Supplies an IntegrationEntry built from the source's key and value, both read when invoke runs.
 */
package lorlavex.storage;

import lorlavex.StoredEntries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntegrationStoreProvider extends Lambda implements Function0 {
    public final IntegrationSource $source;

    public IntegrationStoreProvider(IntegrationSource integrationSource) {
        super(0);
        this.$source = integrationSource;
    }

    @Override
    public final Object invoke() {
        return new StoredEntries.IntegrationEntry(this.$source.key, this.$source.value);
    }
}
