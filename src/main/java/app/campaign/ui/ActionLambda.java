/*
 * Zero-argument callback that hands the InitiativeEventObjectE singleton to the captured handler
 * each time it runs, then returns Unit.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {
    public final Function1<InitiativeAction, Unit> $onAction;

    public ActionLambda(Function1<? super InitiativeAction, Unit> function1) {
        super(0);
        // The wildcard-typed handler is narrowed by an unchecked cast. This class only ever
        // invokes it with an InitiativeAction.
        this.$onAction = (Function1<InitiativeAction, Unit>) function1;
    }

    @Override
public final Object invoke() {
        InitiativeEventObjectE event = InitiativeEventObjectE.INSTANCE;
        this.$onAction.invoke(event);
        return Unit.INSTANCE;
    }
}
