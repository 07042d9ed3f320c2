package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls DonationStreakSection.showWeeklyTitle again with the saved flags. It holds no other state,
 * so instances with equal flags behave alike.
 */
public final class ItemPreviewLambda extends ip.s_2 implements Function2 {
    public final int $$changed;

    public ItemPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Number) obj2).intValue();
        DonationStreakSection.showWeeklyTitle(K8.g_2.j(this.$$changed | 1), composer);
        return Unit.a;
    }
}
