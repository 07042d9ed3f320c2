/*
 * Re-invokes InsurancePaymentSuccessScreenKt.LoadingPlaceholder with the Composer the runtime
 * supplies, using the change mask captured at construction.
 */
package app.payment;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessScreenKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsurancePaymentSuccessLambda extends Lambda implements Function2 {
    public final int $$changed;

    public InsurancePaymentSuccessLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The runtime's changed value is ignored. The stored mask with its lowest bit set is
        // passed through updateChangedFlags instead.
        InsurancePaymentSuccessScreenKt.LoadingPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
