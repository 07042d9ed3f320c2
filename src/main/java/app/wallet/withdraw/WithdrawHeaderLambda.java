/*
 * Invokes WithdrawContentKt.RefundSummaryPlaceholder with nothing but a changed mask and the
 * invoking Composer.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawHeaderLambda extends Lambda implements Function2 {
    public final int changedBits;

    public WithdrawHeaderLambda(int i) {
        super(2);

        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask is changedBits with its lowest bit set, e.g. 2 becomes 3, and it is passed
        // ahead of the composer; the incoming int is unused.
        WithdrawContentKt.RefundSummaryPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer);
        return Unit.INSTANCE;
    }
}
