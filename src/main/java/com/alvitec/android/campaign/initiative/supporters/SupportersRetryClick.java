package com.alvitec.android.campaign.initiative.supporters;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument click handler that sends the Load intent singleton through the captured callback
 * each time it runs. The request carries no data, so repeated clicks send identical intents.
 * invoke only delegates to sendIntent and returns Unit.
 */
public final class SupportersRetryClick extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<SupportersViewModel.SupportersIntent, Unit> $onEvent;

    public SupportersRetryClick(SendIntentHandler function1) {
        super(0);
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        sendIntent();
        return Unit.INSTANCE;
    }

    public final void sendIntent() {
        Function1<SupportersViewModel.SupportersIntent, Unit> function1 = this.$onEvent;
        SupportersViewModel.SupportersIntent.Load load = SupportersViewModel.SupportersIntent.Load.INSTANCE;
        function1.invoke(load);
    }
}
