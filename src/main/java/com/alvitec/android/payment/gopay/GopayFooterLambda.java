/*
 * Calls GoPayLinkScreen.ExitConfirmation with the GoPayDialog and event handler captured at
 * construction, using invoke's first argument as the Composer.
 */
package com.alvitec.android.payment.gopay;

import androidx.compose.runtime.Composer;

import gopaylink.GoPayDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GopayFooterLambda extends Lambda implements Function2 {
    public final GoPayDialog dialog;
    public final Function1<GoPayLinkViewModel.GoPayLinkIntent, Unit> onEvent;
    public final int changed;

    public GopayFooterLambda(GoPayDialog goPayDialog, GoPayLinkEventHandler function1, int i2) {
        super(2);
        this.dialog = goPayDialog;
        this.onEvent = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GoPayDialog dialog = this.dialog;
        // The cast needs onEvent to be a GoPayLinkEventHandler, which the constructor's parameter
        // type ensures.
        GoPayLinkEventHandler state = (GoPayLinkEventHandler) this.onEvent;
        ((Number) obj2).intValue();
        int i2 = this.changed;
        // The stored flags get their lowest bit set and go through updateChangedFlags, so a stored
        // 6 is passed on as updateChangedFlags(7).
        GoPayLinkScreen.ExitConfirmation(dialog, state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }
}
