/*
 * Restart lambda for EmptyBoxLayout.EmptyBox. It keeps the flags it was created with, ignores the
 * int passed to invoke, and calls EmptyBox with the saved flags ORed with 1 through
 * updateChangedFlags.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorPreviewLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;

    public ErrorPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        EmptyBoxLayout.EmptyBox(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
