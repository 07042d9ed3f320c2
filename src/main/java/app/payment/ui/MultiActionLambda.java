/*
 * Zero-argument action whose behaviour is fixed by $switching_field, with $this_apply holding a
 * different type for each case. The caller must pair each switch value with the matching object,
 * or the cast fails.
 */
package app.payment.ui;

import app.campaign.updatelist.OnDisclaimerReportClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int $switching_field;
    public final Object $this_apply;

    public MultiActionLambda(Object obj, int i) {
        super(0);
        this.$switching_field = i;
        this.$this_apply = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switching_field) {
            case 0:
                // Converts whatever Number getValue returns into a Float.
                return Float.valueOf(((Number) ((L3.c_2) this.$this_apply).getValue()).floatValue());
            case 1:
                V.p_2 model = (V.p_2) this.$this_apply;
                // True only when both o and p hold non-null values.
                return Boolean.valueOf(((f1.l_2) model.o.getValue()) != null && ((f1.m_2) model.p.getValue()) != null);
            case 2:
                ((Function1) this.$this_apply).invoke(OnDisclaimerReportClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function0) this.$this_apply).invoke();
                return Unit.INSTANCE;
        }
    }
}
