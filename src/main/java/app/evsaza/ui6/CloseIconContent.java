package app.evsaza.ui6;

import androidx.compose.material.IconKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme2.ColorTokens;

public final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent(2);

    public CloseIconContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // If p2 masked with 0xb equals 2 and composer.getSkipping() is true, the icon is skipped through
        // composer.skipToGroupEnd() and not drawn.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.b(U.c_2.a(), "icon_close", null, ColorTokens.onSurface, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
