/*
 * Zero-argument Kotlin function object that, each time it is invoked, builds a new
 * OnFilterSelected carrying UpdateFilter.ALL, sends it through the captured activity's sendIntent,
 * then returns Unit.
 */
package com.alvitec.android.inbox.feature.v2.newsupdate.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import updates.UpdateFilter;

public final class SelectAllFilterAction extends Lambda<Unit> implements Function0<Unit> {
    public final InboxUpdateDetailV2Activity activity;

    public SelectAllFilterAction(InboxUpdateDetailV2Activity activity) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        InboxUpdateDetailV2ViewModel.Intent.OnFilterSelected filterIntent = new InboxUpdateDetailV2ViewModel.Intent.OnFilterSelected(UpdateFilter.ALL);
        InboxUpdateDetailV2Activity.Companion intentFactory = InboxUpdateDetailV2Activity.Companion;
        activity.sendIntent(filterIntent);
        return Unit.INSTANCE;
    }
}
