/*
 * Turns the captured onSelect function into a no-argument callback. Each invoke sends the shared
 * Intent2.OnPullToRefresh instance to onSelect and returns Unit, so repeated calls pass the same
 * object every time.
 */
package app.mimezo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import mimezo.AllMimezoViewModel.Intent2;

public final class ClickAllAction extends Lambda implements Function0 {
    public ClickAllAction(Function1<? super Intent2, Unit> function1) {
        super(0);
        this.onSelect = (Function1<Intent2, Unit>) function1;
    }

    public final Function1<Intent2, Unit> onSelect;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke(Intent2.OnPullToRefresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
