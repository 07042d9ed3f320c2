/*
 * Zero-argument Kotlin function object that, each time it is invoked, builds a new
 * OnFilterSelected carrying UpdateFilter.DISBURSEMENT, sends it through the captured activity's
 * sendIntent, then returns Unit.
 */
package com.alvitec.android.inbox.feature.v2.newsupdate.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import updates.UpdateFilter;

public final class SelectDisbursementFilterAction extends Lambda<Unit> implements Function0<Unit> {
    public final InboxUpdateDetailV2Activity activity;

    public SelectDisbursementFilterAction(InboxUpdateDetailV2Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A new intent object is built per call; only the filter constant differs from the sibling
        // filter actions.
        InboxUpdateDetailV2ViewModel.Intent.OnFilterSelected filterIntent = new InboxUpdateDetailV2ViewModel.Intent.OnFilterSelected(UpdateFilter.DISBURSEMENT);
        InboxUpdateDetailV2Activity.Companion intentFactory = InboxUpdateDetailV2Activity.Companion;
        activity.sendIntent(filterIntent);
        return Unit.INSTANCE;
    }
}
