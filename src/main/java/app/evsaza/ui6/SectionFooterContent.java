package app.evsaza.ui6;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionFooterContent extends s_2 implements Function2 {

    public final int changedFlags;

    public SectionFooterContent(int i) {
        super(2);
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Sets the lowest bit of changedFlags and passes it through K8.g_2.j before calling
        // kadoIcon.
        int j = K8.g_2.j(this.changedFlags | 1);
        WalletBalanceScreen.kadoIcon(j, (a0.l_2) p1);
        return Unit.a;
    }
}
