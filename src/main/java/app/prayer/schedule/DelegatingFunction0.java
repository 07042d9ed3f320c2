/*
 * Zero-argument callback whose result depends on the variant number: variants 0 and 1 invoke the
 * wrapped Function0 and return Unit, and any other value returns a new DelegateFunction built
 * around the wrapped object.
 */
package app.prayer.schedule;

import delegate.Delegate;
import delegate.DelegateFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 extends Lambda implements Function0 {
    public final int variant;
    /**
     * Must hold a Function0 for variants 0 and 1 and a Delegate otherwise, since a mismatched type
     * fails with ClassCastException on invoke.
     */
    public final Object backPressHandler;

    public DelegatingFunction0(Object viewModel, int i) {
        super(0);
        this.variant = i;
        this.backPressHandler = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) this.backPressHandler).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.backPressHandler).invoke();
                return Unit.INSTANCE;
            default:
                return new DelegateFunction((Delegate) this.backPressHandler, 0);
        }
    }
}
