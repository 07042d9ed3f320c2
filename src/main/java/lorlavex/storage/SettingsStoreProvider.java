/*
 * Lazily builds a SettingsEntry from the failure cause in the source's result, which is read when
 * invoke runs.
 */
package lorlavex.storage;

import lorlavex.Result;
import lorlavex.StoredEntries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsStoreProvider extends Lambda implements Function0 {
    public final SettingsSource $source;

    public SettingsStoreProvider(SettingsSource settingsSource) {
        super(0);
        this.$source = settingsSource;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException unless source.result is a Result.Failure.
        return new StoredEntries.SettingsEntry(((Result.Failure) this.$source.result).cause);
    }
}
