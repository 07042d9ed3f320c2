/*
 * Lazily builds a VisitEntry from the VisitData held in the source's successful result.
 */
package lorlavex.storage;

import app.conversation.VisitData;

import lorlavex.Result;
import lorlavex.StoredEntries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisitStoreProvider extends Lambda implements Function0 {
    public final VisitSource $source;

    public VisitStoreProvider(VisitSource visitSource) {
        super(0);
        this.$source = visitSource;
    }

    @Override
    public final Object invoke() {
        // Requires source.result to be a Result.Success holding VisitData; otherwise the cast
        // throws ClassCastException.
        return new StoredEntries.VisitEntry((VisitData) ((Result.Success) this.$source.result).value);
    }
}
