/*
 * A zero-argument click callback that sends the OnBackPressed intent to the captured handler;
 * PofTitleBarLambda remembers one instance and passes it to Toolbar.
 */
package com.alvitec.android.evsaza.pof;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PofDismissLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<EvsaZaPOFViewModel.Intent2, Unit> $onEvent;

    public PofDismissLambda(ActivityIntentHandler activityIntentHandler) {
        super(0);
        this.$onEvent = activityIntentHandler;
    }

    /**
     * This sends the shared INSTANCE, so repeated clicks deliver the same object each time.
     */
    public final void sendBackPressed() {
        this.$onEvent.invoke(EvsaZaPOFViewModel.Intent2.OnBackPressed.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        sendBackPressed();
        return Unit.INSTANCE;
    }
}
