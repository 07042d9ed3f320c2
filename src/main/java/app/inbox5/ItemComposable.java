/*
 * Function2 that takes a Composer and calls InboxComposablesKt.InboxRefreshEffect with the
 * captured state and onEvent. The changed flags are rebuilt from the stored value.
 */
package app.inbox5;

import app.compose.util.ComposerUtils;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemComposable extends Lambda implements Function2 {
    public final InboxUpdate2ViewModel.InboxState state;
    public final Function1<InboxUiEvent, Unit> onEvent;
    public final int changed;

    public ItemComposable(InboxUpdate2ViewModel.InboxState inboxState, Function1 function1, int i) {
        super(2);
        this.state = inboxState;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit turns a stored changed of 0 into 1 before updateChangedFlags
        // runs.
        int updated = ComposerUtils.updateChangedFlags(this.changed | 1);
        InboxComposablesKt.InboxRefreshEffect(this.state, this.onEvent, composer, updated);
        return Unit.INSTANCE;
    }
}
