/*
 * Captures every argument of a TimePickerDialogs.TimePickerSheet call with its changed flags, so
 * invoke can repeat that call with the Composer it receives; the integer argument is read and
 * discarded.
 */
package app.ui.compose;

import com.alvitec.commonmodel.KtbsTime;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TimeListWrapper extends Lambda implements Function2 {

    public final String title;
    public final List<KtbsTime> times;
    public final KtbsTime selectedTime;
    public final boolean enabled;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0<Unit> onDismiss;
    public final Function1<KtbsTime, Unit> onTimeSelected;
    /**
     * Bitmask from the original call, reused on each invoke apart from the bit set below.
     */
    public final int changed;

    public TimeListWrapper(String title, List times, KtbsTime selectedTime, boolean enabled, String primaryLabel,
            String secondaryLabel, Function0 onDismiss, Function1 onTimeSelected, int changed) {
        super(2);
        this.title = title;
        this.times = times;
        this.selectedTime = selectedTime;
        this.enabled = enabled;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onDismiss = onDismiss;
        this.onTimeSelected = onTimeSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the lowest bit, which Compose treats as a forced call;
        // updateChangedFlags then adjusts the flags before they reach the sheet.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String primaryLabel = this.primaryLabel;
        String secondaryLabel = this.secondaryLabel;
        // The callbacks pass through raw; unlike TimeListContent, nothing is wrapped or remembered
        // here.
        TimePickerDialogs.TimePickerSheet(this.title, this.times, this.selectedTime, this.enabled, primaryLabel,
                secondaryLabel, this.onDismiss, this.onTimeSelected, composer, flags);
        return Unit.INSTANCE;
    }
}
