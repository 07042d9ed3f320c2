/*
 * Recompose callback that redraws the donation status list from the captured state, retry action
 * and event sink, passing the caller's flags with bit 0 set through updateChangedFlags.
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

public final class DonationStatusBlockContentLambda extends Lambda implements Function2 {
    public final int $changed;
    /**
     * Typed as general Kotlin functions, but only ever set from the constructor's
     * DonationStatusUpdateAction and EffectFunctionRef.
     */
    public final Function0<Unit> $onRetry;
    public final Function1<DonationAction, Unit> $onEvent;
    public final DonationDetailViewModel.State $state;

    public DonationStatusBlockContentLambda(DonationDetailViewModel.State state, DonationStatusUpdateAction donationStatusUpdateAction, EffectFunctionRef effectFunctionRef, int i) {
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

        // These casts always succeed, since the public final fields are set only by the
        // constructor, from those exact types.
        DonationStatusUpdateAction onRetry = (DonationStatusUpdateAction) this.$onRetry;
        EffectFunctionRef onEvent = (EffectFunctionRef) this.$onEvent;
        DonationDetailViewModel.State state = this.$state;
        // The arguments keep StatusList's order: state, retry, event sink, composer, flags.
        DonationStatusScreenKt.StatusList(state, onRetry, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
