package com.alvitec.android.campaign.report.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that holds one activity and one index; every call sends RemovePhoto for
 * that same index.
 */
public final class ReasonClickAction extends Lambda implements Function0 {
    public final ReportAbuseCampaignActivity activity;
    public final int index;

    public ReasonClickAction(ReportAbuseCampaignActivity activity, int index) {
        super(0);
        this.activity = activity;
        this.index = index;
    }

    // Asks the view model to remove the photo at this index.
    @Override
    public Object invoke() {
        ((ReportAbuseViewModel) this.activity.getViewModel()).handleIntent(new UiIntent.RemovePhoto(this.index));
        return Unit.INSTANCE;
    }
}
