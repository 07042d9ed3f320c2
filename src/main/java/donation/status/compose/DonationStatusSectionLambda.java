/*
 * Recompose callback that redraws the full donation status content from the captured state, retry
 * action and event sink, passing the caller's change flags with bit 0 set through
 * updateChangedFlags.
 */
package donation.status.compose;

import com.alvitec.android.donation.donationstatus.DonationStatusUpdateAction;
import com.alvitec.android.donation.donationstatus.EffectFunctionRef;

import androidx.compose.runtime.RecomposeScopeImplKt;

import donation.action.DonationAction;
import donation.action.DonationDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class DonationStatusSectionLambda extends Lambda implements Function2 {
    public final int $changed;
    /**
     * Declared as general functions, but only assigned from the constructor's
     * DonationStatusUpdateAction and EffectFunctionRef, so the casts in invoke hold.
     */
    public final Function0<Unit> $onRetry;
    public final Function1<DonationAction, Unit> $onEvent;
    public final DonationDetailViewModel.State $state;

    public DonationStatusSectionLambda(DonationDetailViewModel.State state, DonationStatusUpdateAction donationStatusUpdateAction, EffectFunctionRef effectFunctionRef, int i) {
        super(2);
        this.$state = state;
        this.$onRetry = donationStatusUpdateAction;
        this.$onEvent = effectFunctionRef;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Same shape as DonationStatusBlockContentLambda, but it re-enters DonationStatusContent
        // instead of StatusList.
        DonationStatusScreenKt.DonationStatusContent(this.$state, (DonationStatusUpdateAction) this.$onRetry, (EffectFunctionRef) this.$onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
