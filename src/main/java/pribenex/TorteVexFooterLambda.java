/*
 * Repeats the call to TorteVexKt.showBackgroundImage with only a composer and the stored flags. No
 * UI state or handler is captured.
 */
package pribenex;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TorteVexFooterLambda extends Lambda implements Function2 {
    /**
     * Saved at construction and never modified, so repeated invokes all start from the same flags.
     */
    public final int changed;

    public TorteVexFooterLambda(int n) {
        this.changed = n;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number) object2).intValue();
        // The composer comes before the flags here. OR-ing in 1 forces the call.
        TorteVexKt.showBackgroundImage((Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
