/*
 * Restart lambda that calls EvsaZaScreens.LoadingIndicator again with the stored flags, ignoring
 * the int argument it receives.
 */
package app.evsaza.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class PlaceholderContent extends Lambda implements Function2 {
    public final int $$changed;

    public PlaceholderContent(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike ScheduleCard or ErrorState, LoadingIndicator takes the flags before the composer;
        // a stored 0 is passed as updateChangedFlags(1).
        EvsaZaScreens.LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
