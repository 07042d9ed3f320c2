/*
 * Draws the donation status screen from the activity's current UI state and wires its two
 * callbacks back to the activity. DonationStatusScaffold creates it as the content of a Surface.
 * On each run it either skips or calls DonationStatusScreenKt.DonationStatusContent with three
 * things: the state value, a zero-argument reference to onUpdateStatusButtonTapped, and a
 * one-argument reference to dispatch. Both references are bound to the same activity.
 */
package com.alvitec.android.donation.donationstatus;

import donation.action.DonationDetailViewModel;

import donation.status.compose.DonationStatusScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonationStatusContent extends Lambda implements Function2 {
    public final DonationStatusActivity activity;
    public final State<DonationDetailViewModel.State> uiState;

    public DonationStatusContent(DonationStatusActivity activity, MutableState uiState) {
        super(2);
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the masked changed flags equal 2 and the composer reports it may skip,
        // skipToGroupEnd keeps the content drawn earlier instead of rebuilding it.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the State value here ties this content to uiState, so a new state value
            // makes it run again.
            DonationDetailViewModel.State value = uiState.getValue();
            DonationStatusActivity activity = this.activity;
            DonationStatusScreenKt.DonationStatusContent(value,
                    new DonationStatusUpdateAction(0, activity, DonationStatusActivity.class, "onUpdateStatusButtonTapped",
                            "onUpdateStatusButtonTapped()V", 0),
                    new EffectFunctionRef(1, activity, DonationStatusActivity.class, "dispatch", "dispatch(Ljava/lang/Object;)V", 0),
                    composer, 8);
        }
        return Unit.INSTANCE;
    }
}
