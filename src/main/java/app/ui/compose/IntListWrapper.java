/*
 * Captures all arguments of a NumberPickerHolder.NumberPickerSheet call with its changed flags, so
 * invoke can repeat the call with the Composer it is given; the integer argument is read and
 * dropped.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IntListWrapper extends Lambda implements Function2 {

    public final String title;
    public final int selectedValue;
    public final int maxValue;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0<Unit> onDismiss;
    public final Function1<Integer, Unit> onValueSelected;
    /**
     * Changed bitmask from the original call, reused on every invoke.
     */
    public final int changed;

    public IntListWrapper(String title, int selectedValue, int maxValue, String primaryLabel, String secondaryLabel,
            Function0 onDismiss, Function1 onValueSelected, int changed) {
        super(2);
        this.title = title;
        this.selectedValue = selectedValue;
        this.maxValue = maxValue;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onDismiss = onDismiss;
        this.onValueSelected = onValueSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit, which Compose reads as a forced call, then lets updateChangedFlags
        // adjust the saved flags before they are passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String primaryLabel = this.primaryLabel;
        String secondaryLabel = this.secondaryLabel;
        // The callbacks go through as stored, without the remembered wrappers that IntListContent
        // builds.
        NumberPickerHolder.NumberPickerSheet(this.title, this.selectedValue, this.maxValue, primaryLabel, secondaryLabel,
                this.onDismiss, this.onValueSelected, composer, flags);
        return Unit.INSTANCE;
    }
}
