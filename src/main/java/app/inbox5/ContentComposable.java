/*
 * Function2 that takes a Composer and an int, then calls InboxComposablesKt.InboxStateMessage with
 * the captured state and onEvent. This is the shape Compose uses to run a composable again during
 * recomposition.
 */
package app.inbox5;

import app.compose.util.ComposerUtils;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable extends Lambda implements Function2 {
    public final InboxUpdate2ViewModel.InboxState state;
    public final Function1<InboxUiEvent, Unit> onEvent;
    public final int changed;

    public ContentComposable(InboxUpdate2ViewModel.InboxState state, Function1<? super InboxUiEvent, Unit> onEvent, int changed) {
        super(2);
        this.state = state;
        this.onEvent = (Function1<InboxUiEvent, Unit>) onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the lowest bit before updateChangedFlags, so a stored changed of 4
        // becomes 5.
        int updated = ComposerUtils.updateChangedFlags(this.changed | 1);
        InboxComposablesKt.InboxStateMessage(this.state, this.onEvent, composer, updated);
        return Unit.INSTANCE;
    }
}
