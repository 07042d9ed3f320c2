/*
 * Repeats a NumberPickerHolder.NumberPickerContent call with a new Composer, using the title,
 * selected and maximum values, labels, callbacks and changed flags captured at construction.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IntSelectorSheet extends Lambda implements Function2 {
    public final String title;
    public final int selectedValue;
    public final int maxValue;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0<Unit> onDismiss;
    public final Function1<Integer, Unit> onValueSelected;
    /**
     * Bitmask from the first call. invoke sets its lowest bit, the forced-call flag in Compose,
     * before updateChangedFlags adjusts it.
     */
    public final int changed;

    public IntSelectorSheet(String str, int i, int i2, String str2, String str3, Function0<Unit> function0,
            Function1<? super Integer, Unit> function1, int i3) {
        super(2);
        this.title = str;
        this.selectedValue = i;
        this.maxValue = i2;
        this.primaryLabel = str2;
        this.secondaryLabel = str3;
        this.onDismiss = function0;
        this.onValueSelected = (Function1<Integer, Unit>) function1;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0<Unit> function0 = this.onDismiss;
        Function1<Integer, Unit> function1 = this.onValueSelected;
        // Unlike IntListContent, which calls the same composable with remembered wrappers and zero
        // flags, this passes the raw callbacks and the adjusted captured flags.
        NumberPickerHolder.NumberPickerContent(this.title, this.selectedValue, this.maxValue, this.primaryLabel,
                this.secondaryLabel, function0, function1, composer, flags);
        return Unit.INSTANCE;
    }
}
