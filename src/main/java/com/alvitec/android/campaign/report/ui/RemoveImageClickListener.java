/*
 * Kotlin zero-argument function object that, when invoked, sends a RemovePhoto intent to the
 * activity's view model for the index fixed at construction, then returns Unit.
 */
package com.alvitec.android.campaign.report.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveImageClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final ReportAbuseCampaignActivity activity;
    public final int index;

    public RemoveImageClickListener(ReportAbuseCampaignActivity activity, int index) {
        // Passes arity 0 to the Lambda base, matching Function0.
        super(0);
        this.activity = activity;
        this.index = index;
    }

    // Asks the view model to remove the photo at this index.
    @Override
    public Unit invoke() {
        this.activity.getViewModel().handleIntent(new UiIntent.RemovePhoto(this.index));
        return Unit.INSTANCE;
    }
}
