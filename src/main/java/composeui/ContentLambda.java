/*
 * Restart function for the Wakaf confirmation footer background. When Compose re-invokes it with a
 * composer, it calls WakafConfirmationFooter.drawFooterBackground with the flags captured at
 * creation.
 */
package composeui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    
    public final int flags;
    
    public ContentLambda(int flags) {
        super(2);
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Setting the low bit, which Compose uses to force the restarted call, happens before
        // updateChangedFlags adjusts the flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WakafConfirmationFooter.drawFooterBackground(updatedFlags, composer);
        return Unit.INSTANCE;
    }
}
