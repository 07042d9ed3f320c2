/*
 * Renders GoPayLinkScreen.PhoneLinkForm from the phoneNumber and buttonState of a captured
 * GoPayLinkState. It passes the event handler along, with 0 as the flags.
 */
package com.alvitec.android.payment.gopay;

import androidx.compose.runtime.Composer;

import app.gopay.link.GoPayLinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GopayCardLambda extends Lambda implements Function2 {
    public final GoPayLinkState state;
    public final Function1<GoPayLinkViewModel.GoPayLinkIntent, Unit> onEvent;

    public GopayCardLambda(GoPayLinkState state, GoPayLinkEventHandler state23) {
        super(2);
        this.state = state;
        this.onEvent = state23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipped only when the flags masked with 11 equal 2 and composer.h() is true; in that
        // case composer.D() runs instead of the form.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.h()) {
            GoPayLinkState state = this.state;
            GoPayLinkScreen.PhoneLinkForm(state.phoneNumber, state.buttonState, (GoPayLinkEventHandler) this.onEvent, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
