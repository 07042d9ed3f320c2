/*
 * Assembles the GoPay link screen body. It builds a KbplBottomSheetLayout whose visibility comes
 * from the captured UiState, with GoPayLinkSheetContent as the sheet content, a cached
 * GopayDetailsAction as the Function0 argument and a GopayScaffoldLambda as the body. The
 * ExitConfirmation dialog for state.dialog follows. Every child receives the same
 * GoPayLinkEventHandler, cast back from the onEvent field.
 */
package com.alvitec.android.payment.gopay;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.wallet.compose.KbplBottomSheetLayoutKt;
import app.wallet.compose.UiState;

import app.gopay.link.GoPayLinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GopayContentLambda extends Lambda implements Function2 {
    public final UiState sheetState;
    public final Function1<GoPayLinkViewModel.GoPayLinkIntent, Unit> onEvent;
    public final GoPayLinkState state;
    public final ScaffoldState scaffoldState;

    public GopayContentLambda(UiState uiState, GoPayLinkEventHandler function1, GoPayLinkState goPayLinkState, ScaffoldState scaffoldState) {
        super(2);
        this.sheetState = uiState;
        this.onEvent = function1;
        this.state = goPayLinkState;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.h()) {
            GoPayLinkEventHandler aKad = (GoPayLinkEventHandler) this.onEvent;
            GoPayLinkState quranMainViewModel = this.state;
            ComposableLambda p2 = ComposableLambdaKt.b(composer, 1653970503, new GoPayLinkSheetContent(quranMainViewModel, aKad));
            // This u call must stay paired with the H call after the lookup, whether or not a new
            // action is built.
            composer.u(2117127125);
            boolean z = composer.I(aKad);
            Object v = composer.v();
            Object composerEmptyKey = Composer.Companion.a;
            // GopayDetailsAction, which sends CloseBottomSheet, is rebuilt only when
            // composer.I(aKad) is true or composer.v() returned Composer.Companion.a.
            if (z || v == composerEmptyKey) {
                v = new GopayDetailsAction(aKad);
                composer.o(v);
            }
            Function0 function0 = (Function0) v;
            composer.H();

            ScaffoldState scaffoldState2 = this.scaffoldState;
            // The scaffold uses the ScaffoldState passed to the constructor, not one created here.
            GopayScaffoldLambda program3 = new GopayScaffoldLambda(scaffoldState2, aKad, quranMainViewModel);
            ComposableLambda adqYoutube = ComposableLambdaKt.b(composer, -2116813419, program3);
            KbplBottomSheetLayoutKt.KbplBottomSheetLayout(this.sheetState, p2, function0, adqYoutube, composer, 3128);
            // Called after the bottom sheet layout on every pass that is not skipped; what it
            // shows depends on state.dialog.
            GoPayLinkScreen.ExitConfirmation(quranMainViewModel.dialog, aKad, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
