/*
 * Restart block that calls LocationRow again for a captured view-model state when Compose
 * recomposes that scope.
 */
package app.prayer.schedule;

import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PrayerItemLambda extends Lambda implements Function2 {
    /**
     * Passed to LocationRow on every re-invocation; it is the value captured when the block was
     * created, not a fresh read.
     */
    public final PrayerTimeViewModel.State item;
    public final int changed;

    public PrayerItemLambda(PrayerTimeViewModel.State state, int i) {
        super(2);
        this.item = state;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the low bit forces LocationRow to run rather than skip on restart, while
        // updateChangedFlags adjusts the other bits.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PrayerScreenKt.LocationRow(this.item, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
