package app.help.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpDividerRecomposer extends ip.s_2 implements Function2 {
    public final int modifierFlags;

    public HelpDividerRecomposer(int i) {
        super(2);
        this.modifierFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit is always set before passing the flags on, so 0 becomes 1 and 6 becomes
        // 7.
        HelpScreenComposables.HelpDivider(K8.g_2.j(this.modifierFlags | 1), composer);
        return Unit.INSTANCE;
    }
}
