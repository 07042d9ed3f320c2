/*
 * Restart callback for two composables picked by switchIndex. Index 0 re-runs
 * PaymentStatusKt.ErrorContent with the callback as a StatusEffectSender; any other index re-runs
 * TorteVexComposables.EmptyState with it as a Function0. Each restart sets the lowest changed-flag
 * bit through updateChangedFlags.
 */
package donation.streak.paymentstatus;

import callbacks.CallbackReference;
import com.alvitec.android.donation.tortevex.paymentstatus.ui.StatusEffectSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import pribenex.TorteVexComposables;

public final class RetryLambda extends Lambda implements Function2 {
    public final int changedFlags;
    /**
     * Typed as CallbackReference and cast per branch, so the object must also be a
     * StatusEffectSender for index 0, or a Function0 for the other indexes.
     */
    public final CallbackReference callback;
    public final int switchIndex;

    /**
     * Parameters arrive as callback, flags, then index; swapping the two ints would select the
     * wrong branch.
     */
    public RetryLambda(CallbackReference callbackReference, int i, int i1) {
        super(2);
        this.switchIndex = i1;
        this.callback = callbackReference;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0: {
                ((Number)obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PaymentStatusKt.ErrorContent(((StatusEffectSender)(Function1)this.callback), ((Composer)obj), i);
                return Unit.INSTANCE;
            }
            default: {
                ((Number)obj2).intValue();
                int i1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TorteVexComposables.EmptyState(((Function0)this.callback), ((Composer)obj), i1);
                return Unit.INSTANCE;
            }
        }
    }
}
