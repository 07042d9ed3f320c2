/*
 * One composable wrapper that draws one of three screens, chosen by the kind given at
 * construction. Kind 0 draws ImpactCard with a click function, kind 1 draws paymentSummary with a
 * Function1, and any other kind draws LoadingPlaceholder with a Modifier. The payload is stored
 * untyped and cast inside each branch. It must therefore match the kind, or invoke throws
 * ClassCastException.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.campaign.ui.CampaignInitiativeScreens;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.instructions.SummaryComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DispatchedContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int flags;

    /**
     * The first int is the flags and the second is the kind. For example, new
     * DispatchedContentLambda(4, 1, f) draws the payment summary with flags 4 turned into 5 before
     * updateChangedFlags.
     */
    public DispatchedContentLambda(int i, int i2, Object obj) {
        super(2);
        this.kind = i2;
        this.payload = obj;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeImpactComposables.ImpactCard((Function0) this.payload, composer, changed);
                return Unit.INSTANCE;
            }
            case 1:
                // paymentSummary takes the flags first, the composer second and the payload last,
                // unlike the other two branches.
                SummaryComposablesKt.paymentSummary(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, (Function1) this.payload);
                return Unit.INSTANCE;

            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CampaignInitiativeScreens.LoadingPlaceholder((Modifier) this.payload, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
