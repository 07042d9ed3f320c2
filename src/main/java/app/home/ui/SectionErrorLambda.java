/*
 * Replays one of two composables with a stored callback. Kind 0 calls
 * StatusPlaceholders.showSectionError with the callback as a Function0, and any other kind calls
 * SummaryComposablesKt.CheckStatusButton with it as a Function1. showSectionError itself registers
 * kind 0 of this class as its restart block.
 */
package app.home.ui;

import app.payment.instructions.SummaryComposablesKt;
import kotlin.jvm.internal.Lambda;
import core.util.ReceiverScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SectionErrorLambda extends Lambda implements Function2 {
    public final int kind;
    /**
     * Must be a Function0 for kind 0 and a Function1 otherwise, or the cast in invoke throws.
     */
    public final ReceiverScope callback;
    public final int changed;

    public SectionErrorLambda(ReceiverScope receiverScope, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.callback = receiverScope;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StatusPlaceholders.showSectionError((Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            default:
                // Here the flags come first and the callback last, unlike the order of arguments
                // in the kind 0 call.
                SummaryComposablesKt.CheckStatusButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, (Function1) this.callback);
                return Unit.INSTANCE;
        }
    }
}
