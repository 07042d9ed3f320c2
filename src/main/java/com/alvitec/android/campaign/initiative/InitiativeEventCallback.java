/*
 * Turns a badge bottom-sheet confirmation into a TrackBadgeBottomSheetClosed event carrying the
 * badge name, and sends it to the activity.
 */
package com.alvitec.android.campaign.initiative;

public final class InitiativeEventCallback implements BadgeDetailBottomSheet.OnConfirmListener {
    public final InitiativeActivity activity;
    public final InitiativeContract.InitiativeEffect state;

    public InitiativeEventCallback(InitiativeActivity initiativeActivity, InitiativeContract.InitiativeEffect initiativeEffect) {
        this.activity = initiativeActivity;
        this.state = initiativeEffect;
    }

    @Override
    public final void onConfirm() {
        // The stored effect is cast to OpenBadgeDetailBottomSheet, so the listener must be built
        // with that subtype. Any other subtype throws ClassCastException here.
        activity.sendIntent(new InitiativeContract.InitiativeEvent.TrackBadgeBottomSheetClosed(((InitiativeContract.InitiativeEffect.OpenBadgeDetailBottomSheet) state).initiativeBadge.name));
    }
}
