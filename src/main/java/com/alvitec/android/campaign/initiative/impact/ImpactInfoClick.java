/*
 * A no-argument click handler that sends the RefreshIntent singleton through the captured intent
 * callback each time it runs. invoke only delegates to sendIntent and then returns Unit, so the
 * click itself carries no data and every click sends the same instance.
 */
package com.alvitec.android.campaign.initiative.impact;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImpactInfoClick extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<InitiativeImpactViewModel.ViewIntent, Unit> $onEvent;

    public ImpactInfoClick(IntentForwarder function1) {
        super(0);
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        sendIntent();
        return Unit.INSTANCE;
    }

    public final void sendIntent() {
        Function1<InitiativeImpactViewModel.ViewIntent, Unit> function1 = this.$onEvent;
        InitiativeImpactViewModel.ViewIntent.RefreshIntent refreshIntent = InitiativeImpactViewModel.ViewIntent.RefreshIntent.INSTANCE;
        function1.invoke(refreshIntent);
    }
}
