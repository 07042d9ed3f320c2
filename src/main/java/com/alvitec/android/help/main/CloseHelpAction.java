/*
 * Zero-argument callback that, when run, sends BackToPreviousPageClicked to the captured handler
 * and returns Unit; super(0) gives the Lambda base an arity of zero.
 */
package com.alvitec.android.help.main;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseHelpAction extends Lambda implements Function0 {

    public final Function1<HelpEvent, Unit> $onEvent;

    public CloseHelpAction(HelpEffectHandler onEvent) {
        super(0);
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(HelpEvent.BackToPreviousPageClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
