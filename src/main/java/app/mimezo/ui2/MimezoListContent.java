/*
 * Composable lambda that calls MimezoScreensKt.ReportScreen again, with the state holder, onSelect
 * handler and flags captured at construction. Only the composer is taken from the invoke
 * arguments.
 */
package app.mimezo.ui2;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import mimezo.AllMimezoViewModel.Intent2;

public final class MimezoListContent extends Lambda implements Function2 {
    public MimezoListContent(LiveData liveData, Function1 onSelect, int flags) {
        super(2);
        this.state = liveData;
        this.onSelect = (Function1<Intent2, Unit>) onSelect;
        this.flags = flags;
    }

    /**
     * Declared with a different holder type, but filled from the LiveData given to the constructor
     * and passed on as LiveData again in invoke.
     */
    public final C_2<AllMimezoViewModel.State> state;
    public final Function1<AllMimezoViewModel.Intent2, Unit> onSelect;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags have their low bit set before updateChangedFlags adjusts them for
        // ReportScreen.
        MimezoScreensKt.ReportScreen(
                (LiveData) this.state,
                this.onSelect,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
