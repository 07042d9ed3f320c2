package app.payment;

import K8.g_2;

import a0.l_2;

import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessScreenKt;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsurancePaymentSuccessLambda extends s_2 implements Function2 {
    public final int $$changed;

    public InsurancePaymentSuccessLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l_2 composer = (l_2) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags are forwarded with bit 1 set. changedArg is unboxed and then ignored.
        InsurancePaymentSuccessScreenKt.LoadingPlaceholder(g_2.j(this.$$changed | 1), composer);
        return Unit.a;
    }
}
