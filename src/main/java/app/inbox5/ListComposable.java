/*
 * Function2 that takes a Composer and calls InboxComposablesKt.InboxContent with the captured view
 * model and onEvent. The flags it passes are derived from the stored changed value.
 */
package app.inbox5;

import app.compose.util.ComposerUtils;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposable extends Lambda implements Function2 {
    public final InboxUpdate2ViewModel viewModel;
    public final Function1<InboxUiEvent, Unit> onEvent;
    public final int changed;

    public ListComposable(InboxUpdate2ViewModel inboxUpdate2ViewModel, Function1 function1, int i) {
        super(2);
        this.viewModel = inboxUpdate2ViewModel;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 makes the lowest bit set, so 2 becomes 3, before updateChangedFlags.
        int updated = ComposerUtils.updateChangedFlags(this.changed | 1);
        InboxComposablesKt.InboxContent(this.viewModel, this.onEvent, composer, updated);
        return Unit.INSTANCE;
    }
}
