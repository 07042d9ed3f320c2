/*
 * Builds the GoPay link Scaffold. It wraps a GopayTitleLambda toolbar and a GoPayLinkScreenContent
 * body as ComposableLambda instances and passes them to ScaffoldKt.b, with the captured
 * ScaffoldState and the shared GopayLinkComposables.gopayLinkScreenLambda. GopayContentLambda
 * creates this class as the body of its bottom sheet layout.
 */
package com.alvitec.android.payment.gopay;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.gopay.link.GoPayLinkState;

import payment.gopay.link.GopayLinkComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GopayScaffoldLambda extends Lambda implements Function2 {
    public final ScaffoldState scaffoldState;
    public final Function1<GoPayLinkViewModel.GoPayLinkIntent, Unit> onEvent;
    public final GoPayLinkState state;

    public GopayScaffoldLambda(ScaffoldState scaffoldState2, GoPayLinkEventHandler state, GoPayLinkState state2) {
        super(2);
        this.scaffoldState = scaffoldState2;
        this.onEvent = state;
        this.state = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags that mask with 11 to 2, such as 2 or 6, leave the choice to composer.h(); any
        // other value, such as 0 or 3, always builds the scaffold.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.h()) {
            ScaffoldState scaffoldState2 = this.scaffoldState;
            GoPayLinkEventHandler state = (GoPayLinkEventHandler) this.onEvent;
            // The toolbar only needs the event handler, which its cached GopayHelpAction uses.
            GopayTitleLambda gopayToolbar = new GopayTitleLambda(state);
            ComposableLambda gopayProgramFooter = ComposableLambdaKt.b(composer, -585120400, gopayToolbar);
            ComposableLambda composableLambda3 = GopayLinkComposables.gopayLinkScreenLambda;
            GoPayLinkState linkState = this.state;
            GoPayLinkScreenContent goPayLinkScreenContent = new GoPayLinkScreenContent(linkState, state);
            ComposableLambda androidViewVideo = ComposableLambdaKt.b(composer, -781472617, goPayLinkScreenContent);
            // Apart from the composer, only the scaffold state and the three wrapped or shared
            // lambdas vary; every other argument is a fixed constant.
            ScaffoldKt.b(null, scaffoldState2, gopayProgramFooter, null, composableLambda3, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, androidViewVideo, composer, 24960, 12582912, 131049);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
