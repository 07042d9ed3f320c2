/*
 * Calls GoPayLinkScreen.LinkContent with the GoPayLinkState and event handler captured at
 * construction, using invoke's first argument as the Composer.
 */
package com.alvitec.android.payment.gopay;

import androidx.compose.runtime.Composer;

import app.gopay.link.GoPayLinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GopayRootLambda extends Lambda implements Function2 {
    public final GoPayLinkState state;
    public final Function1<GoPayLinkViewModel.GoPayLinkIntent, Unit> onEvent;
    public final int changed;

    public GopayRootLambda(GoPayLinkState state, GoPayLinkEventHandler state2, int i2) {
        super(2);
        this.state = state;
        this.onEvent = state2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GoPayLinkState linkState = this.state;
        // The cast needs onEvent to be a GoPayLinkEventHandler, which the constructor's parameter
        // type ensures.
        GoPayLinkEventHandler state = (GoPayLinkEventHandler) this.onEvent;
        ((Number) obj2).intValue();
        int i2 = this.changed;
        // The flags passed on are the stored value with bit 0 set, run through updateChangedFlags,
        // so a stored 2 becomes updateChangedFlags(3).
        GoPayLinkScreen.LinkContent(linkState, state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }
}
