/*
 * Restart callback for PaymentStatusKt.CampaignCard. It keeps the back callback, the ClickAction,
 * the Campaign item and the changed flags. On invoke it calls CampaignCard again with the supplied
 * Composer and the flags with their lowest bit set.
 */
package donation.streak.paymentstatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import streak.recovery.TorteVexPaymentStatusDetailDisplay.Campaign;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionWithItemLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Campaign $item;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onRetry;

    public ActionWithItemLambda(Function0 function0, ClickAction clickAction, Campaign campaign, int i) {
        super(2);
        this.$onBack = function0;
        this.$onRetry = clickAction;
        this.$item = campaign;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();
        // $onRetry holds the ClickAction from the constructor's second parameter and is cast back
        // to it here; the argument order must match CampaignCard's parameter list.
        PaymentStatusKt.CampaignCard(this.$onBack, (ClickAction)this.$onRetry, this.$item, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags((int)(this.$$changed | 1)));
        return Unit.INSTANCE;
    }
}
