/*
 * A two-argument restart block that calls one of two composables again with arguments captured at
 * construction. The first constructor sets variant 0, which calls DialogKt.DialogContent, and the
 * second sets variant 1, which calls EvsaZaScreenKt.EvsaZaForm. Both constructors store their
 * arguments in the same untyped slots, and invoke casts each slot back to the type its variant
 * expects.
 */
package app.ui.compose;

import app.dalmerio.ActivateScreenContent;
import app.dalmerio.InputAmountScreenContent;
import app.dalmerio.ScheduleContent;
import app.evsaza.ui5.EvsaZaScreenKt;
import program.CodeProgram;
import androidx.compose.runtime.RecomposeScopeImplKt;
import functions.AnyFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ContentLambda extends Lambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final Object first;
    public final androidx.compose.ui.Modifier modifier;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final AnyFunction callback;
    public final String text;
    /**
     * This is the changed mask the composable was first called with, and invoke reuses it instead
     * of the flags argument.
     */
    public final int changed;

    /**
     * Variant 0 mapping: text holds errorMessage, first to third hold title, message and
     * confirmButtonText, fourth holds onConfirm and callback holds onCancel.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, String errorMessage, String title, String message, String confirmButtonText, Function0 onConfirm, Function0 onCancel, int changed) {
        super(2);
        this.variant = 0;
        this.modifier = modifier;
        this.text = errorMessage;
        this.first = title;
        this.second = message;
        this.third = confirmButtonText;
        this.fourth = onConfirm;
        this.callback = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Any variant other than 0 takes the EvsaZaForm branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                // The incoming flags are unboxed but not used; the stored changed mask, with its
                // lowest bit set, is what goes through updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DialogKt.DialogContent(this.modifier, this.text, (String) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer formComposer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                int formFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EvsaZaScreenKt.EvsaZaForm(this.modifier, (ActivateScreenContent) this.first, (ScheduleContent) this.second, (InputAmountScreenContent) this.third, (CodeProgram) this.fourth, this.text, (Function1) this.callback, formComposer, formFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 mapping: first to fourth hold the activate, schedule, amount and code-program
     * arguments, text holds harga and callback holds onSpaceCodeChange.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, ActivateScreenContent activateScreen, ScheduleContent schedule, InputAmountScreenContent amountScreen, CodeProgram codeProgramState, String harga, Function1 onSpaceCodeChange, int changed) {
        super(2);
        this.variant = 1;
        this.modifier = modifier;
        this.first = activateScreen;
        this.second = schedule;
        this.third = amountScreen;
        this.fourth = codeProgramState;
        this.text = harga;
        this.callback = onSpaceCodeChange;
        this.changed = changed;
    }
}
