/*
 * Function2 that takes a Composer and calls InboxComposablesKt.InboxItem with the captured item
 * view model, highlighted flag and onEvent. The changed flags are rebuilt from the stored value.
 */
package app.inbox5;

import app.compose.util.ComposerUtils;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListHeaderComposable extends Lambda implements Function2 {
    public final InboxItemViewModel itemViewModel;
    public final boolean highlighted;
    public final Function1<InboxUiEvent, Unit> onEvent;
    public final int changed;

    public ListHeaderComposable(InboxItemViewModel inboxItemViewModel, boolean z, Function1 function1, int i) {
        super(2);
        this.itemViewModel = inboxItemViewModel;
        this.highlighted = z;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on, so a stored 6 becomes 7, before the flags pass through
        // updateChangedFlags.
        int updated = ComposerUtils.updateChangedFlags(this.changed | 1);
        Function1<InboxUiEvent, Unit> onEvent = this.onEvent;
        InboxComposablesKt.InboxItem(this.itemViewModel, this.highlighted, onEvent, composer, updated);
        return Unit.INSTANCE;
    }
}
