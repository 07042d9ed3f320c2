/*
 * Re-invokes HelpFooter.HelpHaveAnotherQuestion with the flags captured at construction and the
 * composer passed in.
 */
package help;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpFooterLambda extends Lambda implements Function2 {
    public final int flags;

    public HelpFooterLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The lowest bit of the stored flags is set before updateChangedFlags, so the value passed
        // on is never zero.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        HelpFooter.HelpHaveAnotherQuestion(updatedFlags, composer);
        return Unit.INSTANCE;
    }
}
