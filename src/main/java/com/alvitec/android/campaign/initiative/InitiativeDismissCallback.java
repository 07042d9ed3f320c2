package com.alvitec.android.campaign.initiative;

import app.dialog2.DescriptionBottomSheet;

/**
 * When the bottom sheet is confirmed, this listener sends TrackSupporterView to the captured
 * InitiativeActivity through sendIntent.
 */
public final class InitiativeDismissCallback implements DescriptionBottomSheet.ConfirmListener {
    public final InitiativeActivity activity;

    public InitiativeDismissCallback(InitiativeActivity initiativeActivity) {
        this.activity = initiativeActivity;
    }

    @Override
    public final void onConfirm() {
        activity.sendIntent(InitiativeContract.InitiativeEvent.TrackSupporterView.INSTANCE);
    }
}
