/*
 * Callback that re-invokes one of two composables with the captured argument and a changed mask
 * built from $$dirty. Class id 0 calls ElmeLinDetailKt.ErrorContent with $retry as a Function0.
 * Any other id calls CampaignInitiativeScreens.ShimmerPlaceholder with $retry as a Modifier.
 */
package app.ixbezo;

import androidx.compose.runtime.Composer;

import app.campaign.ui.CampaignInitiativeScreens;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWithFunctionArg extends Lambda implements Function2 {
    public final int $r8$classId;
    public final int $$dirty;
    public final Object $retry;

    /**
     * The arguments come in the order mask, class id, payload, which differs from the field order.
     * The payload must match the type the chosen branch casts it to, or invoke throws
     * ClassCastException.
     */
    public ComposableWithFunctionArg(int i, int i2, Object obj) {
        super(2);
        this.$r8$classId = i2;
        this.$retry = obj;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The class id picks which merged lambda body runs
        switch (i) {
            case 0:
                // ORing 1 sets the forced bit before updateChangedFlags, the same in both
                // branches.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                ElmeLinDetailKt.ErrorContent((Function0) this.$retry, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                CampaignInitiativeScreens.ShimmerPlaceholder((androidx.compose.ui.Modifier) this.$retry, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
