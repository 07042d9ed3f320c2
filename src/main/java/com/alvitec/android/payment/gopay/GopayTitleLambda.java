/*
 * Draws the GoPay link toolbar through ToolbarKt.Toolbar. A GopayHelpAction taken from the
 * composer is its Function0 callback, so that callback sends OnBackPressed to the event handler.
 */
package com.alvitec.android.payment.gopay;

import androidx.compose.runtime.Composer;

import app.ui.compose.ColorPalette;
import app.ui.compose.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Toolbar for the GoPay link screen, titled from com.alvitec.android.payment.R.string.gopay_link_title and using the White
 * palette.
 */
public final class GopayTitleLambda extends Lambda implements Function2 {
    public final Function1<GoPayLinkViewModel.GoPayLinkIntent, Unit> onEvent;

    public GopayTitleLambda(GoPayLinkEventHandler function1) {
        super(2);
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.h()) {
            // The string lookup runs on every pass that is not skipped, before the cached callback
            // is fetched.
            String title = androidx.compose.ui.res.StringResources_androidKt.a(com.alvitec.android.payment.R.string.gopay_link_title, composer);
            ColorPalette colorPalette = ColorPalette.White;
            float f2 = 3;
            // This u call must stay paired with the H call after the lookup, whether or not the
            // branch runs.
            composer.u(21185830);

            Function1<GoPayLinkViewModel.GoPayLinkIntent, Unit> i2IntOr = onEvent;
            boolean z = composer.I(i2IntOr);
            Object v = composer.v();
            Object obj3 = Composer.Companion.a;
            // A new GopayHelpAction is created and passed to composer.o() only when
            // composer.I(onEvent) is true or composer.v() returned Composer.Companion.a; otherwise
            // the value from composer.v() is used as is.
            if (z || v == obj3) {
                v = new GopayHelpAction((GoPayLinkEventHandler) i2IntOr);
                composer.o(v);
            }
            Function0 function0 = (Function0) v;

            composer.H();
            ToolbarKt.Toolbar(null, title, false, false, null, null, function0, null, colorPalette, f2, composer, 905969664, 189);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
