/*
 * Repeats a TimePickerDialogs.TimePickerContent call with a new Composer, using the title, times,
 * selected time, enabled flag, labels, callbacks and changed flags captured at construction.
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

public final class TimeSelectorSheet extends Lambda implements Function2 {
    public final String title;
    public final List<KtbsTime> times;
    public final KtbsTime selectedTime;
    public final boolean enabled;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0<Unit> onDismiss;
    public final Function1<KtbsTime, Unit> onTimeSelected;
    /**
     * Bitmask from the first call. invoke sets its lowest bit, the forced-call flag, and lets
     * updateChangedFlags adjust it.
     */
    public final int changed;

    public TimeSelectorSheet(String str, List<KtbsTime> list, KtbsTime ktbsTime, boolean z, String str2, String str3,
            Function0<Unit> function0, Function1<? super KtbsTime, Unit> function1, int i) {
        super(2);
        this.title = str;
        this.times = list;
        this.selectedTime = ktbsTime;
        this.enabled = z;
        this.primaryLabel = str2;
        this.secondaryLabel = str3;
        this.onDismiss = function0;
        this.onTimeSelected = (Function1<KtbsTime, Unit>) function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0<Unit> function0 = this.onDismiss;
        Function1<KtbsTime, Unit> function1 = this.onTimeSelected;
        // Unlike TimeListContent, which calls the same composable with remembered wrappers and a
        // constant 576, this passes the raw callbacks and the adjusted captured flags.
        TimePickerDialogs.TimePickerContent(this.title, this.times, this.selectedTime, this.enabled, this.primaryLabel,
                this.secondaryLabel, function0, function1, composer, flags);
        return Unit.INSTANCE;
    }
}
