/*
 * Restart function shared by two composables: depending on variant, it re-runs NextButton or
 * MimezoScreensKt.ErrorState with the stored content and flags. The single content field carries a
 * different function type for each variant.
 */
package composeui;

import app.mimezo.ui2.MimezoScreensKt;
import app.donation.state.IntentForwarder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import core.util.ReceiverScope;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualContentLambda extends Lambda implements Function2 {
    
    // Selects the composable to restart: 0 for the next button, anything else for the error state.
    public final int variant;
    
    public final ReceiverScope content;
    
    public final int flags;
    
    public DualContentLambda(ReceiverScope content, int flags, int variant) {
        super(2);
        this.variant = variant;
        // content must be a Function1 that is an IntentForwarder when variant is 0, and a
        // Function0 otherwise; a mismatch makes the casts in invoke throw ClassCastException.
        this.content = content;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int currentVariant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (currentVariant) {
            case 0:
                // Both branches set the low force bit in the captured flags; the incoming changed
                // argument does not affect them.
                int nextFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReceiverScope nextContent = this.content;
                NextButtonKt.NextButton((IntentForwarder) ((Function1) nextContent), composer, nextFlags);
                return Unit.INSTANCE;
            default:
                int errorFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReceiverScope errorContent = this.content;
                MimezoScreensKt.ErrorState((Function0) errorContent, composer, errorFlags);
                return Unit.INSTANCE;
        }
    }
}
