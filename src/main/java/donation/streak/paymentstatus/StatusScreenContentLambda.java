/*
 * Restart callback for PaymentStatusKt.PaymentStatusScreen. It keeps the LiveData of screen state,
 * the action sender and the changed flags. On invoke it calls the screen again with the supplied
 * Composer and the flags with their lowest bit set.
 */
package donation.streak.paymentstatus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import campaign.donation.state.ScreenEvent;
import campaign.donation.state.TorteVexPaymentStatusViewModel;
import com.alvitec.android.donation.tortevex.paymentstatus.ui.StatusEffectSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatusScreenContentLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Function1<ScreenEvent, Unit> $onAction;
    /**
     * Declared as LiveData but cast back to MutableLiveData in invoke, matching the type the
     * constructor accepts.
     */
    public final LiveData<TorteVexPaymentStatusViewModel.State> $state;

    public StatusScreenContentLambda(MutableLiveData mutableLiveData, StatusEffectSender statusEffectSender, int i) {
        super(2);
        this.$state = mutableLiveData;
        this.$onAction = statusEffectSender;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored LiveData and sender are passed as they are, so each restart reads whatever
        // value the LiveData holds at that moment.
        PaymentStatusKt.PaymentStatusScreen((MutableLiveData)this.$state, (StatusEffectSender)this.$onAction, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags((int)(this.$$changed | 1)));
        return Unit.INSTANCE;
    }
}
