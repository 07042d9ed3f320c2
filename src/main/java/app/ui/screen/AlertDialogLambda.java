/*
 * Restart callback that reruns DialogContentKt.DialogContent with the icon, title, message, button
 * texts and confirm handler it captured.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda extends Lambda implements Function2 {
    public final String $confirmText;
    public final String $dismissText;
    /**
     * A boxed Integer, so the icon may be null and is handed to DialogContent as it is.
     */
    public final Integer $icon;
    public final String $message;
    public final Function0<Unit> $onConfirm;
    public final String $title;
    public final int $$changed;

    public AlertDialogLambda(Integer icon, String title, String message, String confirmText, String dismissText, Function0 onConfirm, int changed) {
        super(2);
        this.$icon = icon;
        this.$title = title;
        this.$message = message;
        this.$confirmText = confirmText;
        this.$dismissText = dismissText;
        this.$onConfirm = onConfirm;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only the stored changed value drives the flags: bit 1 is ORed in and the result passes
        // through updateChangedFlags, while the invoke flags argument is discarded.
        DialogContentKt.DialogContent(this.$icon, this.$title, this.$message, this.$confirmText, this.$dismissText, this.$onConfirm, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
