/*
 * Captures the inbox news state and the event callback so that InboxContent can be called again
 * later with just a Composer, using the same state and the flags from the original call.
 */
package app.inbox;

import androidx.compose.runtime.Composer;

import com.alvitec.android.inbox.feature.v3.InboxEvent;
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InboxScreenLambda extends Lambda implements Function2 {
    public final int $flags;
    /**
     * Narrowed from the contravariant parameter type by an unchecked cast. Any Function1 accepting
     * InboxEvent or a supertype can be stored here.
     */
    public final Function1<InboxEvent, Unit> $onEvent;
    public final InboxMainViewModel.InboxNewsState $state;

    public InboxScreenLambda(InboxMainViewModel.InboxNewsState inboxNewsState, Function1<? super InboxEvent, Unit> function1, int i) {
        this.$state = inboxNewsState;
        this.$onEvent = (Function1<InboxEvent, Unit>) function1;
        this.$flags = i;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer$ = (Composer) composer;
        ((Number) changed).intValue();
        // The changed argument is discarded. The flags saved at construction, with bit 0 set and
        // normalised by updateChangedFlags, are passed on instead.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        InboxScreenKt.InboxContent(this.$state, this.$onEvent, composer$, $changed);
        return Unit.INSTANCE;
    }
}
