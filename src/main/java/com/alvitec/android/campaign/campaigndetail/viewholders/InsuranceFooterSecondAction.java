/*
 * Click callback for the insurance footer that sends FinancialReportClick to the holder's event
 * listener.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsuranceFooterSecondAction extends Lambda implements Function0 {
    public final InsuranceFooterEpoxyHolder holder;

    public InsuranceFooterSecondAction(InsuranceFooterEpoxyHolder insuranceFooterEpoxyHolder) {
        super(0);
        this.holder = insuranceFooterEpoxyHolder;
    }

    @Override
    public final Object invoke() {
        // The listener is read from the holder on each call, not at construction, so a listener
        // set later still gets the event. With no listener set, the click is dropped.
        InsuranceFooterEpoxyHolder.EventListener eventListener = this.holder.getEventListener();
        if (eventListener != null) {
            eventListener.onEvent(InsuranceFooterEpoxyHolder.Event.FinancialReportClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
