/*
 * A zero-argument callback that sends the OnDismissBottomSheet intent to the ActivityIntentHandler
 * it was given; invoke delegates to sendDismissBottomSheet and returns Unit.
 */
package com.alvitec.android.evsaza.pof;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PofEventLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<EvsaZaPOFViewModel.Intent2, Unit> $onEvent;

    public PofEventLambda(ActivityIntentHandler activityIntentHandler) {
        super(0);
        this.$onEvent = activityIntentHandler;
    }

    /**
     * Each call sends one intent, and nothing here guards against repeats, so two invocations
     * produce two intents.
     */
    public final void sendDismissBottomSheet() {
        this.$onEvent.invoke(EvsaZaPOFViewModel.Intent2.OnDismissBottomSheet.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        sendDismissBottomSheet();
        return Unit.INSTANCE;
    }
}
