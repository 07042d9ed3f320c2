/*
 * Composable lambda that calls MimezoScreensKt.CheckableList again, with a fixed screen state,
 * item list, onSelect handler and flags, all captured at construction. Only the composer changes
 * between calls.
 */
package app.mimezo.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.melrilin.MimezoItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import mimezo.AllMimezoViewModel.Intent2;

public final class MimezoListContentWithState extends Lambda implements Function2 {
    public MimezoListContentWithState(
            AllMimezoViewModel.State state,
            List list,
            Function1 onSelect,
            int flags) {
        super(2);
        this.state = state;
        // The list reference is stored as given, so any later changes the caller makes to that
        // same list show up when CheckableList is called again.
        this.items = list;
        this.onSelect = (Function1<Intent2, Unit>) onSelect;
        this.flags = flags;
    }

    public final AllMimezoViewModel.State state;
    public final List<MimezoItem> items;
    public final Function1<AllMimezoViewModel.Intent2, Unit> onSelect;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored flags get their low bit set and go through updateChangedFlags before
        // CheckableList receives them.
        MimezoScreensKt.CheckableList(
                this.state,
                (List) this.items,
                this.onSelect,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
