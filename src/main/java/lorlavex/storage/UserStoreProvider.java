/*
 * Lazily builds a UserEntry from the failure cause in the source's result.
 */
package lorlavex.storage;

import lorlavex.Result;
import lorlavex.StoredEntries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserStoreProvider extends Lambda implements Function0 {
    public final UserSource $source;

    public UserStoreProvider(UserSource userSource) {
        super(0);
        this.$source = userSource;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if source.result is anything other than a Result.Failure.
        return new StoredEntries.UserEntry(((Result.Failure) this.$source.result).cause);
    }
}
