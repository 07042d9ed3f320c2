/*
 * Lays out the digital wallet screen from a DigitalWalletViewModel.State. It shows a snackbar for
 * state.snackBarState and a KbplBottomSheetLayout whose sheet follows state.showStopBottomSheet,
 * with the DigitalWalletScaffoldLambda scaffold as its body, then a ConditionalSpinner for
 * state.showLoadingDialog. The snackbar effect and the sheet callback come from composer.v() and
 * are replaced, and passed to composer.o(), only under the conditions tested below.
 */
package com.alvitec.android.payment.digitalwallet;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.wallet.compose.KbplBottomSheetLayoutKt;
import app.wallet.compose.UiState;

import app.functions2.n_2;

import app.snackbar.SnackBarComposeKt;

import app.ui.compose.LoadingIndicatorKt;

import digitalwallet.mvi.DigitalWalletEvent;
import app.digitalwallet.ui.DigitalWalletPaymentEffect;
import walletscreen.WalletSheetDismissAction;
import app.payment.ui.ComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DigitalWalletScreenLambda extends Lambda implements Function2 {
    public final DigitalWalletViewModel.State state;
    public final Function1<DigitalWalletEvent, Unit> onEvent;

    public DigitalWalletScreenLambda(DigitalWalletViewModel.State state, DigitalWalletEventHandler state2) {
        super(2);
        this.state = state;
        this.onEvent = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.h()) {
            ScaffoldState scaffoldState = ScaffoldKt.f(composer);
            DigitalWalletViewModel.State walletHandler = this.state;
            // Open(false) only while showStopBottomSheet is true; otherwise the Hidden singleton.
            UiState kbplBottomSheetLayoutState = walletHandler.showStopBottomSheet ? new UiState.Shown.Sheet.Open(false) : UiState.Hidden.INSTANCE;
            // This u call with its fixed key must stay paired with the H call that follows the
            // lookup, whether or not the branch runs.
            composer.u(539256932);
            boolean z = composer.I(scaffoldState);
            Object v = composer.v();
            Object composerEmptyKey = Composer.Companion.a;
            // A new DigitalWalletPaymentEffect for this scaffoldState is built when
            // composer.I(scaffoldState) is true or composer.v() returned Composer.Companion.a;
            // otherwise the value from composer.v() is used as is.
            if (z || v == composerEmptyKey) {
                v = new DigitalWalletPaymentEffect(scaffoldState, null);
                composer.o(v);
            }
            n_2 snackBarEffect = (n_2) v;
            composer.H();
            SnackBarComposeKt.ShowSnackBar(walletHandler.snackBarState, snackBarEffect, composer);
            DigitalWalletEventHandler onEvent = (DigitalWalletEventHandler) this.onEvent;
            // ComposeLambda gets the event handler and the integer 2, and its wrapped form becomes
            // the sheet content argument of KbplBottomSheetLayout.
            ComposeLambda dialogProductProgram = new ComposeLambda(onEvent, 2);
            ComposableLambda mxDialogProgram = ComposableLambdaKt.b(composer, -1417773656, dialogProductProgram);
            composer.u(539257613);
            boolean z2 = composer.I(onEvent);
            Object v2 = composer.v();
            // This uses the same rule as above, keyed on onEvent. A WalletSheetDismissAction is
            // built only when composer.I(onEvent) is true or the value returned is
            // Composer.Companion.a.
            if (z2 || v2 == composerEmptyKey) {
                v2 = new WalletSheetDismissAction(onEvent);
                composer.o(v2);
            }
            Function0 sSDonation = (Function0) v2;
            composer.H();
            // The scaffold lambda receives the same ScaffoldState instance that the snackbar
            // effect was built from.
            DigitalWalletScaffoldLambda programDataDonation3 = new DigitalWalletScaffoldLambda(scaffoldState, onEvent, walletHandler);
            ComposableLambda adqYoutube = ComposableLambdaKt.b(composer, -903224678, programDataDonation3);
            KbplBottomSheetLayoutKt.KbplBottomSheetLayout(kbplBottomSheetLayoutState, mxDialogProgram, sSDonation, adqYoutube, composer, 3128);
            // Called after the sheet layout, with only the plain showLoadingDialog flag.
            LoadingIndicatorKt.ConditionalSpinner(walletHandler.showLoadingDialog, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
