package app.ui.infocard;

import S.U1_2;

import U.WarningIcons;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the WarningIcons icon tinted with color; the 48 and 4 passed to U1_2.b match the other
 * icon lambdas here.
 */
public final class InfoCardLabelContent extends s_2 implements Function2 {
    public final long color;

    public InfoCardLabelContent(long color) {
        super(2);
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            U1_2.b(WarningIcons.getIcon(), "", null, color, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
