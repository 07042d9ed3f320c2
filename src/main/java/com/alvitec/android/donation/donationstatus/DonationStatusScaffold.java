/*
 * Puts the donation status screen on a Surface painted in the current theme's surface colour. Each
 * run reads the colour scheme from the composer. It then hands Surface a composable lambda that
 * builds a DonationStatusContent over the same activity and UI state, so the scaffold and its
 * content share one state holder.
 */
package com.alvitec.android.donation.donationstatus;

import donation.action.DonationDetailViewModel;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonationStatusScaffold extends Lambda implements Function2 {
    public final DonationStatusActivity activity;
    public final State<DonationDetailViewModel.State> uiState;

    public DonationStatusScaffold(DonationStatusActivity activity, MutableState uiState) {
        super(2);
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // composer.consume reads the colour scheme provided higher up the tree, so the surface
            // colour follows whatever theme is in effect there.
            long color = ((ColorScheme) composer.consume(LocalColorScheme.key)).surface();
            // The field is typed State, but the constructor only accepts a MutableState, so this
            // cast back holds for every instance.
            MutableState uiState = (MutableState) this.uiState;
            DonationStatusActivity activity = this.activity;
            SurfaceKt.Surface(null, null, color, 0L, null, 0.0F,
                    ComposableLambdaKt.composableLambda(composer, 1062213648, true, new DonationStatusContent(activity, uiState)),
                    composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
