/*
 * Calls GoPayLinkScreen.PhoneLinkForm with the phone number, ButtonState and event handler
 * captured at construction, taking the Composer from invoke's first argument. GopayCardLambda
 * calls the same form straight from a GoPayLinkState.
 */
package com.alvitec.android.payment.gopay;

import androidx.compose.runtime.Composer;

import buttons.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GopayTopBarLambda extends Lambda implements Function2 {
    public final String phoneNumber;
    public final ButtonState buttonState;
    public final Function1<GoPayLinkViewModel.GoPayLinkIntent, Unit> onEvent;
    public final int changed;

    public GopayTopBarLambda(String str, ButtonState buttonState, GoPayLinkEventHandler function1, int i2) {
        super(2);
        this.phoneNumber = str;
        this.buttonState = buttonState;
        this.onEvent = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i3 = this.changed;
        String str = this.phoneNumber;
        ButtonState buttonState = this.buttonState;
        // GopayCardLambda passes 0, but here the flags are updateChangedFlags of the stored value
        // with bit 0 set, so a stored 2 becomes updateChangedFlags(3).
        GoPayLinkScreen.PhoneLinkForm(str, buttonState, (GoPayLinkEventHandler) this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
        return Unit.INSTANCE;
    }
}
