/*
 * Turns the captured onSelect function into a typed no-argument callback. Each invoke sends the
 * shared Intent.ClickRetry instance and returns Unit directly, because the class declares Unit as
 * its result type.
 */
package app.mimezo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.mimezo.ui2.AllMimezoViewModel.Intent;

public final class ClickRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public ClickRetryAction(Function1<? super Intent, Unit> function1) {
        super(0);
        this.onSelect = (Function1<Intent, Unit>) function1;
    }

    public final Function1<AllMimezoViewModel.Intent, Unit> onSelect;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onSelect.invoke(Intent.ClickRetry.INSTANCE);
        return Unit.INSTANCE;
    }
}
