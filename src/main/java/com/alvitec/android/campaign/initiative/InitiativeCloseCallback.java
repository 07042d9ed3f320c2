/*
 * A bottom-sheet confirm listener that holds only the activity. Each confirmation becomes a
 * TrackSupporterView event sent through InitiativeActivity.sendIntent.
 */
package com.alvitec.android.campaign.initiative;

import app.dialog2.DescriptionBottomSheet;

public final class InitiativeCloseCallback implements DescriptionBottomSheet.ConfirmListener {
    public final InitiativeActivity activity;

    public InitiativeCloseCallback(InitiativeActivity initiativeActivity) {
        this.activity = initiativeActivity;
    }

    @Override
    public final void onConfirm() {
        activity.sendIntent(InitiativeContract.InitiativeEvent.TrackSupporterView.INSTANCE);
    }
}
