/*
 * Zero-argument Kotlin function object that, each time it is invoked, builds a new
 * OnFilterSelected carrying UpdateFilter.LATEST_UPDATE, sends it through the captured activity's
 * sendIntent, then returns Unit.
 */
package com.alvitec.android.inbox.feature.v2.newsupdate.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import updates.UpdateFilter;

public final class SelectLatestUpdateFilterAction extends Lambda<Unit> implements Function0<Unit> {
    public final InboxUpdateDetailV2Activity activity;

    public SelectLatestUpdateFilterAction(InboxUpdateDetailV2Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The filter is fixed at LATEST_UPDATE; nothing passed to invoke can change it.
        InboxUpdateDetailV2ViewModel.Intent.OnFilterSelected filterIntent = new InboxUpdateDetailV2ViewModel.Intent.OnFilterSelected(UpdateFilter.LATEST_UPDATE);
        InboxUpdateDetailV2Activity.Companion intentFactory = InboxUpdateDetailV2Activity.Companion;
        activity.sendIntent(filterIntent);
        return Unit.INSTANCE;
    }
}
