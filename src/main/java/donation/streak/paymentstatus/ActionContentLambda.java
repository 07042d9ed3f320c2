/*
 * Re-runs PaymentStatusKt.DonateAgainButton with the captured click action whenever Compose
 * restarts this scope, passing along the changed flags stored when the lambda was built.
 */
package donation.streak.paymentstatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionContentLambda extends Lambda implements Function2 {
    /**
     * Changed flags captured at construction; each restart sets the lowest bit, passes them
     * through updateChangedFlags, and hands the result to the composable.
     */
    public final int $$changed;
    public final Function0<Unit> $onDismiss;

    public ActionContentLambda(ClickAction clickAction, int i) {
        super(2);
        this.$onDismiss = clickAction;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();
        PaymentStatusKt.DonateAgainButton((ClickAction)this.$onDismiss, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags((int)(this.$$changed | 1)));
        return Unit.INSTANCE;
    }
}
