package app.evsaza.ui6;

import S.U1_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme2.ColorTokens;

public final class CloseIconContent extends s_2 implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent(2);

    public CloseIconContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        a0.l_2 composer = (a0.l_2) p1;
        // If p2 masked with 0xb equals 2 and composer.h() is true, the icon is skipped through
        // composer.D() and not drawn.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.h()) {
            composer.D();
        } else {
            U1_2.b(U.c_2.a(), "icon_close", null, ColorTokens.onSurface, composer, 48, 4);
        }
        return Unit.a;
    }
}
