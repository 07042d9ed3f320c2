/*
 * Supplies a PushTokenEntry from the captured source's value, which is read at invoke time and not
 * at construction.
 */
package lorlavex.storage;

import lorlavex.StoredEntries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushTokenStoreProvider extends Lambda implements Function0 {
    public final PushTokenSource $pushToken;

    public PushTokenStoreProvider(PushTokenSource pushTokenSource) {
        super(0);
        this.$pushToken = pushTokenSource;
    }

    @Override
    public final Object invoke() {
        return new StoredEntries.PushTokenEntry(this.$pushToken.value);
    }
}
