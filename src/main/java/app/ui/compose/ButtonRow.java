/*
 * Holds every argument of a DialogKt.ConditionalDialog call plus its changed flags, so invoke can
 * repeat that call with a fresh Composer; the second invoke argument is read as a number and
 * ignored.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonRow extends Lambda implements Function2 {
    public final boolean visible;
    public final String title;
    public final String message;
    public final String confirmText;
    public final String dismissText;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onClose;
    /**
     * Compose changed bitmask from the original call, reused on each invoke instead of being taken
     * from the caller.
     */
    public final int changed;

    public ButtonRow(boolean z, String str, String str2, String str3, String str4, Function0 function0, Function0 function02,
            Function0 function03, int i) {
        super(2);
        this.visible = z;
        this.title = str;
        this.message = str2;
        this.confirmText = str3;
        this.dismissText = str4;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.onClose = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the lowest bit, which Compose reads as a forced call, before
        // updateChangedFlags adjusts the flags for this re-run.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String dismissText = this.dismissText;
        Function0<Unit> onConfirm = this.onConfirm;
        DialogKt.ConditionalDialog(this.visible, this.title, this.message, this.confirmText, dismissText, onConfirm,
                this.onDismiss, this.onClose, composer, flags);
        return Unit.INSTANCE;
    }
}
