package app.evsaza.ui6;

import H.B0_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountContent extends s_2 implements Function2 {
    public B0_2 value;
    public final long amount;
    public final int changedFlags;


    public AmountContent(long amount, int i) {
        super(2);
        this.amount = amount;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int j = K8.g_2.j(this.changedFlags | 1);
        // balanceRow takes amount first, then the composer, then the flags. This order differs
        // from the other section lambdas.
        long balance = this.amount;
        WalletBalanceScreen.balanceRow(balance, (a0.l_2) p1, j);
        return Unit.a;
    }
}
