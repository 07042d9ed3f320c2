/*
 * Wraps a LaunchScrollAction as a plain no-argument action. Dismissing therefore runs that
 * action's footer-collapse launch and then returns Unit.
 */
package app.donation.tortevex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onDismiss;

    public DismissAction(LaunchScrollAction onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
